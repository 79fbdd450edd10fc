/*
 * Immutable pair of a field name and a sort direction, added to a query builder. false means
 * descending, as the example uses for "created".
 */
package net.pellenor.sys.search;

import java.io.Serializable;

/**
 * A field to order search results by, ascending or descending.
 */
public class SortField implements Serializable {

  private static final long serialVersionUID = 1L;

  private final String fieldName;
  private final boolean ascending;

  public SortField(String fieldName, boolean ascending) {
    this.fieldName = fieldName;
    this.ascending = ascending;
  }

  public String getFieldName() {
    return fieldName;
  }

  public boolean isAscending() {
    return ascending;
  }
}
