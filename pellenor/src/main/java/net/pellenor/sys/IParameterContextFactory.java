/*
 * Builds a ParameterContext around a given value; ParameterContext.getFactory returns one.
 */
package net.pellenor.sys;

public interface IParameterContextFactory {
	<T> ParameterContext<T> construct(T value);
}
