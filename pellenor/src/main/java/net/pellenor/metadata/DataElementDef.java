/*
 * Immutable coordinates of a data element: component, package and element name. IComponentMetaData
 * returns one of these for each data element name it knows.
 */
package net.pellenor.metadata;

import java.io.Serializable;

/**
 * Element definition for a data element.
 */
public class DataElementDef implements IElementDef, Serializable {
    /**
     * Explicit serialization version, because the definition is Serializable and may be passed by
     * value.
     */
    private static final long serialVersionUID = 1L;

    private final String componentName;
    private final String packageName;
    private final String elementName;

    public DataElementDef(String componentName, String packageName, String elementName) {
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
