package net.pellenor.claims;

import net.pellenor.metadata.DataElementDef;

/**
 * This class is responsible for creating claim cleaners for a specific object defined in the metadata repository
 */
public class ClaimCleanerFactory {
    public ClaimCleaner makeClaimCleaner(DataElementDef dataElementDef) {
        final String packageName = dataElementDef.getPackageName();
        final String elementName = dataElementDef.getElementName();
        // The cleaner class is found by naming convention: package a.b with element Foo gives
        // class a.b.FooCleaner.
        final String className = String.format("%s.%sCleaner", packageName, elementName);
        try {
            Class<?> aClass = getClass().getClassLoader().loadClass(className);
            return (ClaimCleaner) aClass.newInstance();
        } catch (Exception e) {
            // Any failure to load, instantiate or cast the class ends up here, wrapped with the
            // class name.
            throw new IllegalArgumentException("Could not create new '" + className + "' object", e);
        }
    }
}
