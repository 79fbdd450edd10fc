/*
 * Checks the counters of ImportResult and ExportResult through small lambda implementations of
 * IImporter and IExporter. The importer counts lines containing ';' and records an error with a
 * one-based line number for the others. The exporter reports fixed counts and one error. Each test
 * then reads the counts, the success flag and the global error factories.
 */
package net.pellenor.upload;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import net.pellenor.download.ExportError;
import net.pellenor.download.ExportQuery;
import net.pellenor.download.ExportResult;
import net.pellenor.download.IExporter;
import net.pellenor.sys.ParameterContext;
import net.pellenor.sys.search.SearchDetails;

class ImportExportTest {

    @Test
    void countsImportedLinesAndTheirErrors() {
        IImporter importer = context -> {
            ImportResult result = new ImportResult();
            // The content is decoded as UTF-8 and split on the newline, so "a;1\nb\nc;3" gives
            // three lines.
            String[] lines = new String(context.getValue().getContent(), StandardCharsets.UTF_8).split("\n");
            for (int i = 0; i < lines.length; i++) {
                if (lines[i].contains(";")) {
                    result.incrementNbLinesImported();
                } else {
                    result.addError(new ImportError(i + 1, "no separator"));
                }
            }
            return result;
        };
        ImportFile file = new ImportFile("customers.csv", "a;1\nb\nc;3".getBytes(StandardCharsets.UTF_8));

        ImportResult result = importer.importFile(new ParameterContext<>(file));

        assertEquals(2, result.getNbLinesImported());
        // Each added error counts as one failed line, so one error gives 1.
        assertEquals(1, result.getNbLinesFailed());
        assertFalse(result.isCompletelySuccessful());
        // getFullMessage prefixes "At line <n>: " to the error message.
        assertEquals("At line 2: no separator", result.getReadErrors().get(0).getFullMessage());

        // globalError records one error with index -1, since it belongs to no line.
        ImportResult global = ImportResult.globalError("unreadable");
        assertEquals(1, global.getNbLinesFailed());
        assertEquals(-1, global.getReadErrors().get(0).getIndex());
    }

    @Test
    void countsExportedLinesAndTheirErrors() {
        SearchDetails<String> rows = SearchDetails.fetchAll("all customers");
        IExporter exporter = context -> {
            ExportResult result = new ExportResult();
            // The query hands the same SearchDetails instance through to the exporter.
            assertSame(rows, context.getValue().getSearchDetails());
            result.setNbLinesExported(2);
            result.addError(new ExportError("row 3 has no name", "name.missing"));
            return result;
        };

        ExportResult result = exporter.export(new ParameterContext<>(new ExportQuery(rows)));

        assertEquals(2, result.getNbLinesExported());
        // As with imports, one added error counts as one failed line, beside the 2 exported lines
        // set explicitly.
        assertEquals(1, result.getNbLinesFailed());
        assertFalse(result.isCompletelySuccessful());
        // A fresh result without errors counts as completely successful.
        assertTrue(new ExportResult().isCompletelySuccessful());
        ExportResult global = ExportResult.globalError("disk full");
        assertEquals("disk full", global.getWriteErrors().get(0).getErrorMessage());
        // A global export error leaves the exported count at 0.
        assertEquals(0, global.getNbLinesExported());
    }
}
