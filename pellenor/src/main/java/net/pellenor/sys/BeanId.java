/*
 * Pairs a name with a Long id in a serializable holder; the constructor sets both, and the class
 * has getters only.
 */
package net.pellenor.sys;

import java.io.Serializable;

public class BeanId implements Serializable {

  private static final long serialVersionUID = 1L;

  private String name;
  private Long id;

  public BeanId(String name, Long id) {
    this.name = name;
    this.id = id;
  }

  public String getName() {
    return this.name;
  }

  public Long getId() {
    return this.id;
  }
}
