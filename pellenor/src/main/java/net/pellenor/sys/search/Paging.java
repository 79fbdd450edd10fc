package net.pellenor.sys.search;

import java.io.Serializable;

/**
 * Page number and page size for a query; a page size of -1 means fetch every row and 0 means count
 * only.
 */
public class Paging implements Serializable {

  private static final long serialVersionUID = 1L;
  public static final int DEFAULT_PAGE_SIZE = 10;

  /**
   * Pages are zero-based; the factories below always start at page 0.
   */
  private int page = 0;
  private int rowsPerPage = DEFAULT_PAGE_SIZE;
  /**
   * Package-private, so classes in this package can change it without resetting rowsPerPage.
   */
  boolean fetchAll = false;
  
  public int getPage() {
    return page;
  }

  public void setPage(int page) {
    this.page = page;
  }

  public int getRowsPerPage() {
    return rowsPerPage;
  }

  public void setRowsPerPage(int rowsPerPage) {
    this.rowsPerPage = rowsPerPage;
  }

  public boolean isFetchAll() {
    return fetchAll;
  }

  /**
   * Overwrites rowsPerPage either way, so setRowsPerPage must be called after this, as fetchN
   * does.
   */
  public void setFetchAll(boolean fetchAll) {
    this.fetchAll = fetchAll;
    if (fetchAll) {
      // -1 marks an unbounded page.
      this.rowsPerPage = -1;
    }
    else {
      // Turning fetchAll off discards any custom page size and restores the default of 10.
      this.rowsPerPage = DEFAULT_PAGE_SIZE;
    }
  }

  /**
   * Factory method to create a Paging object using a default constructor.
   * 
   * @return the Paging object
   */
  public static Paging defaultPaging() {
    return new Paging();
  }

  /**
   * Factory method to create a Paging object that is configured to fetch
   * all of the rows returned by the query (fetchAll = true).
   * 
   * @return the configured Paging object.
   */
  public static Paging fetchAll() {
    final Paging paging = new Paging();
    paging.setFetchAll(true);
    return paging;
  }

  /**
   * Factory method to create a Paging object that is configured to fetch
   * N rows returned by the query (fetchAll = false).
   * 
   * @param n the number of rows to return
   * @return the configured Paging object.
   */
  public static Paging fetchN(int n) {
    // The order matters: setFetchAll(false) resets the size to 10, so n is applied last.
    final Paging paging = new Paging();
    paging.setFetchAll(false);
    paging.setPage(0);
    paging.setRowsPerPage(n);
    return paging;
  }

  /**
   * Factory method to create a Paging object that is configured to fetch
   * just the count of the rows returned by the query (fetchAll = false,
   * rowsPerPage = 0).
   *
   * @return the configured Paging object.
   */
  public static Paging doCountOnly() {
    // A page size of 0 asks for the count only and no rows.
    final Paging paging = new Paging();
    paging.setFetchAll(false);
    paging.setPage(0);
    paging.setRowsPerPage(0);
    return paging;
  }

}
