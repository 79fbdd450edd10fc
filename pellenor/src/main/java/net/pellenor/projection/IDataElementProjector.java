/*
 * Converts between data of type D and projection type T in both directions, and names each
 * projector and its target class.
 */
package net.pellenor.projection;

import net.pellenor.sys.DataRef;
import net.pellenor.sys.ParameterContext;

public interface IDataElementProjector<D, T> {
    T project(ParameterContext<D> parameterContext);
    void toData(D data, ParameterContext<T> parameterContext);
    DataRef getDataRef(T entity);
    String getName();
    Class<T> getProjectionClass();
}
