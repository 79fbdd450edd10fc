/*
 * Success variant of CrudsResult. It carries one value, which every accessor returns as is, and
 * reports "no error" as its message.
 */
package net.pellenor.sys;

/**
 * Success outcome of a CRUD call, holding its value.
 */
public class CrudsSucces<T> extends CrudsResult<T> {

  private static final long serialVersionUID = 1L;

  private final T value;

  public CrudsSucces(T value) {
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
  public T getValueOrElse(T otherValue) {
    // The fallback is ignored, even when the stored value is null.
    return value;
  }

  @Override
  public String getErrorMessage() {
    return "no error";
  }
}
