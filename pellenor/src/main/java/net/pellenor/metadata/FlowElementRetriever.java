package net.pellenor.metadata;

import net.pellenor.sys.ElementRef;
import net.palver.util.Options;

/**
 * Finds the flow definition of a workflow in the registered metadata. Flow metadata is registered
 * under the element name plus "Engine", so "Order" is looked up as "OrderEngine".
 */
public class FlowElementRetriever {

    /**
     * Throws IllegalArgumentException for an unknown component or flow, never returns null; the
     * message names the flow, for example "Order" rather than "OrderEngine".
     */
    public FlowElementDef getFlowElementDef(ElementRef workflowRef) {
        Options.Option<IComponentMetaData> componentMetaData = ComponentMetaDataRegister
            .getComponentMetaDataRegister().getComponentMetaData(workflowRef.getComponentName());
        if (componentMetaData.isEmpty()) {
            throw new IllegalArgumentException("Component meta data for component '" + workflowRef.getComponentName() + "' not found");
        }
        // The suffix is added here, so callers pass the flow's own name.
        Options.Option<FlowElementDef> result =
            componentMetaData.getValue().getFlowElementDef(workflowRef.getElementName() + "Engine");
        if (result.isEmpty()) {
            throw new IllegalArgumentException("Flow element meta data for flow '" + workflowRef.getElementName() + "' not found");
        }
        return result.getValue();
    }
}
