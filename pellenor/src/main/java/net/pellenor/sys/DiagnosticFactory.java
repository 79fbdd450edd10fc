/*
 * Binds a component name and an element name once, so callers can build element-level diagnostics
 * of each level from just a key; each method delegates to the matching static Diagnostic factory.
 */
package net.pellenor.sys;

public class DiagnosticFactory {

  public final String componentName;
  public final String elementName;

  public DiagnosticFactory(String componentName, String elementName) {
    this.componentName = componentName;
    this.elementName = elementName;
  }

  public Diagnostic success(String key) {
    return Diagnostic.success(componentName, elementName, key);
  }

  public Diagnostic info(String key) {
    return Diagnostic.info(componentName, elementName, key);
  }

  public Diagnostic warning(String key) {
    return Diagnostic.warning(componentName, elementName, key);
  }

  public Diagnostic error(String key) {
    return Diagnostic.error(componentName, elementName, key);
  }

  public Diagnostic debug(String key) {
    return Diagnostic.debug(componentName, elementName, key);
  }

  /**
   * Passes the same names plus a field name to a DiagnosticFieldFactory for field-level
   * diagnostics.
   */
  public DiagnosticFieldFactory fieldFactory(String fieldName) {
    return new DiagnosticFieldFactory(componentName, elementName, fieldName);
  }

}
