/*
 * Binds a component, element and field name, so callers can build FieldDiagnostic instances of the
 * success, info, warning and error levels from just a key; each method delegates to the
 * four-argument Diagnostic factory.
 */
package net.pellenor.sys;

public class DiagnosticFieldFactory {

  public final String componentName;
  public final String elementName;
  private final String fieldName;

  public DiagnosticFieldFactory(String componentName, String elementName, String fieldName) {
    this.componentName = componentName;
    this.elementName = elementName;
    this.fieldName = fieldName;
  }

  public Diagnostic success(String key) {
    return Diagnostic.success(componentName, elementName, fieldName, key);
  }

  public Diagnostic info(String key) {
    return Diagnostic.info(componentName, elementName, fieldName, key);
  }

  public Diagnostic warning(String key) {
    return Diagnostic.warning(componentName, elementName, fieldName, key);
  }

  public Diagnostic error(String key) {
    return Diagnostic.error(componentName, elementName, fieldName, key);
  }

}
