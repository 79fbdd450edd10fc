/*
 * Recovery that does nothing, returned when a flow has no recoverer class.
 */
package net.pellenor.state;

import net.pellenor.sys.ParameterContext;

public class NOPStateRecoverer<WORKFLOW> implements StateRecoverer<WORKFLOW>
{
   @Override
   public void recover(ParameterContext<WORKFLOW> workflowContext) 
   {
   }
}
