/*
 * The error variant of CrudsResult: it never holds a value, answers getValueOrElse with the
 * fallback, and can be retyped through convertError while keeping its diagnostics.
 */
package net.pellenor.sys;

import net.pellenor.sys.logging.DiagnosticLogger;
import net.palver.logging.Logger;
import net.palver.logging.LoggerFactory;

public class CrudsError<T> extends CrudsResult<T> {

  private static final Logger LOGGER = LoggerFactory.getLogger(CrudsError.class);

  private static final long serialVersionUID = 1L;

  public CrudsError() {
  }

  public CrudsError(Diagnostic diagnostic) {
    addDiagnostics(diagnostic);
  }

  @Override
  public boolean isSuccess() {
    return false;
  }

  @Override
  public T getValue() {
    // Logs every diagnostic before throwing, so a caller that reads the value of an error leaves a
    // trace of why it failed.
    DiagnosticLogger diagnosticLogger = new DiagnosticLogger(LOGGER);
    for (Diagnostic diagnostic : getDiagnostics()) {
      diagnosticLogger.log(diagnostic);
    }
    throw new RuntimeException("error has no value");
  }

  @Override
  public T getValueOrElse(T otherValue) {
    return otherValue;
  }

  @Override
  public String getErrorMessage() {
    return "error";
  }

  @Override
  public <U> CrudsResult<U> convertError() {
    // The new result gets its own list, so diagnostics added later to one result do not appear on
    // the other.
    CrudsError<U> newError = new CrudsError<U>();
    newError.addDiagnostics(getDiagnostics());
    return newError;
  }
}
