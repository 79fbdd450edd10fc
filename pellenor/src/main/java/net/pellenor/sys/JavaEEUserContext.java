/*
 * User context whose user name and language are fixed when it is constructed.
 */
package net.pellenor.sys;

import java.io.Serializable;

public class JavaEEUserContext implements UserContext, Serializable {

	private static final long serialVersionUID = 1L;
	private final String userName;
	private final String language;

	public JavaEEUserContext(final String userName, final String language) {
		this.userName = userName;
		this.language = language;
	}

	@Override
	public String getUserName() {
		return userName;
	}
	
	/**
	 * Returns 0 for every instance; the id is not taken from the constructor.
	 */
	@Override
	public Long getId() {
		return 0L;
	}

	@Override
	public String getLanguage() {
		return language;
	}

	@Override
	public void setLanguage(String userLang) {
	}

}
