/*
 * Describes a filter by a predefined method name or a dynamic JPQL string, with has- checks that
 * treat an empty string as unset.
 */
package net.pellenor.sys;

import java.io.Serializable;

public class SearchMask implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Predefined filters
	 */
	private String mMethodName;
	/**
	 * Dynamic query JPQL
	 */
	private String mJpql;

	/**
	 * Both fields start empty rather than null, which keeps hasMethodName and hasJpql from
	 * throwing.
	 */
	public SearchMask() {
		this.mMethodName = "";
		this.mJpql = "";
	}

	public SearchMask(String aMethodName) {
		this.mMethodName = aMethodName;
		this.mJpql = "";
	}

	public String getMethodName() {
		return this.mMethodName;
	}

	public SearchMask setMethodName(String aMethodName) {
		this.mMethodName = aMethodName;
		return this;
	}

	public boolean hasMethodName() {
		return this.mMethodName.length() > 0;
	}

	public String getJpql() {
		return this.mJpql;
	}

	public SearchMask setJpql(String aJpql) {
		this.mJpql = aJpql;
		return this;
	}

	public boolean hasJpql() {
		return this.mJpql.length() > 0;
	}

}
