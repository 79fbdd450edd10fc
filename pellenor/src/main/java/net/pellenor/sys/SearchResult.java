/*
 * A search outcome comes from the static factories as one of two private variants: a success
 * holding a value, or an error holding only diagnostics. Both variants use the base class's
 * diagnostics list, which can still grow after construction.
 */
package net.pellenor.sys;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Result of a search: success with a value or an error, plus diagnostics.
 */
public abstract class SearchResult<T> implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * getDiagnostics returns this live list, so whatever a caller adds to it changes this result.
   */
  private final List<Diagnostic> diagnostics = new LinkedList<>();

  public abstract boolean isSuccess();

  public boolean isError() {
    return !isSuccess();
  }

  public abstract T getValue();

  public static <T> SearchResult<T> success(T value) {
    return new SearchSucces<>(value);
  }

  /**
   * The first diagnostic leads; the others follow in the given order.
   */
  public static <T> SearchResult<T> error(Diagnostic diagnostic, Diagnostic... diagnostics) {
    // The error starts empty and the leading diagnostic goes in before the rest, so error(d1, d2,
    // d3) holds [d1, d2, d3].
    SearchResult<T> error = new SearchError<>();
    error.diagnostics.add(diagnostic);
    return error.addDiagnostics(Arrays.asList(diagnostics));
  }

  /**
   * Returns this so calls can be chained; a success can carry diagnostics too.
   */
  public SearchResult<T> addDiagnostics(Collection<Diagnostic> diagnostics) {
    this.diagnostics.addAll(diagnostics);
    return this;
  }

  public List<Diagnostic> getDiagnostics() {
    return diagnostics;
  }

  private static class SearchSucces<T> extends SearchResult<T> {

    private static final long serialVersionUID = 1L;

    private final T value;

    public SearchSucces(T value) {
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
  }

  private static class SearchError<T> extends SearchResult<T> {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean isSuccess() {
      return false;
    }

    @Override
    public T getValue() {
      // Check isSuccess first, because an error has no value to return.
      throw new RuntimeException("error has no value");
    }
  }
}
