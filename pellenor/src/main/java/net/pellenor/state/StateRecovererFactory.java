/*
 * Builds the state recoverer for a workflow by deriving a class name from the workflow's flow
 * metadata and loading that class reflectively. When no such class exists, it falls back to a
 * recoverer that does nothing instead of failing.
 */
package net.pellenor.state;

import net.pellenor.metadata.FlowElementDef;
import net.pellenor.metadata.FlowElementRetriever;
import net.pellenor.sys.ElementRef;
import net.palver.logging.Logger;
import net.palver.logging.LoggerFactory;

public class StateRecovererFactory
{
   private static final Logger LOGGER = LoggerFactory.getLogger(StateRecovererFactory.class);

   @SuppressWarnings({"unchecked", "rawtypes"})
   public <WORKFLOW> StateRecoverer<WORKFLOW> makeStateRecoverer(ElementRef workflowRef)
   {
      FlowElementDef flowElement =
         new FlowElementRetriever().getFlowElementDef(workflowRef);

      String packageName = flowElement.getPackageName();
      String flowName = flowElement.getFlowName();

      // For package "a.b" and flow "Order" this gives "a.b.OrderInterruptRecoverer"; the class
      // needs a public no-argument constructor for newInstance.
      String className = String.format("%s.%sInterruptRecoverer", packageName, flowName);
      StateRecoverer stateRecoverer;
      try
      {
         Class<?> stateRecovererClass = getClass().getClassLoader().loadClass(className);
         stateRecoverer =
            (StateRecoverer) stateRecovererClass.newInstance();
      } catch (ClassNotFoundException e) {
          // A missing class is treated as normal and only logged at debug level.
          LOGGER.debug("No state recover class for flow: '" + flowName + "', skipping recovery");
          stateRecoverer = new NOPStateRecoverer<WORKFLOW>();
      } catch (Exception e)
      {
          // Instantiation or access failures and a class of the wrong type end up here and are
          // rethrown, unlike a missing class.
          throw new IllegalArgumentException("Could not create new '" + className + "' object",e);
      }
      return stateRecoverer;
   }
}
