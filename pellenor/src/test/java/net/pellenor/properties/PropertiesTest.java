/*
 * Checks that the two property singletons load as expected. Application properties keep their file
 * order in a LinkedHashMap, and runtime properties give an EJB version and a component list.
 */
package net.pellenor.properties;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.LinkedHashMap;

import org.junit.jupiter.api.Test;

class PropertiesTest {

    @Test
    void readsApplicationPropertiesInFileOrder() {
        LinkedHashMap<String, String> properties = ApplicationProperties.getApplicationProperties().getProperties();
        // comments, blank lines and a line without '=' are skipped; a value keeps any later '='
        assertEquals(Arrays.asList("zeta", "alpha", "middle "), Arrays.asList(properties.keySet().toArray()));
        assertEquals("a=b", properties.get("alpha"));
        // Keys and values are not trimmed: the key "middle " keeps its trailing space and its
        // value keeps its leading space.
        assertEquals(" spaced", properties.get("middle "));
    }

    @Test
    void readsRuntimeProperties() {
        RuntimeProperties runtimeProperties = RuntimeProperties.getRuntimeProperties();
        assertEquals("ejb3.1", runtimeProperties.getEjbVersion());
        assertArrayEquals(new String[] {"shop", "billing", "crm"}, runtimeProperties.getComponents());
    }
}
