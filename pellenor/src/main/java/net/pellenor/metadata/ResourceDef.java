/*
 * Serializable element definition identified by component, package and element names, each
 * returned unchanged by the IElementDef getters.
 */
package net.pellenor.metadata;

import java.io.Serializable;

public class ResourceDef implements IElementDef, Serializable {
    private String componentName;
    private String packageName;
    private String elementName;
    
    /**
     * Stores the three names without checking them, so any may be null.
     */
    public ResourceDef(String componentName, String packageName, String elementName) {
        this.componentName = componentName;
        this.packageName = packageName;
        this.elementName = elementName;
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
}
