/*
 * Loads runtime.properties from the classpath once through a synchronized singleton and answers
 * typed questions about it: the EJB version, with a default, and the comma-separated component
 * list.
 */
package net.pellenor.properties;

import java.io.InputStream;
import java.util.Properties;

import net.palver.logging.Logger;
import net.palver.logging.LoggerFactory;
import net.palver.util.Options;
import net.palver.util.Options.Option;

public class RuntimeProperties {
    private static final Logger LOGGER = LoggerFactory.getLogger(RuntimeProperties.class);
    
    private static final String FILE_NAME = "runtime.properties";

    private static RuntimeProperties runtimeProperties;
    
    public static synchronized RuntimeProperties getRuntimeProperties() {
        if (runtimeProperties == null) {
            runtimeProperties = new RuntimeProperties();
        }
        return runtimeProperties;
    }
    
    private final Properties properties;
    
    private RuntimeProperties() {
        InputStream inputStream = getClass().getClassLoader().getResourceAsStream(FILE_NAME);
        properties = new Properties();
        // A missing file is not an error; the empty Properties object makes every lookup fall back
        // to its default.
        if (inputStream == null) {
            return;
        }
        
        try {
            properties.load(inputStream);
        } catch (Exception e) {
            LOGGER.warn("runtime.properties: Failed to load", e);
        } finally {
            try {
                inputStream.close();
            } catch (Exception e) {
                LOGGER.error("Could not close inputstream", e);
            }

        }
    }
    
    public String getEjbVersion() {
        return readProperty("technologies.ejb.version").orElse("ejb3.0");
    }
    
    /**
     * Wraps presence in an Option so callers choose their own default; a key with an empty value
     * is still defined.
     */
    private Option<String> readProperty(String key) {
        if (properties.containsKey(key)) {
            return Options.some(properties.getProperty(key));
        }
        return Options.none();
    }
    
    public String[] getComponents() {
        Option<String> components = readProperty("application.components");
        if (components.isDefined()) {
            // Splits on commas and the whitespace around them, so "a , b,c" gives a, b and c;
            // spaces at the very ends are kept, and an empty value yields one empty string.
            return components.getValue().split("\\s*,\\s*");
        }
        return new String[0];
    }
    
}
