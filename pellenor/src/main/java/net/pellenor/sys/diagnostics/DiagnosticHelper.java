/*
 * Builds failed CrudsResult and SearchResult objects for one element, each led by a primary error
 * Diagnostic and optionally followed by further diagnostics. The key-based overloads turn a
 * message key into that primary error through one DiagnosticFactory, built from the element type
 * and name, so every error from a helper shares that element. The AnchorResult overloads carry
 * over the diagnostics already gathered on that result and place them after the new error.
 */
package net.pellenor.sys.diagnostics;

import java.util.List;

import net.pellenor.sys.AnchorResult;
import net.pellenor.sys.CrudsResult;
import net.pellenor.sys.Diagnostic;
import net.pellenor.sys.DiagnosticConstants;
import net.pellenor.sys.DiagnosticFactory;
import net.pellenor.sys.SearchResult;

public class DiagnosticHelper {

  /**
   * Created once in the constructor and reused by every key-based overload; getDiagnosticFactory
   * hands out this same instance.
   */
  private final DiagnosticFactory diagnosticFactory;

  public DiagnosticHelper(String elementType, String elementName) {
    diagnosticFactory = new DiagnosticFactory(elementType, elementName);
  }

  /**
   * Delegates to the list overload, so the error for the key comes first and the anchor result's
   * diagnostics are appended after it.
   */
  public <T> CrudsResult<T> createCrudsError(String key, AnchorResult<?> anchorResult) {
    return createCrudsError(diagnosticFactory.error(key), anchorResult.getDiagnostics());
  }

  public <T> CrudsResult<T> createCrudsError(String key) {
    return CrudsResult.error(diagnosticFactory.error(key));
  }

  public <T> CrudsResult<T> createCrudsError(Diagnostic diagnostic, List<Diagnostic> diagnostics) {
    final CrudsResult<T> result = CrudsResult.error(diagnostic);
    result.addDiagnostics(diagnostics);
    return result;
  }

  public <T> CrudsResult<T> createCrudsError(Diagnostic diagnostic, Diagnostic... diagnostics) {
    final CrudsResult<T> result = CrudsResult.error(diagnostic);
    result.addDiagnostics(diagnostics);
    return result;
  }

  public <T> SearchResult<T> createSearchError(Diagnostic diagnostic, List<Diagnostic> diagnostics) {
    final SearchResult<T> result = SearchResult.error(diagnostic);
    result.addDiagnostics(diagnostics);
    return result;
  }

  /**
   * Mirrors the CRUDS form for searches: it builds the error for the key first, then adds the
   * anchor result's diagnostics.
   */
  public <T> SearchResult<T> createSearchError(String key, AnchorResult<?> anchorResult) {
    final SearchResult<T> result = SearchResult.error(diagnosticFactory.error(key));
    result.addDiagnostics(anchorResult.getDiagnostics());
    return result;
  }

  public <T> SearchResult<T> createSearchError(Diagnostic diagnostic, Diagnostic... diagnostics) {
    return SearchResult.error(diagnostic, diagnostics);
  }

  public <T> SearchResult<T> createSearchError(String key) {
    return SearchResult.error(diagnosticFactory.error(key));
  }

  /**
   * Falls back to the shared search error key from DiagnosticConstants, so a caller holding only a
   * failed anchor result need not choose a key.
   */
  public <T> SearchResult<T> createSearchError(AnchorResult<?> anchorResult) {
    return createSearchError(DiagnosticConstants.SEARCH_ERROR_MSG_KEY, anchorResult);
  }

  public DiagnosticFactory getDiagnosticFactory() {
    return diagnosticFactory;
  }
}
