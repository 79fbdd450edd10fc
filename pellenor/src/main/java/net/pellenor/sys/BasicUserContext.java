/*
 * Holds the id, name and language of the current user, taken from a DataRef when one is given.
 */
package net.pellenor.sys;

import java.io.Serializable;

/**
 * Contains the current user context.
 */

public class BasicUserContext implements Serializable, UserContext {

  private static final long serialVersionUID = 1L;

  public static final UserContext NULL_USER_CONTEXT = new BasicUserContext(null);

  private final Long id;
  private final String userName;
  private String language;

  /**
   * A null dataRef gives id 0 and placeholder name and language, as NULL_USER_CONTEXT uses;
   * otherwise the language starts as "nl", and setLanguage can change it, the only field that is
   * not final.
   */
  public BasicUserContext(DataRef dataRef) {
    if (dataRef != null) {
      this.id = dataRef.getId();
      this.userName = dataRef.getName();
      this.language = "nl";
    } else {
      this.id = 0L;
      this.userName = "<unknown user>";
      this.language = "<unknown language>";
    }
  }

  @Override
  public String getUserName() {
    return this.userName;
  }

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public String getLanguage() {
    return language;
  }

  @Override
  public void setLanguage(String userLang) {
    this.language = userLang;
  }
}
