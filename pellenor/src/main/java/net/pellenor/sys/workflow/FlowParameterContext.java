/*
 * Parameter context for workflow code that keeps its FlowProcessingContext inside the Context
 * rather than in a field of its own. Both constructors hand the processing context to the
 * ParameterContext superclass. getProcessingContext later fetches it back by class, so construct
 * can rebuild a context for a new value around the same processing context.
 */
package net.pellenor.sys.workflow;

import net.pellenor.sys.Context;
import net.pellenor.sys.ParameterContext;
import net.pellenor.sys.UserContext;
import net.palver.util.Options;

/**
 * An extension of ParameterContext that knows about a FlowProcessingContext.
 * <p>
 * This provides workflow-specific access to the context.
 *
 */
public class FlowParameterContext<T, S> extends ParameterContext<T> {

  public FlowParameterContext(T value, UserContext userContext, FlowProcessingContext<S> processingContext) {
    super(userContext, processingContext, value);
  }

  public FlowParameterContext(T value, Context context, FlowProcessingContext<S> processingContext) {
    super(value, context.extend(processingContext));
  }

  @Override
  public <V> FlowParameterContext<V, S> construct(V newValue) {
    return new FlowParameterContext<>(newValue, getContext(), getProcessingContext());
  }

  /**
   * Looks up the processing context by its class in the current Context and throws
   * IllegalStateException when none is found, rather than returning null.
   */
  @Override
  public FlowProcessingContext<S> getProcessingContext() {
    final Options.Option<FlowProcessingContext> flowProcessingContextOption = getContext().getContext(FlowProcessingContext.class);
    if (flowProcessingContextOption.isEmpty()) {
      throw new IllegalStateException("Cannot find FlowProcessingContext");
    }

    return flowProcessingContextOption.getValue();
  }
}
