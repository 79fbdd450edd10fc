/*
 * Holds an implementation name and a parameters name for the current processing, and replaces
 * either null argument with a fixed placeholder text so the getters never return null.
 */
package net.pellenor.sys;

import java.io.Serializable;

/**
 * Contains the current processing context.
 */

public class BasicProcessingContext implements Serializable, ProcessingContext {

  private static final long serialVersionUID = 1L;

  /**
   * Built from two nulls, so both getters return the placeholder texts.
   */
  public static final ProcessingContext NULL_PROCESSING_CONTEXT = new BasicProcessingContext(null, null);

  private final String implementation;
  private final String paramsName;

  public BasicProcessingContext(String implName, String parName) {
    if (implName != null) {
      implementation = implName;
    } else {
      implementation = "<no impl>";
    }
    if (parName != null) {
      paramsName = parName;
    } else {
      paramsName = "<no params>";
    }
  }

  @Override
  public String getImplementation() {
    return implementation;
  }

  @Override
  public String getParamsName() {
    return paramsName;
  }
}
