/*
 * Names a projection and holds its plain field names plus its calculated field definitions.
 */
package net.pellenor.metadata;

import java.util.Arrays;
import java.util.List;

public class ProjectionDef {
    private final String name;
    private List<CalculatedFieldDef> calculatedFields;
    private List<String> fieldNames;
    
    public ProjectionDef(String name, CalculatedFieldDef[] calculatedFields, String[] fieldNames) {
        this.name = name;
        // Fixed-size views backed by the given arrays: writes to an array show through the
        // getters, and a null array throws NullPointerException.
        this.fieldNames = Arrays.asList(fieldNames);
        this.calculatedFields = Arrays.asList(calculatedFields);
    }
    
    public String getName() {
        return name;
    }
    
    public List<String> getFieldNames() {
        return fieldNames;
    }
    
    public List<CalculatedFieldDef> getCalculatedFields() {
        return calculatedFields;
    }
}
