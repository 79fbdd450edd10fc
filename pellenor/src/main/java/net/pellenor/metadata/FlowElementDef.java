package net.pellenor.metadata;

import java.io.Serializable;

/**
 * Element definition for a flow. The element is the flow's engine, so a flow "Order" is
 * registered under the element name "OrderEngine" with the flow name "Order".
 */
public class FlowElementDef implements IElementDef, Serializable {
    /**
     * Kept at 1; changing it breaks deserializing older serialized instances.
     */
    private static final long serialVersionUID = 1L;

    private final String componentName;
    private final String packageName;
    private final String elementName;
    /**
     * The flow name drives the recoverer class name in StateRecovererFactory, for example
     * "a.b.OrderInterruptRecoverer", while the element name drives JNDI names.
     */
    private final String flowName;

    public FlowElementDef(String componentName, String packageName, String elementName, String flowName) {
        this.componentName = componentName;
        this.packageName = packageName;
        this.elementName = elementName;
        this.flowName = flowName;
    }

    @Override
    public String getComponentName() {
        return componentName;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public String getElementName() {
        return elementName;
    }

    public String getFlowName() {
        return flowName;
    }
}
