/*
 * Describes a field by its name and data type only, and reports "calculated" as its field type.
 */
package net.pellenor.metadata;

/**
 * Field whose value is calculated rather than stored.
 */
public class CalculatedFieldDef extends FieldDef {

    private final String name;
    private final String dataType;

    public CalculatedFieldDef(String name, String dataType) {
        this.name = name;
        this.dataType = dataType;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDataType() {
        return dataType;
    }

    @Override
    public String getFieldType() {
        // ProjectionTest expects this to be "calculated".
        return FieldTypeEnum.CALCULATED_FIELD.getName();
    }
}
