/*
 * Keeps a deprecated API whose every entry point fails at once with UnsupportedOperationException.
 * The private constructor stops callers from creating an instance, and the static accessor throws
 * instead of returning one.
 */
package net.pellenor.io;

import java.util.Properties;

/**
 * No longer supported; every method throws {@link UnsupportedOperationException}.
 */
@Deprecated
public class JndiProperties {

    @Deprecated
    public static JndiProperties getJndiProperties() {
        throw new UnsupportedOperationException("JndiProperties is no longer supported.");
    }

    @Deprecated
    public Properties getProperties() {
        throw new UnsupportedOperationException("JndiProperties is no longer supported.");
    }

    @Deprecated
    public Properties loadProperties(String fileName) {
        throw new UnsupportedOperationException("JndiProperties is no longer supported.");
    }

    private JndiProperties() {
    }

}
