/*
 * Checks required values of a projection context, returning a payload-less CrudsResult.
 */
package net.pellenor.projection;

import net.pellenor.sys.CrudsResult;
import net.pellenor.sys.ParameterContext;

public interface IDataProjectorRequired<T> {
	CrudsResult<Void> checkRequired(ParameterContext<T> parameterContext);
}
