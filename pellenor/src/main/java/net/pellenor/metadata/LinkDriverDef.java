/*
 * Immutable holder of three names used to drive a link: a driver field, a finder field and a
 * finder.
 */
package net.pellenor.metadata;

public class LinkDriverDef {
    private final String driverField;
    private final String finderField;
    private final String finder;
    
    public LinkDriverDef(String driverField, String targetField, String finder) {
        this.driverField = driverField;
        // The targetField argument is stored as the finder field.
        this.finderField = targetField;
        this.finder = finder;
    }

    public String getDriverField() {
        return driverField;
    }
    
    public String getFinderField() {
        return finderField;
    }
    
    public String getFinder() {
        return finder;
    }
}
