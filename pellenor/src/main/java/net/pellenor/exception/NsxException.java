/*
 * Unchecked exception whose three constructors pass the message, the cause or both straight to
 * RuntimeException.
 */
package net.pellenor.exception;

public class NsxException extends RuntimeException {

    public NsxException(String message) {
        super(message);
    }

    public NsxException(String message, Throwable cause) {
        super(message, cause);
    }

    public NsxException(Throwable cause) {
        super(cause);
    }

}
