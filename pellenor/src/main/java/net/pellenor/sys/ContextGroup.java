package net.pellenor.sys;

import java.io.Serializable;

/**
 * Marker interface to identify parts of the context.
 */
public interface ContextGroup extends Serializable {
}
