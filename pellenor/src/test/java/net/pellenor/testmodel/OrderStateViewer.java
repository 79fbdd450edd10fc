/*
 * Returns the fixed status "open" for any record, both as a string and as an IStateDef, so factory
 * tests can check that the convention finds this class.
 */
package net.pellenor.testmodel;

import net.pellenor.state.StateViewer;
import net.pellenor.sys.CrudsResult;
import net.pellenor.sys.DataRef;
import net.pellenor.sys.IStateDef;
import net.pellenor.sys.ParameterContext;

/**
 * The caller's state viewer for flow "Order", found by naming convention.
 */
public class OrderStateViewer implements StateViewer<IStateDef> {
    @Override
    public CrudsResult<String> getStatus(ParameterContext<DataRef> parameterContext) {
        return CrudsResult.success("open");
    }

    @Override
    public CrudsResult<IStateDef> getStatusAsEnum(ParameterContext<DataRef> parameterContext) {
        // IStateDef is given as a lambda returning "open", which the language allows only because
        // IStateDef has a single abstract method.
        return CrudsResult.success(() -> "open");
    }
}
