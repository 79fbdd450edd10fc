/*
 * Projects data of type D into type T for a given user context.
 */
package net.pellenor.projection;

import net.pellenor.sys.UserContext;

public interface IElementProjector<D, T> {
    public T project(UserContext userContext, D data);
}
