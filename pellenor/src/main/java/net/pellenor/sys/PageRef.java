package net.pellenor.sys;

import java.io.Serializable;

/**
 * Holds the ids of one page of records.
 */
public class PageRef implements Serializable {
	private static final long serialVersionUID = 1L; // for Serializable
	/**
	 * Set of Dao ids
	 */
	private Long[] ids;

	/**
	 * Full constructor.
	 */
	public PageRef(Long[] ids) {
		// The array is kept as given, not copied.
		this.ids = ids;
	}

	public Long[] getIds() {
		return this.ids;
	}

}
