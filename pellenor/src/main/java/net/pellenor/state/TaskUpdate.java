/*
 * Holds, in final fields, the target data reference and the task result passed to a transitioner
 * when it ends, fails or reverts a transition.
 */
package net.pellenor.state;

import net.pellenor.sys.DataRef;
import net.pellenor.sys.TaskResult;

public class TaskUpdate
{
   private final DataRef target;
   private final TaskResult<?> taskResult;

   public TaskUpdate(DataRef target, TaskResult<?> taskResult)
   {
      super();
      this.taskResult = taskResult;
      this.target = target;
   }

   public DataRef getTarget()
   {
      return target;
   }

   public TaskResult<?> getTaskResult()
   {
      return taskResult;
   }
}
