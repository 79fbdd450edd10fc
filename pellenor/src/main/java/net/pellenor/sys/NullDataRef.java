/*
 * Read-only DataRef: each setter overridden here throws a RuntimeException, so the shared
 * EMPTY_DATA_REF cannot be changed through them.
 */
package net.pellenor.sys;

import java.io.Serializable;

public class NullDataRef extends DataRef implements Serializable {
	/**
	 * One static instance that every user of this constant shares, which is why the overridden
	 * setters throw instead of storing values.
	 */
	public static final DataRef EMPTY_DATA_REF = new NullDataRef();

	private static final long serialVersionUID = 1L;

	// //////////////////////
	// OVERRIDDEN SETTER METHODS
	// //////////////////////
	@Override
	public void setId(Long aId) {
		throwException();
	}

	@Override
	public void setName(String aName) {
		throwException();
	}

	@Override
	public void setPackName(String aPackName) {
		throwException();
	}

	@Override
	public void setClassName(String aClassName) {
		throwException();
	}

	@Override
	public void setComponentName(String aComponentName) {
		throwException();
	}

	@Override
	public void setId(String sId) {
		throwException();
	}

	// //////////////////////
	// PRIVATE METHODS
	// //////////////////////
	private void throwException() {
		throw new RuntimeException("Cannot modify NullDataRef");
	}
}
