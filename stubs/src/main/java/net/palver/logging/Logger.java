/*
 * Stand-in for the logger of the outside library net.palver, which no registry serves.
 * It hands every message on to java.util.logging.
 */
package net.palver.logging;

import java.util.logging.Level;

public class Logger {

    private final java.util.logging.Logger delegate;

    Logger(String name) {
        this.delegate = java.util.logging.Logger.getLogger(name);
    }

    public void debug(String message) {
        delegate.log(Level.FINE, message);
    }

    public void info(String message) {
        delegate.log(Level.INFO, message);
    }

    public void warn(String message) {
        delegate.log(Level.WARNING, message);
    }

    public void warn(String message, Throwable throwable) {
        delegate.log(Level.WARNING, message, throwable);
    }

    public void error(String message) {
        delegate.log(Level.SEVERE, message);
    }

    public void error(String message, Throwable throwable) {
        delegate.log(Level.SEVERE, message, throwable);
    }

    public boolean isInfoEnabled() {
        return delegate.isLoggable(Level.INFO);
    }

    public boolean isWarnEnabled() {
        return delegate.isLoggable(Level.WARNING);
    }

    public boolean isErrorEnabled() {
        return delegate.isLoggable(Level.SEVERE);
    }
}
