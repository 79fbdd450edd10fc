/*
 * Contract for recovering a workflow's state, given its parameter context.
 */
package net.pellenor.state;

import net.pellenor.sys.ParameterContext;

public interface StateRecoverer<WORKFLOW>
{
   public void recover(ParameterContext<WORKFLOW> workflowContext);
}
