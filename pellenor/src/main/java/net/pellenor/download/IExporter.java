/*
 * Runs the export described by the query and returns its outcome.
 */
package net.pellenor.download;

import net.pellenor.sys.ParameterContext;

public interface IExporter {
    ExportResult export(ParameterContext<ExportQuery> exportQuery);
}
