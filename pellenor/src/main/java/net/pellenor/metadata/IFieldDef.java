/*
 * Common contract for field definitions: a name, a data type, and a field kind reported as the
 * lowercase label of a FieldTypeEnum constant.
 */
package net.pellenor.metadata;

public interface IFieldDef {
    public static enum FieldTypeEnum {
        VALUE_FIELD("value"), 
        LINK_FIELD("link"), 
        INDIRECT_FIELD("indirect"), 
        CALCULATED_FIELD("calculated");
        
        private String name;
        FieldTypeEnum(String name) {
            this.name = name;
        }
        
        public String getName() {
            return name;
        }
    };
    
    public String getName();
    public String getDataType();
    public String getFieldType();
}
