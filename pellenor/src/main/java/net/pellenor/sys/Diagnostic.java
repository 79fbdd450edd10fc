/*
 * Describes one message about an element or one of its fields: a message key, an optional message
 * text, a log level and a list of DiagnosticReason entries. The static factories for each level
 * build an ElementDiagnostic from component and element names, or a FieldDiagnostic when a field
 * name is also given, and wrap the names in ElementRef and FieldRef. Instances are mutable: the
 * add methods append reasons and return this for chaining, and toString renders the level, key and
 * reasons for logs.
 */
package net.pellenor.sys;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public abstract class Diagnostic implements Serializable {

  private static final long serialVersionUID = 1L;

  private String key;
  private String message;
  /**
   * Read by the level checks, each of which compares it with one constant, so exactly one of them
   * is true once a level is set.
   */
  private LogLevelEnum logLevel;
  /**
   * Final, and grown only by the add methods; getDiagnosticReasons returns it directly, so changes
   * made through that list show up here.
   */
  private final List<DiagnosticReason> diagnosticReasons = new LinkedList<>();

  /**
   * Leaves the message null, so hasMessage is false for diagnostics from the static factories
   * until setMessage is called.
   */
  private Diagnostic(String key, LogLevelEnum logLevel) {
    this.key = key;
    this.logLevel = logLevel;
  }

  public Diagnostic(String key, String message, LogLevelEnum logLevel) {
    this.key = key;
    this.message = message;
    this.logLevel = logLevel;
  }

  public Diagnostic() {
  }

  public abstract ElementRef getElementRef();

  public abstract FieldRef getFieldRef();

  public abstract String getQualifiedName();

  public abstract boolean isFieldDiagnostic();

  public String getKey() {
    return this.key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public boolean isSuccess() {
    return logLevel == LogLevelEnum.SUCCESS;
  }

  public boolean isInfo() {
    return logLevel == LogLevelEnum.INFO;
  }

  public boolean isWarning() {
    return logLevel == LogLevelEnum.WARNING;
  }

  public boolean isError() {
    return logLevel == LogLevelEnum.ERROR;
  }

  public boolean isDebug() {
    return logLevel == LogLevelEnum.DEBUG;
  }

  public String getLogLevel() {
    return logLevel.toString();
  }

  public void setLogLevel(LogLevelEnum logLevel) {
    this.logLevel = logLevel;
  }

  public String getMessage() {
    return this.message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public boolean hasMessage() {
    return (message != null);
  }

  public boolean hasKey() {
    return (key != null);
  }

  /**
   * Example: level ERROR, key "cruds.createFailed" and two reasons whose toString gives r1 and r2
   * render as "ERROR: cruds.createFailed - parameterList: [r1, r2]"; without reasons, the bracket
   * part is left out.
   */
  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer(getLogLevel());
    sb.append(": ");
    sb.append(getKey());
    if (getDiagnosticReasons().size() > 0) {
      sb.append(" - parameterList: [");
      for (DiagnosticReason reason : getDiagnosticReasons()) {
        sb.append(reason.toString());
        sb.append(", ");
      }
      // Removes the trailing ", " that the loop leaves after the last reason.
      sb.setLength(sb.length() - 2);
      sb.append("]");
    }
    return sb.toString();
  }

  /**
   * The factories that take a fieldName build a FieldDiagnostic; the overloads without one build
   * an ElementDiagnostic for the whole element.
   */
  public static Diagnostic success(String componentName, String elementName, String fieldName, String key) {
    return new FieldDiagnostic(new FieldRef(new ElementRef(componentName, elementName), fieldName), key, LogLevelEnum.SUCCESS);
  }

  public static Diagnostic success(String componentName, String elementName, String key) {
    return new ElementDiagnostic(new ElementRef(componentName, elementName), key, LogLevelEnum.SUCCESS);
  }

  public static Diagnostic info(String componentName, String elementName, String fieldName, String key) {
    return new FieldDiagnostic(new FieldRef(new ElementRef(componentName, elementName), fieldName), key, LogLevelEnum.INFO);
  }

  public static Diagnostic info(String componentName, String elementName, String key) {
    return new ElementDiagnostic(new ElementRef(componentName, elementName), key, LogLevelEnum.INFO);
  }

  public static Diagnostic warning(String componentName, String elementName, String fieldName, String key) {
    return new FieldDiagnostic(new FieldRef(new ElementRef(componentName, elementName), fieldName), key, LogLevelEnum.WARNING);
  }

  public static Diagnostic warning(String componentName, String elementName, String key) {
    return new ElementDiagnostic(new ElementRef(componentName, elementName), key, LogLevelEnum.WARNING);
  }

  public static Diagnostic error(String componentName, String elementName, String fieldName, String key) {
    return new FieldDiagnostic(new FieldRef(new ElementRef(componentName, elementName), fieldName), key, LogLevelEnum.ERROR);
  }

  public static Diagnostic error(String componentName, String elementName, String key) {
    return new ElementDiagnostic(new ElementRef(componentName, elementName), key, LogLevelEnum.ERROR);
  }

  public static Diagnostic debug(String componentName, String elementName, String fieldName, String key) {
    return new FieldDiagnostic(new FieldRef(new ElementRef(componentName, elementName), fieldName), key, LogLevelEnum.DEBUG);
  }

  public static Diagnostic debug(String componentName, String elementName, String key) {
    return new ElementDiagnostic(new ElementRef(componentName, elementName), key, LogLevelEnum.DEBUG);
  }

  public List<DiagnosticReason> getDiagnosticReasons() {
    return this.diagnosticReasons;
  }

  public boolean hasDiagnosticReasons() {
    return diagnosticReasons.size() > 0;
  }

  /**
   * Null here; FieldDiagnostic overrides it to return its field name.
   */
  public String getFieldName() {
    return null;
  }

  public Diagnostic addReasons(DiagnosticReason... reasons) {
    addReasons(Arrays.asList(reasons));
    return this;
  }

  public Diagnostic addReasons(Collection<DiagnosticReason> reasons) {
    diagnosticReasons.addAll(reasons);
    return this;
  }

  public Diagnostic addReason(DiagnosticReason reason) {
    diagnosticReasons.add(reason);
    return this;
  }

  public Diagnostic addReason(String name, Object value) {
    return addReason(new DiagnosticReason(name, value));
  }

  /**
   * Points at a whole element: getQualifiedName joins component and element with a dot, and
   * getFieldRef throws, so callers check isFieldDiagnostic first.
   */
  public static class ElementDiagnostic extends Diagnostic {

    private static final long serialVersionUID = 6812837266115793752L;

    private ElementRef elementRef;

    public ElementDiagnostic() {
    }

    public ElementDiagnostic(ElementRef elementRef, String key, LogLevelEnum logLevel) {
      super(key, logLevel);
      this.elementRef = elementRef;
    }

    @Override
    public String getQualifiedName() {
      return elementRef.getQualifiedName();
    }

    @Override
    public boolean isFieldDiagnostic() {
      return false;
    }

    @Override
    public ElementRef getElementRef() {
      return elementRef;
    }

    @Override
    public FieldRef getFieldRef() {
      throw new RuntimeException("FieldRef is not defined for this diagnostic");
    }
  }

  /**
   * Points at one field: the element ref and the qualified name come from its FieldRef, so
   * getQualifiedName adds the field name as a third dot-separated part.
   */
  public static class FieldDiagnostic extends Diagnostic {

    private static final long serialVersionUID = 1L;

    private FieldRef fieldRef;

    public FieldDiagnostic() {
    }

    public FieldDiagnostic(FieldRef fieldRef, String key, LogLevelEnum level) {
      super(key, level);
      this.fieldRef = fieldRef;
    }

    @Override
    public String getQualifiedName() {
      return fieldRef.getQualifiedName();
    }

    @Override
    public String getFieldName() {
      return fieldRef.getFieldName();
    }

    @Override
    public ElementRef getElementRef() {
      return fieldRef.getElementRef();
    }

    @Override
    public FieldRef getFieldRef() {
      return fieldRef;
    }

    public void setFieldRef(FieldRef fieldRef) {
      this.fieldRef = fieldRef;
    }

    @Override
    public boolean isFieldDiagnostic() {
      return true;
    }
  }

  /**
   * Private, so outside this class a level is normally chosen through the static factories and
   * read back as text through getLogLevel or through the level checks.
   */
  private enum LogLevelEnum {
    SUCCESS, INFO, WARNING, ERROR, DEBUG
  }

}
