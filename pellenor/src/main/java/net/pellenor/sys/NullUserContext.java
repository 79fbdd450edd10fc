/*
 * Placeholder UserContext that returns fixed marker strings for name and language.
 */
package net.pellenor.sys;

import java.io.Serializable;

class NullUserContext implements UserContext, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public String getUserName() {
        return "<no user>";
    }
    
    @Override
    public Long getId() {
        // Returns null, unlike the marker strings the other getters return.
        return null;
    }

    @Override
    public String getLanguage() {
        return  "<no language>";
    }

    @Override
	public void setLanguage(String userLang) {
		
	}
    
}
