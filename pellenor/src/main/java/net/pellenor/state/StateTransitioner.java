/*
 * Per-flow contract for moving a task's state: starting a transition from a data reference, then
 * ending, failing or reverting it from a task update. Each call reports its outcome as a
 * CrudsResult.
 */
package net.pellenor.state;

import net.pellenor.sys.CrudsResult;
import net.pellenor.sys.DataRef;
import net.pellenor.sys.workflow.TaskParameterContext;

public interface StateTransitioner<STATETASK>
{
   public CrudsResult<Void> startTransition(TaskParameterContext<DataRef, STATETASK> startTaskContext);

   public CrudsResult<Void> endTransition(TaskParameterContext<TaskUpdate, STATETASK> updateTaskContext);

   public CrudsResult<Void> failTransition(TaskParameterContext<TaskUpdate, STATETASK> updateTaskContext);
   
   public CrudsResult<Void> revertTransition(TaskParameterContext<TaskUpdate, STATETASK> updateTaskContext);
}
