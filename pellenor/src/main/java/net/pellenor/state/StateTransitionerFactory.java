/*
 * Creates the state transitioner for a workflow by reflection. It looks up the component metadata
 * in the global register, finds the flow element def stored under the element name plus "Engine",
 * and loads "<package>.<flow>StateTransitioner" from its package and flow names. There is no
 * fallback: missing metadata, a missing class or an instantiation failure all throw
 * IllegalArgumentException.
 */
package net.pellenor.state;

import net.pellenor.metadata.ComponentMetaDataRegister;
import net.pellenor.metadata.FlowElementDef;
import net.pellenor.metadata.IComponentMetaData;
import net.pellenor.sys.ElementRef;
import net.palver.util.Options;

public class StateTransitionerFactory
{
   @SuppressWarnings({"unchecked", "rawtypes"})
   public <STATETASK> StateTransitioner<STATETASK> makeStateTransitioner(ElementRef workflowRef)
   {
      FlowElementDef flowElement = getFlowElementDef(workflowRef);
      String packageName = flowElement.getPackageName();
      String flowName = flowElement.getFlowName();

      // For package "a.b" and flow "Order" this is "a.b.OrderStateTransitioner"; the class needs a
      // public no-argument constructor.
      String className = String.format("%s.%sStateTransitioner", packageName, flowName);
      StateTransitioner stateTransitioner;
      try
      {
         Class<?> stateTransitionerClass = getClass().getClassLoader().loadClass(className);
         stateTransitioner =
            (StateTransitioner) stateTransitionerClass.newInstance();
      } catch (Exception e)
      {
          // A missing class also lands here, so every flow used with this factory must provide a
          // transitioner.
          throw new IllegalArgumentException("Could not create new '" + className + "' object",e);
      }
      return stateTransitioner;
   }

   private FlowElementDef getFlowElementDef(ElementRef workflowRef)
   {
      IComponentMetaData componentMetaData =
         getComponentMetaData(workflowRef.getComponentName());
      Options.Option<FlowElementDef> result =
         componentMetaData.getFlowElementDef(workflowRef.getElementName()+"Engine");
      if (result.isEmpty())
      {
         throw new IllegalArgumentException("Flow element meta data for flow '"+workflowRef.getElementName()+ "' not found");
      }
      return result.getValue();
   }

   private IComponentMetaData getComponentMetaData(String componentName)
   {
      Options.Option<IComponentMetaData> optComponentMetaData =
         ComponentMetaDataRegister.
            getComponentMetaDataRegister().
                  getComponentMetaData(componentName);

      // An unregistered component stops the lookup before any flow element is searched.
      if (optComponentMetaData.isEmpty())
      {
         throw new IllegalArgumentException("Component meta data for component '"+componentName+"' not found");
      }

      return optComponentMetaData.getValue();
   }
}
