/*
 * Base type for an operation outcome that holds either a value or an error, together with a list
 * of Diagnostic objects. The static factories create CrudsSucces or CrudsError instances and
 * attach diagnostics through the chained addDiagnostics overloads.
 */
package net.pellenor.sys;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public abstract class CrudsResult<T> implements Serializable {

  private static final long serialVersionUID = 1L;

  private List<Diagnostic> diagnostics = new LinkedList<>();

  public abstract boolean isSuccess();

  public boolean isError() {
    return !isSuccess();
  }

  /**
   * CrudsError overrides this to copy its diagnostics into a result of another type; on a result
   * that does not override it, the call throws, so check isError first.
   */
  public <U> CrudsResult<U> convertError() {
    throw new RuntimeException("Only applicable for errors");
  }

  public abstract T getValue();

  public abstract T getValueOrElse(T otherValue);

  @Deprecated
  public abstract String getErrorMessage();

  public static CrudsResult<Void> success() {
    // Passes a null value, which fits the Void type parameter.
    return success(null);
  }

  public static <T> CrudsResult<T> success(T value, Diagnostic... diagnostics) {
    return new CrudsSucces<>(value).addDiagnostics(diagnostics);
  }

  public static <T> CrudsResult<T> success(T value, Collection<Diagnostic> diagnostics) {
    return new CrudsSucces<>(value).addDiagnostics(diagnostics);
  }

  /**
   * With exactly one diagnostic the compiler picks this overload over the varargs one; either way
   * the diagnostics end up on a new CrudsError.
   */
  public static <T> CrudsResult<T> error(Diagnostic diagnostic) {
    return new CrudsError<>(diagnostic);
  }

  public static <T> CrudsResult<T> error(Diagnostic... diagnostics) {
    CrudsError<T> error = new CrudsError<>();
    error.addDiagnostics(diagnostics);
    return error;
  }

  public static <T> CrudsResult<T> error(Collection<Diagnostic> diagnostics) {
    return new CrudsError<T>().addDiagnostics(diagnostics);
  }

  public CrudsResult<T> addDiagnostics(Diagnostic... diagnostics) {
    addDiagnostics(Arrays.asList(diagnostics));
    return this;
  }

  public CrudsResult<T> addDiagnostics(Collection<Diagnostic> diagnostics) {
    this.diagnostics.addAll(diagnostics);
    return this;
  }

  public List<Diagnostic> getDiagnostics() {
    return diagnostics;
  }

  /**
   * Replaces the list instead of copying it, so later addDiagnostics calls write into the list the
   * caller passed in.
   */
  public void setDiagnostics(List<Diagnostic> diagnostics) {
    this.diagnostics = diagnostics;
  }
}
