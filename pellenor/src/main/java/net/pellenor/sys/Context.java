/*
 * Keeps an ordered list of ContextGroup instances and looks them up by type, returning the first
 * match. extend builds a new Context with the new groups ahead of the existing ones, so newer
 * groups shadow older ones of the same type, and no method changes an existing list. withParameter
 * and emptyParameter hand this Context on to ParameterContext.
 */
package net.pellenor.sys;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import net.palver.util.Options;

public class Context implements Serializable {

  private final List<ContextGroup> contexts;

  private Context(List<ContextGroup> contexts) {
    // Copies into a new list and drops null entries, so lookups never meet a null element.
    this.contexts = contexts.stream()
        .filter(Objects::nonNull)
        .collect(Collectors.toList());
  }

  public <T extends ContextGroup> Options.Option<T> getContext(Class<? super T> contextClass) {
    for (ContextGroup context : contexts) {
      // Also matches subclasses, so asking for an interface returns the first group that
      // implements it.
      if (contextClass.isAssignableFrom(context.getClass())) {
        return Options.some((T) context);
      }
    }
    return Options.none();
  }

  public Context extend(ContextGroup... newContexts) {
    ArrayList<ContextGroup> contexts = new ArrayList<>();
    contexts.addAll(Arrays.asList(newContexts));
    contexts.addAll(this.contexts);
    return new Context(contexts);
  }

  public boolean contains(ContextGroup contextGroup) {
    return contexts.contains(contextGroup);
  }

  public <V> ParameterContext<V> withParameter(V value) {
    return ParameterContext.withContext(this, value);
  }

  public ParameterContext<Void> emptyParameter() {
    return ParameterContext.withContext(this);
  }

  public static Context from(Collection<? extends ContextGroup> contexts) {
    return new Context(new ArrayList<>(contexts));
  }

  public static Context from(ContextGroup... contexts) {
    return new Context(Arrays.asList(contexts));
  }

  public static Context emptyContext() {
    return new Context(Collections.emptyList());
  }
}
