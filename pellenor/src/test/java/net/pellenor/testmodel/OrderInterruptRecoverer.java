package net.pellenor.testmodel;

import net.pellenor.state.StateRecoverer;
import net.pellenor.sys.ParameterContext;

/**
 * The caller's recoverer for flow "Order", found by naming convention.
 */
public class OrderInterruptRecoverer implements StateRecoverer<Object> {
    /**
     * Does nothing, so recovering an Order run changes no state.
     */
    @Override
    public void recover(ParameterContext<Object> workflowContext) {
    }
}
