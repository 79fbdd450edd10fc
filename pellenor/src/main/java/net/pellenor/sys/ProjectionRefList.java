/*
 * Holds a projection name with a list of DataRefs, built either from a given list or by adding ids
 * one at a time.
 */
package net.pellenor.sys;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class ProjectionRefList implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<DataRef> dataRefs;
    private String projection;

    /**
     * dataRefs stays null until addId or setDataRefs sets it, so getDataRefs can return null.
     */
    public ProjectionRefList(String projection) {
        this.projection = projection;
    }

    public ProjectionRefList(String projection, List<DataRef> dataRefs) {
        this.projection = projection;
        this.dataRefs = dataRefs;
    }

    public List<DataRef> getDataRefs() {
        return dataRefs;
    }

    public ProjectionRefList setDataRefs(List<DataRef> ids) {
        this.dataRefs = ids;
        return this;
    }

    /**
     * Creates the list on first use and adds a DataRef for the id.
     */
    public ProjectionRefList addId(Long id) {
        // Lazy creation covers the one-argument constructor; if a list was passed in, ids are
        // appended to the caller's list, which must accept additions.
        if (dataRefs == null) {
            dataRefs = new LinkedList<>();
        }
        dataRefs.add(new DataRef(id));

        return this;
    }

    public String getProjection() {
        return projection;
    }

    public ProjectionRefList setProjection(String projection) {
        this.projection = projection;
        return this;
    }
}
