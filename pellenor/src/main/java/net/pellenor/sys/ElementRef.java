/*
 * Names an element within a component with two immutable strings; getQualifiedName joins them with
 * a dot, so component "orders" and element "Invoice" give "orders.Invoice".
 */
package net.pellenor.sys;

import java.io.Serializable;

public class ElementRef implements Serializable {

  private static final long serialVersionUID = 1L;

  private final String componentName;
  private final String elementName;

  public ElementRef(String componentName, String elementName) {
    this.componentName = componentName;
    this.elementName = elementName;
  }

  public String getComponentName() {
    return componentName;
  }

  public String getElementName() {
    return elementName;
  }

  public String getQualifiedName() {
    return getComponentName() + "." + getElementName();
  }
}
