package net.pellenor.download;

import java.io.Serializable;

import net.pellenor.sys.search.SearchDetails;

/**
 * Names the rows an exporter is to write, as the search that finds them.
 */
public class ExportQuery implements Serializable {

    /**
     * Not transient, so serializing an ExportQuery also serializes the search it holds.
     */
    private final SearchDetails<?> searchDetails;

    public ExportQuery(SearchDetails<?> searchDetails) {
        this.searchDetails = searchDetails;
    }

    public SearchDetails<?> getSearchDetails() {
        return searchDetails;
    }
}
