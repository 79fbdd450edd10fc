/*
 * Collects the outcome of an export: the produced bytes, a count of exported lines and a list of
 * errors, whose size is reported as the failed-line count.
 */
package net.pellenor.download;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ExportResult implements Serializable {
    private byte[] content;
    private List<ExportError> writeErrors = new ArrayList<ExportError>();
    private int nbLinesExported;

    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }

    public List<ExportError> getWriteErrors() {
        return writeErrors;
    }

    public boolean addError(ExportError error) {
        return writeErrors.add(error);
    }

    public boolean addErrors(Collection<? extends ExportError> errors) {
        return writeErrors.addAll(errors);
    }

    public int getNbLinesExported() {
        return nbLinesExported;
    }

    public void setNbLinesExported(int nbLinesExported) {
        this.nbLinesExported = nbLinesExported;
    }

    public int getNbLinesFailed() {
        return writeErrors.size();
    }

    /**
     * True only when no error was added, whatever the content or exported count.
     */
    public boolean isCompletelySuccessful() {
        return writeErrors.isEmpty();
    }

    /**
     * Builds a result with no content, zero exported lines and one error, so it reports one failed
     * line.
     */
    public static ExportResult globalError(String message) {
        ExportResult result = new ExportResult();
        result.addError(new ExportError(message));
        return result;
    }
}
