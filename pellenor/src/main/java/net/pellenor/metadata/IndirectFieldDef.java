/*
 * Describes a field reached through an ordered list of link targets, each a component and element
 * pair; it reports the indirect kind and no data type.
 */
package net.pellenor.metadata;

import java.util.Arrays;
import java.util.List;

public class IndirectFieldDef implements IFieldDef {
    
    private final List<LinkTarget> linkTargets;
    private final String name;
    
    public IndirectFieldDef(String name, LinkTarget... linkTargets) {
        this.name = name;
        // The list is fixed-size and backed by the varargs array, so add or remove calls throw.
        this.linkTargets = Arrays.asList(linkTargets);
    }
    
    public List<LinkTarget> getLinkTargets() {
        return linkTargets;
    }
    
    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDataType() {
        return null;
    }

    @Override
    public String getFieldType() {
        return FieldTypeEnum.INDIRECT_FIELD.getName();
    }
}
