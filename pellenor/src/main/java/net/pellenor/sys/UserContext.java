package net.pellenor.sys;

/**
 * Context group naming the user a call is made for, with the user's language.
 */
public interface UserContext extends ContextGroup {

	/** No User Context */
	static final UserContext NO_USER_CONTEXT = new NullUserContext();

	String getUserName();

	Long getId();

	String getLanguage();

	/**
	 * The language can be changed after creation; name and id have getters only.
	 */
	void setLanguage(String userLang);
}
