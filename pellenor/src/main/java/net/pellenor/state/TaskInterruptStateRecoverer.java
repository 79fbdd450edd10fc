/*
 * Settles a task's pending state transition by asking the given transitioner either to revert it
 * or to mark it failed. The choice follows the task's transaction type, read from the task element
 * def in the global metadata register, which is found through the task element held by the
 * update's processing context. Errors returned by the transitioner are only logged, so the caller
 * is not told of them; a missing task element def, however, throws NsxException.
 */
package net.pellenor.state;

import net.pellenor.exception.NsxException;
import net.pellenor.metadata.ComponentMetaDataRegister;
import net.pellenor.metadata.TaskElementDef;
import net.pellenor.metadata.TransactionType;
import net.pellenor.sys.ElementRef;
import net.pellenor.sys.workflow.TaskParameterContext;
import net.pellenor.sys.workflow.TaskProcessingContext;
import net.palver.logging.Logger;
import net.palver.logging.LoggerFactory;
import net.palver.util.Options;

public class TaskInterruptStateRecoverer<STATETASK>
{
   private static final Logger LOGGER = LoggerFactory.getLogger(TaskInterruptStateRecoverer.class);
   
   public void recover(
      TaskParameterContext<TaskUpdate, STATETASK> updateContext,
      StateTransitioner<STATETASK> transitioner)
   {  
      TransactionType transactionType =
         getTransactionType(updateContext);

      // Only ATOMIC_INTERNAL leads to a revert; every other transaction type falls to the default
      // branch.
      switch (transactionType)
      {
         // Atomic internal transaction: revert the transition
         case ATOMIC_INTERNAL:
            // Just the error flag of the result is inspected, and an error is logged rather than
            // thrown.
            if (transitioner.revertTransition(updateContext).isError())
            {
               LOGGER.error("Error while performing revert transition");
            }
            break;
            
         // Any other transaction type: mark the transition as failed
         default:
            if (transitioner.failTransition(updateContext).isError())
            {
               LOGGER.error("Error while performing fail transition");
            }
            break;
      }
   }

   private TransactionType getTransactionType(
      TaskParameterContext<TaskUpdate, STATETASK> updateContext)
   {
      TaskProcessingContext<STATETASK> processingContext =
         updateContext.getProcessingContext();

      ElementRef taskElement =
         processingContext.getTaskElement();

      ComponentMetaDataRegister componentMetaDataRegister =
         ComponentMetaDataRegister.getComponentMetaDataRegister();

      Options.Option<TaskElementDef> taskElementDef =
         componentMetaDataRegister
            .getTaskElementDef(taskElement.getComponentName(), taskElement.getElementName());

      // Without a task element def the transaction type cannot be chosen, so recovery stops with
      // an exception.
      if (taskElementDef.isEmpty())
      {
         throw new NsxException("Could not find taskElementDef for '"+taskElement.getQualifiedName()+"'");
      }

      return taskElementDef.getValue().getTransactionType();
   }
}
