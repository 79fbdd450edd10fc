/*
 * Stand-in for the logger factory of the outside library net.palver, which no registry serves.
 */
package net.palver.logging;

public final class LoggerFactory {

    private LoggerFactory() {
    }

    public static Logger getLogger(Class<?> type) {
        return new Logger(type.getName());
    }
}
