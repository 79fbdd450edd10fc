/*
 * Describes a field that links to another element, recording link type, data type, target
 * component and element, and optionally a LinkDriverDef; it reports the link field kind.
 */
package net.pellenor.metadata;

public class LinkFieldDef extends FieldDef implements IFieldDef {

	private final String name;
    private final String linkType;
    private final String dataType;
    private final String linkComponent;
	private final String linkElement;
    /**
     * Not final because only the six-argument constructor sets it; otherwise it stays null and
     * getLinkDriver() returns null.
     */
    private LinkDriverDef linkDriverDef;
    
    @Deprecated
    public LinkFieldDef(String name) {
        // Leaves every attribute except the name null.
        this(name, null, null, null, null);
    }
    
	public LinkFieldDef(String name, String linkType, String dataType, String linkComponent, String linkElement) {
        this.name = name;
        this.linkType = linkType;
        this.dataType = dataType;
        this.linkComponent = linkComponent;
		this.linkElement = linkElement;
    }
	
	public LinkFieldDef(String name, String linkType, String dataType, String linkComponent, String linkElement,
	        LinkDriverDef linkDriverDef) {
	    // Delegates the five shared fields, then sets the driver, the one field left mutable.
	    this(name, linkType, dataType, linkComponent, linkElement);
	    this.linkDriverDef = linkDriverDef;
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
        return FieldTypeEnum.LINK_FIELD.getName();
    }

    public String getLinkType() {
        return linkType;
    }
    
    public String getLinkComponent() {
    	return linkComponent;
    }
    
    public String getLinkElement() {
    	return linkElement;
    }

    public LinkDriverDef getLinkDriver() {
        return linkDriverDef;
    }
}
