/*
 * Models the outcome of an operation as one of four private variants built through the static
 * factories: success with a value, error, user error and no-operation. Every variant carries a
 * mutable list of Diagnostic objects, which callers extend through the chained addDiagnostics
 * overloads. Callers test isSuccess, isNoOperation and hasUserFeedback before reading the value,
 * because getValue throws on every variant except success.
 */
package net.pellenor.sys;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public abstract class AnchorResult<T> implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Shared by all variants; getDiagnostics returns this live list, so a caller that adds to it
   * changes this result.
   */
  private final List<Diagnostic> diagnostics = new LinkedList<>();

  public abstract boolean isSuccess();

  public boolean isError() {
    return !isSuccess();
  }

  // overridden by the no-operation result
  public boolean isOperation() {
    return true;
  }

  public boolean isNoOperation() {
    return !isOperation();
  }

  /**
   * Both overloads return this, so a factory call and its additions can be chained in one
   * expression.
   */
  public AnchorResult<T> addDiagnostics(Diagnostic... diagnostics) {
    return addDiagnostics(Arrays.asList(diagnostics));
  }

  public AnchorResult<T> addDiagnostics(Collection<Diagnostic> diagnostics) {
    this.diagnostics.addAll(diagnostics);
    return this;
  }

  public List<Diagnostic> getDiagnostics() {
    return diagnostics;
  }

  public abstract T getValue();

  /**
   * True for success and user error and false for error and no-operation, which lets callers tell
   * errors meant for the user from internal ones.
   */
  public abstract boolean hasUserFeedback();

  @Deprecated
  public abstract String getErrorMessage();

  public static <T> AnchorResult<T> success(T value) {
    return new AnchorSucces<>(value);
  }

  public static <T> AnchorResult<T> error(Diagnostic... diagnostics) {
    return new AnchorError<>(diagnostics);
  }

  public static <T> AnchorResult<T> userError(Diagnostic... diagnostics) {
    return new AnchorUserError<>(diagnostics);
  }

  /**
   * A new instance on each call, so diagnostics added to it stay with its caller.
   */
  public static <T> AnchorResult<T> noOperation() {
    return new AnchorNoOperation<>();
  }

  private static class AnchorSucces<T> extends AnchorResult<T> {

    private static final long serialVersionUID = 1L;

    private final T value;

    public AnchorSucces(T value) {
      this.value = value;
    }

    @Override
    public boolean isSuccess() {
      return true;
    }

    @Override
    public T getValue() {
      return value;
    }

    @Override
    public String getErrorMessage() {
      return "no error";
    }

    @Override
    public boolean hasUserFeedback() {
      return true;
    }
  }

  /**
   * Differs from AnchorUserError only in that hasUserFeedback returns false.
   */
  private static class AnchorError<T> extends AnchorResult<T> {

    private static final long serialVersionUID = 1L;

    public AnchorError(Diagnostic... diagnostics) {
      addDiagnostics(diagnostics);
    }

    @Override
    public boolean isSuccess() {
      return false;
    }

    @Override
    public T getValue() {
      throw new RuntimeException("error has no value");
    }

    @Override
    public String getErrorMessage() {
      return "error";
    }

    @Override
    public boolean hasUserFeedback() {
      return false;
    }
  }

  private static class AnchorUserError<T> extends AnchorResult<T> {

    private static final long serialVersionUID = 1L;

    public AnchorUserError(Diagnostic... diagnostics) {
      addDiagnostics(diagnostics);
    }

    @Override
    public boolean isSuccess() {
      return false;
    }

    @Override
    public T getValue() {
      throw new RuntimeException("error has no value");
    }

    @Override
    public String getErrorMessage() {
      return "error";
    }

    @Override
    public boolean hasUserFeedback() {
      return true;
    }
  }

  /**
   * Counts as a success but not as an operation: isSuccess is true while isOperation is false, so
   * check isNoOperation before calling getValue, which throws here.
   */
  private static class AnchorNoOperation<T> extends AnchorResult<T> {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean isOperation() {
      return false;
    }

    @Override
    public boolean isSuccess() {
      return true;
    }

    @Override
    public T getValue() {
      throw new RuntimeException("AnchorNoOperation has no value");
    }

    @Override
    public String getErrorMessage() {
      return "no error";
    }

    @Override
    public boolean hasUserFeedback() {
      return false;
    }
  }

}
