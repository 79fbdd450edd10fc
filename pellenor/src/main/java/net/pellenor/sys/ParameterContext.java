/*
 * Carries a value of type T together with a Context that can hold user, processing and
 * function-target groups. Constructors that take those parts build the Context by extending an
 * empty one with each non-null part. The getters look each part up by its class and return null
 * when it is absent. construct and getFactory make new ParameterContexts that reuse this Context
 * with a different value.
 */
package net.pellenor.sys;

import java.io.Serializable;

import net.palver.util.Options;

public class ParameterContext<T> implements Serializable {

	public static ParameterContext<Void> createEmpty(UserContext userContext) {
		return new ParameterContext<>(userContext);
	}

	public static ParameterContext<Void> withContext(Context context) {
		// The cast to Void steers a bare null to the (T, Context) constructor instead of the
		// two-argument ones taking a DataRef or UserContext.
		return new ParameterContext<>((Void) null, context);
	}

	public static <U> ParameterContext<U> withContext(Context context, U value) {
		return new ParameterContext<>(value, context);
	}

	public static <U> ParameterContext<U> create(UserContext userContext, U value) {
		return new ParameterContext<>(userContext, value);
	}

	public static <U> ParameterContext<U> create(UserContext userContext, U value, DataRef dataRef) {
		return new ParameterContext<>(userContext, dataRef, value);
	}

	public static <U> ParameterContext<U> create(UserContext userContext, ProcessingContext processingContext, U value) {
		return new ParameterContext<>(userContext, processingContext, value);
	}

	private static final long serialVersionUID = 1L;

	private final T value;

	private final Context context;

	public ParameterContext(T value, Context context) {
		this.value = value;
		this.context = context;
	}

	/**
	 * Private, so only createEmpty uses it; the value stays null and is typed as Void there.
	 */
	private ParameterContext(UserContext userContext) {
		this(userContext, null, null, null);
	}

	public ParameterContext(T value) {
		this(null, null, null, value);		
	}

	public ParameterContext(DataRef dataRef, T value) {
		this(null, null, dataRef, value);
	}

	public ParameterContext(UserContext userContext, T value) {
		this(userContext, null, null, value);
	}

	public ParameterContext(UserContext userContext, DataRef dataRef, T value) {
		this(userContext, null, dataRef, value);
	}
	
	public ParameterContext(UserContext userContext, ProcessingContext processingContext, T value) {
		this(userContext, processingContext, null, value);
	}

	/**
	 * Extends in the order user, processing, then target, each only when non-null, so a null part
	 * is simply left out of the Context.
	 */
	public ParameterContext(UserContext userContext, ProcessingContext processingContext, DataRef dataRef, T value) {
		Context context = Context.emptyContext();

		if (userContext != null) {
			context = context.extend(userContext);
		}

		if (processingContext != null) {
			context = context.extend(processingContext);
		}

		if (dataRef != null) {
			context = context.extend(new FunctionTargetContext(dataRef));
		}
		
		this.value = value;
		this.context = context;

	}

	public T getValue() {
		return value;
	}

	public DataRef getDataRef() {
		// Null when no FunctionTargetContext was added, for example when the context was built
		// without a DataRef.
		Options.Option<FunctionTargetContext> targetContext = this.context.getContext(FunctionTargetContext.class);
		return targetContext.isDefined() ? targetContext.getValue().getTarget() : null;
	}

	public UserContext getUserContext() {
		// orElse(null) gives null when no UserContext group is present.
		return this.context.getContext(UserContext.class).orElse(null);
	}

	public ProcessingContext getProcessingContext() {
		return this.context.getContext(ProcessingContext.class).orElse(null);
	}

	public <V> ParameterContext<V> construct(V newValue) {
		// Shares this Context reference, so the new ParameterContext sees the same user,
		// processing and target groups with only the value replaced.
		return new ParameterContext<V>(newValue, this.context);
	}

	public <V> IParameterContextFactory getFactory() {
		return new IParameterContextFactory() {
			// The inner V hides the method's V, hence the warning suppression; each value it wraps
			// gets this instance's Context.
			@SuppressWarnings("hiding")
			@Override
			public <V> ParameterContext<V> construct(V value) {
				return ParameterContext.this.construct(value);
			}
		};
	}

	public Context getContext() {
		return context;
	}

}
