/*
 * Narrows FlowParameterContext to task-level work by typing its processing context as
 * TaskProcessingContext. Construction passes straight through to the flow constructors.
 * getProcessingContext looks up TaskProcessingContext in the Context by class and throws
 * IllegalStateException if it is absent. construct reuses that lookup, so a copy made for a new
 * value keeps the task context.
 */
package net.pellenor.sys.workflow;

import net.pellenor.sys.Context;
import net.pellenor.sys.UserContext;
import net.palver.util.Options;

/**
 * An extension of FlowParameterContext that knows about a TaskProcessingContext.
 * <p>
 * This provides workflow task-specific access to the context.
 *
 */
public class TaskParameterContext<T, S> extends FlowParameterContext<T, S> {

  public TaskParameterContext(T value, UserContext userContext, TaskProcessingContext<S> processingContext) {
    super(value, userContext, processingContext);
  }

  public TaskParameterContext(T value, Context context, TaskProcessingContext<S> processingContext) {
    super(value, context, processingContext);
  }

  @Override
  public <V> TaskParameterContext<V, S> construct(V newValue) {
    return new TaskParameterContext<>(newValue, getContext(), getProcessingContext());
  }

  @Override
  public TaskProcessingContext<S> getProcessingContext() {
    final Options.Option<TaskProcessingContext> taskProcessingContextOption = getContext().getContext(TaskProcessingContext.class);
    if (taskProcessingContextOption.isEmpty()) {
      throw new IllegalStateException("Cannot find TaskProcessingContext");
    }

    return taskProcessingContextOption.getValue();
  }
}
