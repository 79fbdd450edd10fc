package net.pellenor.metadata;

/**
 * Coordinates of a model element: its component, its Java package and its name.
 */
public interface IElementDef {
    String getComponentName();
    /**
     * Joined with the element name to a qualified name, for example "a.b" and "Foo" give
     * "a.b.Foo".
     */
    String getPackageName();
    String getElementName();
}
