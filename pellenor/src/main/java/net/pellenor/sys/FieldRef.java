/*
 * Names one field of an element by pairing an ElementRef with a field name; the component and
 * element getters read through the ElementRef, and getQualifiedName appends the field, so
 * "orders.Invoice" with "total" gives "orders.Invoice.total".
 */
package net.pellenor.sys;

import java.io.Serializable;

public class FieldRef implements Serializable {

  private static final long serialVersionUID = 1L;

  private final ElementRef elementRef;
  private final String fieldName;

  public FieldRef(ElementRef elementRef, String fieldName) {
    this.elementRef = elementRef;
    this.fieldName = fieldName;
  }

  public ElementRef getElementRef() {
    return elementRef;
  }

  public String getComponentName() {
    return this.elementRef.getComponentName();
  }

  public String getElementName() {
    return this.elementRef.getElementName();
  }

  public String getFieldName() {
    return fieldName;
  }

  public String getQualifiedName() {
    return elementRef.getQualifiedName() + "." + fieldName;
  }
}
