/*
 * Per-flow read access to the current status of a referenced item, either as a raw string or as
 * the flow's typed state definition.
 */
package net.pellenor.state;

import net.pellenor.sys.CrudsResult;
import net.pellenor.sys.DataRef;
import net.pellenor.sys.IStateDef;
import net.pellenor.sys.ParameterContext;

public interface StateViewer<S extends IStateDef>
{
   public CrudsResult<String> getStatus(ParameterContext<DataRef> parameterContext);
   
   public CrudsResult<S> getStatusAsEnum(ParameterContext<DataRef> parameterContext);
}
