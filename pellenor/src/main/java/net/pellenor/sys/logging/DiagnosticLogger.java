/*
 * Writes a Diagnostic to a Logger as one text line, choosing the error, warn or info level from
 * the diagnostic's kind. The text is built only when that level is enabled.
 */
package net.pellenor.sys.logging;

import net.pellenor.sys.Diagnostic;
import net.pellenor.sys.DiagnosticReason;
import net.palver.logging.Logger;

public class DiagnosticLogger {

  private final Logger logger;

  public DiagnosticLogger(Logger logger) {
    this.logger = logger;
  }

  public void log(Diagnostic diagnostic) {
    // Error is checked before warning, so a diagnostic flagged as both is logged as an error; one
    // that is neither goes to info.
    if (diagnostic.isError()) {
      if (logger.isErrorEnabled()) {
        logger.error(constructMessage(diagnostic));
      }
    }
    else if (diagnostic.isWarning())  {
      if (logger.isWarnEnabled()) {
        logger.warn(constructMessage(diagnostic));
      }
    }
    else {
      if (logger.isInfoEnabled()) {
        logger.info(constructMessage(diagnostic));
      }
    }
  }

  /**
   * Yields "<name>: <message>, <reason>='<value>' (<key>)", leaving out each part whose has-check
   * fails; the name comes from the field reference for field diagnostics and from the element
   * reference otherwise.
   */
  private String constructMessage(Diagnostic diagnostic) {
    StringBuilder sb = new StringBuilder();
    sb.append(getQualifiedName(diagnostic)).append(":");
    if (diagnostic.hasMessage()) {
      sb.append(" ").append(diagnostic.getMessage());
    }
    if (diagnostic.hasDiagnosticReasons()) {
      for (DiagnosticReason reason : diagnostic.getDiagnosticReasons()) {
        sb.append(", ").append(reason.getName()).append("='").append(reason.getValue().toString()).append("'");
      }
    }
    if (diagnostic.hasKey()) {
      sb.append(" (").append(diagnostic.getKey()).append(")");
    }
    return sb.toString();
  }

  private String getQualifiedName(Diagnostic diagnostic) {
    if (diagnostic.isFieldDiagnostic()) {
      return diagnostic.getFieldRef().getQualifiedName();
    }
    else {
      return diagnostic.getElementRef().getQualifiedName();
    }
  }

}
