package net.pellenor.sys;

import java.io.Serializable;

/**
 * Named value that explains a diagnostic, such as the maximum length a field broke.
 */
public class DiagnosticReason implements Serializable {

  private static final long serialVersionUID = 1L;

  private final String name;
  /**
   * Any object, null included; toString prints it through string concatenation.
   */
  private final Object value;

  public DiagnosticReason(String name, Object value) {
    this.name = name;
    this.value = value;
  }

  public String getName() {
    return name;
  }

  public Object getValue() {
    return value;
  }

  @Override
  public String toString() {
    // E.g. name "max" and value 10 give "max='10'"; a null value prints as "max='null'".
    return name + "='" + value + "'";
  }
}
