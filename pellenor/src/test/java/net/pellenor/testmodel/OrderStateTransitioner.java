/*
 * Implements StateTransitioner for flow Order. Each transition method appends a fixed word to
 * calls and returns a success without a value, so tests can read which transitions ran and in what
 * order.
 */
package net.pellenor.testmodel;

import java.util.ArrayList;
import java.util.List;

import net.pellenor.sys.CrudsResult;
import net.pellenor.sys.DataRef;
import net.pellenor.state.StateTransitioner;
import net.pellenor.state.TaskUpdate;
import net.pellenor.sys.workflow.TaskParameterContext;

/**
 * The caller's transitioner for flow "Order", found by naming convention; it records each call.
 */
public class OrderStateTransitioner implements StateTransitioner<String> {
    /**
     * One entry per call in call order, each "start", "end", "fail" or "revert"; tests read it
     * directly after the call under test.
     */
    public final List<String> calls = new ArrayList<>();

    @Override
    public CrudsResult<Void> startTransition(TaskParameterContext<DataRef, String> startTaskContext) {
        calls.add("start");
        // Each method returns success, so the caller never sees a failed transition from this
        // class.
        return CrudsResult.success();
    }

    @Override
    public CrudsResult<Void> endTransition(TaskParameterContext<TaskUpdate, String> updateTaskContext) {
        calls.add("end");
        return CrudsResult.success();
    }

    @Override
    public CrudsResult<Void> failTransition(TaskParameterContext<TaskUpdate, String> updateTaskContext) {
        calls.add("fail");
        return CrudsResult.success();
    }

    @Override
    public CrudsResult<Void> revertTransition(TaskParameterContext<TaskUpdate, String> updateTaskContext) {
        calls.add("revert");
        return CrudsResult.success();
    }
}
