/*
 * Pairs a DataRef with a language code. The static createRef methods build one either from an
 * existing DataRef or from a bare id, which is wrapped in a new DataRef.
 */
package net.pellenor.sys.language;

import net.pellenor.sys.DataRef;

/**
 * A TranslationRef identifies a data object together with a language code.
 */
public class TranslationRef {

  private DataRef dataRef;
  private String languageCode;

  public static TranslationRef createRef(DataRef dataRef, String languageCode) {
    return new TranslationRef(dataRef, languageCode);
  }

  public static TranslationRef createRef(Long id, String languageCode) {
    return new TranslationRef(new DataRef(id), languageCode);
  }

  /**
   * Leaves both fields null, so setDataRef must be called before getId, which reads through
   * dataRef.
   */
  public TranslationRef() {
  }

  public TranslationRef(DataRef dataRef, String languageCode) {
    this.dataRef = dataRef;
    this.languageCode = languageCode;
  }

  public Long getId() {
    return dataRef.getId();
  }

  public DataRef getDataRef() {
    return dataRef;
  }

  public void setDataRef(DataRef dataRef) {
    this.dataRef = dataRef;
  }

  public String getLanguageCode() {
    return languageCode;
  }

  public void setLanguageCode(String languageCode) {
    this.languageCode = languageCode;
  }

}
