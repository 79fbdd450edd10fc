/*
 * Contract for turning a ParameterContext of type S into a FlowResult of type T.
 */
package net.pellenor.sys;

public interface FlowOrchestrator<T, S> {

  FlowResult<T> orchestrate(ParameterContext<S> parameterContext);

}
