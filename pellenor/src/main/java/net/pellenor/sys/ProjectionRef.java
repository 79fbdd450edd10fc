/*
 * Mutable pair of a projection name and a DataRef; the setters return this so calls can be
 * chained.
 */
package net.pellenor.sys;

import java.io.Serializable;

public class ProjectionRef implements Serializable {
    private static final long serialVersionUID = 1L;

    private DataRef dataRef;
    private String projection;

    /**
     * Leaves both fields null until they are set.
     */
    public ProjectionRef() {
    }

    public ProjectionRef(String projection, DataRef dataRef) {
        this.projection = projection;
        this.dataRef = dataRef;
    }

    public DataRef getDataRef() {
        return dataRef;
    }

    public ProjectionRef setDataRef(DataRef dataRef) {
        this.dataRef = dataRef;
        return this;
    }

    public String getProjection() {
        return projection;
    }

    public ProjectionRef setProjection(String projection) {
        this.projection = projection;
        return this;
    }
}
