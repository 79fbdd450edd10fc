/*
 * Loads application.properties from the classpath once into an insertion-ordered key-to-value map,
 * shared through a synchronized singleton accessor. Lines are trimmed, comment and blank lines are
 * skipped, and each remaining line is split at its first equals sign.
 */
package net.pellenor.properties;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;

import net.palver.logging.Logger;
import net.palver.logging.LoggerFactory;

public class ApplicationProperties {
    private static final Logger LOGGER = LoggerFactory.getLogger(ApplicationProperties.class);
    
    private static final String APPLICATION_PROPERTIES = "application.properties";
    private static ApplicationProperties applicationProperties;
    private LinkedHashMap<String, String> properties = new LinkedHashMap<>();
    
    /**
     * Synchronized so that concurrent first calls build only one instance; the file is read inside
     * the constructor.
     */
    public static synchronized ApplicationProperties getApplicationProperties() {
        if (applicationProperties == null) {
            applicationProperties = new ApplicationProperties();
        }
        return applicationProperties;
    }
    
    private ApplicationProperties() {
        InputStream inputStream = null;
        InputStreamReader reader = null;
        BufferedReader bufferedReader = null;
        
        try {
            inputStream = getClass().getClassLoader().getResourceAsStream(APPLICATION_PROPERTIES);
            // If the resource is missing, inputStream is null and this throws, caught below as a
            // load failure that leaves the map empty.
            reader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(reader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                line = line.trim();
                if (!line.startsWith("#") && !line.startsWith("!") && !line.isEmpty()) {
                    try {
                        // Limit 2 keeps later equals signs in the value, so a=b=c gives key a and
                        // value b=c. A line with no equals sign has no second element and is
                        // logged and skipped.
                        String[] keyValue = line.split("=", 2);
                        properties.put(keyValue[0], keyValue[1]);
                    } catch (Exception e) {
                        LOGGER.error("application.properties: Could not parse line '" + line + "'", e);
                    }
                    
                }
            }
        } catch (Exception e) {
            LOGGER.warn("application.properties: Failed to load", e);
        } finally {
            close(inputStream);
            close(reader);
            close(bufferedReader);
        }
    }
    
    private void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                LOGGER.warn("Failed to close resource for application.properties", e);
            }
        }
    }
    
    /**
     * Returns the live shared map, so one caller's changes are seen by all.
     */
    public LinkedHashMap<String, String> getProperties() {
        return properties;
    }
}
