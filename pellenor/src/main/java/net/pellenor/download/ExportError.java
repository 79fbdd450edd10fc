/*
 * Serializable error record with a message and an optional key; the one-argument constructor
 * leaves the key null.
 */
package net.pellenor.download;

import java.io.Serializable;

public class ExportError implements Serializable {

    private final String errorMessage;
    private final String errorKey;

    public ExportError(String errorMessage) {
        this.errorMessage = errorMessage;
        this.errorKey = null;
    }

    public ExportError(String errorMessage, String errorKey) {
        this.errorMessage = errorMessage;
        this.errorKey = errorKey;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
