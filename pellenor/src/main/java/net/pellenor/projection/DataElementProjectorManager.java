/*
 * Registry of projectors for one data type D, indexed both by projector name and by projection
 * class.
 */
package net.pellenor.projection;

import java.util.HashMap;
import java.util.Map;

public class DataElementProjectorManager<D> {

    private Map<String, IDataElementProjector<D, ?>> namedProjectors = new HashMap<>();
    private Map<Class<?>, IDataElementProjector<D, ?>> classProjectors = new HashMap<>();
    
    @SuppressWarnings("unchecked")
    public <T> IDataElementProjector<D, T> getProjector(String name) {
        // The cast is unchecked, so a wrong T only fails where the result is used; an unknown name
        // returns null.
        return (IDataElementProjector<D, T>) namedProjectors.get(name);
    }
    
    @SuppressWarnings("unchecked")
    public <T> IDataElementProjector<D, T> getProjector(Class<T> clazz) {
        return (IDataElementProjector<D, T>) classProjectors.get(clazz);
    }
    
    public <T> void addProjector(IDataElementProjector<D, T> projector) {
        // A second projector with the same name or class replaces the earlier entry in that map
        // only, so the two maps can then point to different projectors.
        namedProjectors.put(projector.getName(), projector);
        classProjectors.put(projector.getProjectionClass(), projector);
    }
}
