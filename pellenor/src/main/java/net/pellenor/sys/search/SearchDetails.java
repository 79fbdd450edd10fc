package net.pellenor.sys.search;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * This class is used to specify the details for a search -- both
 * the search filter parameters and paging information.
 *
 * @param <T> the search filter parameter type
 */
public class SearchDetails<T> implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Projection names used here are "info" (default), "details" and "dataRef".
   */
  private String projection = "info";
  private T details;
  /**
   * The no-argument constructor keeps this immutable empty list, so calling add on the list from
   * getSortFields fails until setSortFields is called.
   */
  private List<SortField> sortFields = Collections.emptyList();
  /**
   * Defaults to page 0 with 10 rows.
   */
  private Paging paging = new Paging();
  private boolean skipCount = false;
  private boolean allowCaching = false;

  public SearchDetails() {
  }

  /**
   * Unlike the no-argument constructor, this gives a mutable list that callers can add sort fields
   * to.
   */
  public SearchDetails(T details) {
    this.details = details;
    this.sortFields = new LinkedList<>();
  }

  /**
   * Static factory method that creates a SearchDetails instance and
   * configures it to fetch all rows.
   * @param details the search filter parameter values
   * @return a SearchDetails object configured to fetch all rows
   */
  public static <U> SearchDetails<U> fetchAll(U details) {
    SearchDetails<U> searchDetails = new SearchDetails<>(details);
    searchDetails.setPaging(Paging.fetchAll());
    return searchDetails;
  }

  /**
   * Static factory method that creates a SearchDetails instance and
   * configures it to fetch N rows.
   * @param details the search filter parameter values
   * @param n the number of rows to return
   * @return a SearchDetails object configured to fetch N rows
   */
  public static <U> SearchDetails<U> fetchN(U details, int n) {
    SearchDetails<U> searchDetails = new SearchDetails<>(details);
    searchDetails.setPaging(Paging.fetchN(n));
    return searchDetails;
  }

  /**
   * Static factory method that creates a SearchDetails instance and
   * configures it to fetch all rows with details projection.
   * @param details the search filter parameter values
   * @return a SearchDetails object configured to fetch all rows with
   * details projection
   */
  public static <U> SearchDetails<U> fetchAllDetails(U details) {
    // Same as fetchAll, but with the "details" projection in place of "info".
    SearchDetails<U> searchDetails = new SearchDetails<>(details);
    searchDetails.setPaging(Paging.fetchAll());
    searchDetails.setProjection("details");
    return searchDetails;
  }

  /**
   * Static factory method that creates a SearchDetails instance and
   * configures it to fetch N rows with details projection.
   * @param details the search filter parameter values
   * @param n the number of rows to return
   * @return a SearchDetails object configured to fetch N rows with
   * details projection
   */
  public static <U> SearchDetails<U> fetchNDetails(U details, int n) {
    SearchDetails<U> searchDetails = new SearchDetails<>(details);
    searchDetails.setPaging(Paging.fetchN(n));
    searchDetails.setProjection("details");
    return searchDetails;
  }

  /**
   * Static factory method that creates a SearchDetails instance and
   * configures it to fetch all rows with dataRef projection.
   * @param details the search filter parameter values
   * @return a SearchDetails object configured to fetch all rows
   * with dataRef projection
   */
  public static <U> SearchDetails<U> fetchAllDataRef(U details) {
    // Same as fetchAll, but with the "dataRef" projection in place of "info".
    SearchDetails<U> searchDetails = new SearchDetails<>(details);
    searchDetails.setPaging(Paging.fetchAll());
    searchDetails.setProjection("dataRef");
    return searchDetails;
  }

  /**
   * Static factory method that creates a SearchDetails instance and
   * configures it to fetch N rows with dataRef projection.
   * @param details the search filter parameter values
   * @param n the number of rows to return
   * @return a SearchDetails object configured to fetch N rows
   * with dataRef projection
   */
  public static <U> SearchDetails<U> fetchNDataRef(U details, int n) {
    SearchDetails<U> searchDetails = new SearchDetails<>(details);
    searchDetails.setPaging(Paging.fetchN(n));
    searchDetails.setProjection("dataRef");
    return searchDetails;
  }


  /**
   * Static factory method that creates a SearchDetails instance and
   * configures it to fetch just the count of rows returned by the query.
   * @param details the search filter parameter values
   * @return a SearchDetails object configured to fetch just the count of rows
   */
  public static <U> SearchDetails<U> doCountOnly(U details) {
    // Keeps the default "info" projection; only the paging changes, to 0 rows.
    SearchDetails<U> searchDetails = new SearchDetails<>(details);
    searchDetails.setPaging(Paging.doCountOnly());
    return searchDetails;
  }

  public String getProjection() {
    return projection;
  }
  public void setProjection(String projection) {
    this.projection = projection;
  }

  public T getDetails() {
    return details;
  }
  public void setDetails(T details) {
    this.details = details;
  }

  /**
   * Returns the stored list itself, so changes made by the caller affect this search.
   */
  public List<SortField> getSortFields() {
    return sortFields;
  }
  
  public void setSortFields(List<SortField> sortFields) {
    this.sortFields = sortFields;
  }
  
  public Paging getPaging() {
    return paging;
  }
  public void setPaging(Paging paging) {
    this.paging = paging;
  }

  public static long getSerialVersionUID() {
      return serialVersionUID;
  }

  public boolean getSkipCount() {
    return skipCount;
  }

  public void setSkipCount(boolean value) {
    this.skipCount = value;
  }

  public boolean getAllowCaching() {
    return allowCaching;
  }

  public void setAllowCaching(boolean value) {
    this.allowCaching = value;
  }

}
