package net.pellenor.sys;

/**
 * Factory for {@link ParameterContext} classes, used in the context of loading
 * UI-input objects in Function objects
 */
public class ParameterContextFactory implements IParameterContextFactory {

	/**
	 * Each constructed context gets this user and nothing else.
	 */
	private final UserContext userContext;

	public ParameterContextFactory(final UserContext userContext) {
		this.userContext = userContext;
	}

	@Override
	public <T> ParameterContext<T> construct(final T value) {
		// The value may be null; the user context is left out of the context when it is null.
		return new ParameterContext<T>(userContext, value);
	}

}
