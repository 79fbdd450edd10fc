/*
 * Creates the state viewer for a workflow by reflection. The component metadata from the global
 * register yields the flow element def stored under the element name plus "Engine", whose package
 * and flow names form the class name "<package>.<flow>StateViewer". Missing metadata, a missing
 * class or a failed instantiation each throw IllegalArgumentException; there is no fallback
 * viewer.
 */
package net.pellenor.state;

import net.pellenor.metadata.ComponentMetaDataRegister;
import net.pellenor.metadata.FlowElementDef;
import net.pellenor.metadata.IComponentMetaData;
import net.pellenor.sys.ElementRef;
import net.pellenor.sys.IStateDef;
import net.palver.util.Options;

public class StateViewerFactory
{
   @SuppressWarnings("unchecked")
   public <S extends IStateDef> StateViewer<S> makeStateViewer(ElementRef workflowRef)
   {
      FlowElementDef flowElement = getFlowElementDef(workflowRef);
      String packageName = flowElement.getPackageName();
      String flowName = flowElement.getFlowName();

      // For package "a.b" and flow "Order" this gives "a.b.OrderStateViewer".
      String className = String.format("%s.%sStateViewer", packageName, flowName);
      StateViewer<S> stateViewer;
      try
      {
         Class<?> stateViewerClass = getClass().getClassLoader().loadClass(className);
         stateViewer =
            (StateViewer<S>) stateViewerClass.newInstance();
      } catch (Exception e)
      {
          throw new IllegalArgumentException("Could not create new '" + className + "' object",e);
      }
      return stateViewer;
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

      // An unregistered component fails here, before any flow element lookup.
      if (optComponentMetaData.isEmpty())
      {
         throw new IllegalArgumentException("Component meta data for component '"+componentName+"' not found");
      }

      return optComponentMetaData.getValue();
   }
}
