/*
 * Describes a search by a predefined method name, an order-by field and a dynamic JPQL string;
 * each has a has- check that is true only for a non-empty value.
 */
package net.pellenor.sys;

import java.io.Serializable;

public class SearchDef implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Predefined searches
     */
    private String mMethodName;
    /**
     * Field for Ordering results by
     */
    private String mOrderBy;
    /**
     * Dynamic query JPQL
     */
    private String mJpql;

    /**
     * All three start as empty strings, so the has- checks return false instead of throwing.
     */
    public SearchDef() {
        this.mMethodName = "";
        this.mOrderBy = "";
        this.mJpql = "";
    }

    public SearchDef(String aMethodName, String aOrderBy) {
        this.mMethodName = aMethodName;
        this.mOrderBy = aOrderBy;
        // JPQL is not taken by this constructor and starts empty.
        this.mJpql = "";
    }

    public String getMethodName() {
        return this.mMethodName;
    }

    public SearchDef setMethodName(String aMethodName) {
        this.mMethodName = aMethodName;
        return this;
    }

    public boolean hasMethodName() {
        // Calls length directly, so a null name, set through the two-argument constructor or the
        // setter, makes this throw NullPointerException; an empty string counts as absent.
        return this.mMethodName.length() > 0;
    }

    public String getOrderBy() {
        return this.mOrderBy;
    }

    public SearchDef setOrderBy(String aOrderBy) {
        this.mOrderBy = aOrderBy;
        return this;
    }

    public boolean hasOrderBy() {
        return this.mOrderBy.length() > 0;
    }

    public String getJpql() {
        return this.mJpql;
    }

    public SearchDef setJpql(String aJpql) {
        this.mJpql = aJpql;
        return this;
    }

    public boolean hasJpql() {
        return this.mJpql.length() > 0;
    }

}
