/*
 * Immutable pair naming a component and an element within it; IndirectFieldDef keeps an ordered
 * list of these.
 */
package net.pellenor.metadata;

public class LinkTarget {
    private final String componentName;
    private final String elementName;
    
    public LinkTarget(String componentName, String elementName) {
        this.componentName = componentName;
        this.elementName = elementName;
    }
    
    public String getComponentName() {
        return componentName;
    }
    
    public String getElementName() {
        return elementName;
    }
}
