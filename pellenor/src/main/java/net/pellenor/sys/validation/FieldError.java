/*
 * Holds one validation error tied to a field: its short and qualified names, the message text and,
 * optionally, a message key. The three-argument constructor leaves the key null, and every value
 * stays changeable through setters. The class is Serializable with a fixed serialVersionUID.
 */
package net.pellenor.sys.validation;

import java.io.Serializable;

public class FieldError implements Serializable {

  private static final long serialVersionUID = 1L;

  private String fieldName;
  private String qualifiedFieldName;
  private String message;
  private String messageKey;

  public FieldError(String fieldName, String qualifiedFieldName, String message) {
    this.fieldName = fieldName;
    this.qualifiedFieldName = qualifiedFieldName;
    this.message = message;
  }

  /**
   * Same as the three-argument form but also sets messageKey, which getMessageKey otherwise
   * returns as null.
   */
  public FieldError(String fieldName, String qualifiedFieldName, String message, String messageKey) {
    this.fieldName = fieldName;
    this.qualifiedFieldName = qualifiedFieldName;
    this.message = message;
    this.messageKey = messageKey;
  }

  public String getFieldName() {
    return fieldName;
  }
  public void setFieldName(String fieldName) {
    this.fieldName = fieldName;
  }

  public String getQualifiedFieldName() {
    return qualifiedFieldName;
  }
  public void setQualifiedFieldName(String qualifiedFieldName) {
    this.qualifiedFieldName = qualifiedFieldName;
  }

  public String getMessage() {
    return message;
  }
  public void setMessage(String message) {
    this.message = message;
  }

  public String getMessageKey() {
    return messageKey;
  }
  public void setMessageKey(String messageKey) {
    this.messageKey = messageKey;
  }
}
