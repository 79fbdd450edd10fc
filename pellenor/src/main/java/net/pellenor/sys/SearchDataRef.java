package net.pellenor.sys;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import net.pellenor.sys.search.SortField;

/**
 * Search request: search method or JPQL with keys, an optional filter with keys, a page mask and
 * sort fields.
 */
public class SearchDataRef implements Serializable {
    private static final long serialVersionUID = 1L; // for Serializable
    /**
     * Shared read-only empty list, so adding to the default sort fields throws instead of changing
     * every instance.
     */
    private static List<SortField> NO_SORT_FIELDS = Collections.unmodifiableList(new LinkedList<SortField>());
    /**
     * Definition of the search
     */
    private SearchDef mSearchDef;
    /**
     * Keys for search
     */
    private Object[] mSearchKeys;
    /**
     * Definition for a filter
     */
    private SearchMask mSearchMask;
    /**
     * Keys for opt-filter
     */
    private Object[] mFilterKeys;
    /**
     * Definition of desired page
     */
    private PageMask mPageMask;

    /**
     * Fields to sort by
     */
    private List<SortField> sortFields = NO_SORT_FIELDS;


    /**
     * Default constructor
     */
    public SearchDataRef() {
        this.mSearchKeys = new Object[0];
        this.mSearchDef = new SearchDef();
        this.mFilterKeys = new Object[0];
        this.mSearchMask = new SearchMask();
        // Defaults to a width-0 mask of its own, meaning no paging.
        this.mPageMask = new PageMask(0, 0);
    }

    /**
     * Full SearchDef constructor
     *
     * @param aSearchKeys Things to search on
     * @param aSearchDef  Object that defines type of search
     */
    public SearchDataRef(Object[] aSearchKeys, SearchDef aSearchDef) {
        // Keys and definition are kept as given; a null definition makes the method and JPQL
        // accessors throw.
        this.mSearchKeys = aSearchKeys;
        this.mSearchDef = aSearchDef;
        this.mSearchMask = new SearchMask();
        this.mFilterKeys = new Object[0];
        this.mPageMask = new PageMask(0, 0);
    }

    /**
     * Shortcut constructor
     *
     * @param aSearchMethod Name/Identifier of the search method
     * @param aSearchKeys   Things to search on
     */
    public SearchDataRef(String aSearchMethod, Object[] aSearchKeys) {
        this.mSearchKeys = aSearchKeys;
        this.mSearchDef = new SearchDef();
        // The method name goes into a fresh SearchDef, so instances built this way share nothing.
        this.mSearchDef.setMethodName(aSearchMethod);
        this.mSearchMask = new SearchMask();
        this.mFilterKeys = new Object[0];
        this.mPageMask = new PageMask(0, 0);
    }

    /**
     * Returns the value of the mSearchKeys field
     *
     * @return The value of the mSearchKeys field
     */
    public Object[] getSearchKeys() {
        return this.mSearchKeys;
    }

    /**
     * Sets the value of the mSearchKeys field
     *
     * @param aSearchKeys The new value of the mSearchKeys field
     */
    public void setSearchKeys(Object[] aSearchKeys) {
        this.mSearchKeys = aSearchKeys;
    }

    /**
     * Returns the value of the mSearchDef field
     *
     * @return The value of the mSearchDef field
     */
    public SearchDef getSearchDef() {
        return this.mSearchDef;
    }

    /**
     * Sets the value of the mSearchDef field
     *
     * @param aSearchDef The new value of the mSearchDef field
     */
    public SearchDataRef setSearchDef(SearchDef aSearchDef) {
        this.mSearchDef = aSearchDef;
        return this;
    }

    /**
     * Returns the value of the mFilterKeys field
     *
     * @return the value of the mFilterKeys field
     */
    public Object[] getFilterKeys() {
        return this.mFilterKeys;
    }

    /**
     * Sets the value of the mFilterKeys
     *
     * @param aFilterKeys the new value for the mFilterKeys field
     */
    public SearchDataRef setFilterKeys(Object[] aFilterKeys) {
        this.mFilterKeys = aFilterKeys;
        return this;
    }

    /**
     * Returns the value of the mSearchMask field
     *
     * @return the value of the mSearchMask field
     */
    public SearchMask getSearchMask() {
        return this.mSearchMask;
    }

    /**
     * Sets the value of the mSearchMask
     *
     * @param aSearchMask the new value for the mSearchMask field
     */
    public SearchDataRef setSearchMask(SearchMask aSearchMask) {
        this.mSearchMask = aSearchMask;
        return this;
    }

    public String getSearchMethod() {
        // Reads through to the search definition; there is no separate field.
        return this.mSearchDef.getMethodName();
    }

    public SearchDataRef setSearchMethod(String aSearchMethod) {
        // Changes the SearchDef in place, which also affects any other holder of the same
        // SearchDef.
        this.mSearchDef.setMethodName(aSearchMethod);
        return this;
    }

    public String getFilterMethod() {
        return this.mSearchMask.getMethodName();
    }

    public SearchDataRef setFilterMethod(String aFilterMethod) {
        // Changes the SearchMask in place, not a copy.
        this.mSearchMask.setMethodName(aFilterMethod);
        return this;
    }

    public String getJpqlQuery() {
        return this.mSearchDef.getJpql();
    }

    public SearchDataRef setJpqlQuery(String aJpqlQuery) {
        this.mSearchDef.setJpql(aJpqlQuery);
        return this;
    }

    public PageMask getPageMask() {
        return mPageMask;
    }

    public SearchDataRef setPageMask(PageMask pageMask) {
        // Passing PageMask.NO_PAGING turns paging off; changing the shared NO_PAGING mask would
        // affect every search using it.
        this.mPageMask = pageMask;
        return this;
    }

    public List<SortField> getSortFields() {
        return sortFields;
    }

    /**
     * Replaces the list; the caller's list is kept, not copied.
     */
    public void setSortFields(List<SortField> sortFields) {
        this.sortFields = sortFields;
    }
}
