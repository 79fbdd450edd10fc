package net.pellenor.sys;

import java.io.Serializable;

/**
 * Serializable reference to an entity instance, with the status and icon text used to build its
 * icon.
 */
public class IconRef implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Id of object
     */
    private Long mId;
    /**
     * Name of object
     */
    private String mName;
    /**
     * Package of Entity class
     */
    private String mPackName;
    /**
     * Name of Entity class
     */
    private String mClassName;
    /**
     * Text after the Status identifier in the icon that gives colour context to
     * the icon
     */
    private String mIcon;

    /**
     * Current status of object
     */
    private String mStatus;

    /**
     * Default constructor. Instantiates a IconRef
     */
    public IconRef() {
        // Defaults are zero and empty strings so the string getters and getIconRefLink do not hit
        // null.
        this.mId = new Long(0);
        this.mName = "";
        this.mPackName = "";
        this.mClassName = "";
        this.mStatus = "";
        this.mIcon = "";
    }

    /**
     * Instantiates an IconRef with the provided values
     */
    public IconRef(Long aId, String aName, String aPackName, String aClassName, String aStatus, String aIcon) {
        this.mId = aId;
        this.mName = aName;
        this.mPackName = aPackName;
        this.mClassName = aClassName;
        this.mStatus = aStatus;
        this.mIcon = aIcon;
    }

    /**
     * Returns the value of the mId field
     * 
     * @return The value of the mId field
     */
    public Long getId() {
        return this.mId;
    }

    /**
     * Sets the value of the mId field
     * 
     * @param mId
     *            The new value of the mId field
     */
    public void setId(Long mId) {
        this.mId = mId;
    }

    /**
     * Returns the value of the mName field
     * 
     * @return The value of the mName field
     */
    public String getName() {
        return this.mName;
    }

    /**
     * Sets the value of the mName field
     * 
     * @param mName
     *            The new value of the mName field
     */
    public void setName(String mName) {
        this.mName = mName;
    }

    /**
     * Returns the value of the mPackName field
     * 
     * @return The value of the mPackName field
     */
    public String getPackName() {
        return this.mPackName;
    }

    /**
     * Sets the value of the mPackName field
     * 
     * @param mPackName
     *            The new value of the mPackName field
     */
    public void setPackName(String mPackName) {
        this.mPackName = mPackName;
    }

    /**
     * Returns the value of the mClassName field
     * 
     * @return The value of the mClassName field
     */
    public String getClassName() {
        return this.mClassName;
    }

    /**
     * Sets the value of the mClassName field
     * 
     * @param mClassName
     *            The new value of the mClassName field
     */
    public void setClassName(String mClassName) {
        this.mClassName = mClassName;
    }

    /**
     * Returns the value of the mStatus field
     * 
     * @return The value of the mStatus field
     */
    public String getStatus() {
        return this.mStatus;
    }

    /**
     * Sets the value of the mStatus field
     * 
     * @param mStatus
     *            The new value of the mStatus field
     */
    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    /**
     * Returns the value of the mIcon field
     * 
     * @return The value of the mIcon field
     */
    public String getIcon() {
        return this.mIcon;
    }

    /**
     * Sets the value of the mIcon field
     * 
     * @param mIcon
     *            The new value of the mIcon field
     */
    public void setIcon(String mIcon) {
        this.mIcon = mIcon;
    }

    /**
     * Function to build the status icon
     */
    public String getStatusIcon() {
        // Status comes first; for example status "active" and icon "Big" give "activeBig".
        return this.mStatus + this.mIcon;
    }

    /**
     * Function to retrieve the class name with a lower case first letter as it
     * is typically used as a prefix
     */
    public String getClassPrefix() {
        String classPrefix = "";
        // Names of one character or less yield an empty prefix rather than a lowered single
        // letter.
        if (this.mClassName.length() > 1) {
            // Only the first letter is lowered, so "OrderLine" becomes "orderLine".
            classPrefix = this.mClassName.substring(0, 1).toLowerCase() + this.mClassName.substring(1);
        }
        return classPrefix;
    }

    /**
     * Function to retrieve the link to the viewer page for this Icon Ref
     */
    public String getIconRefLink() {
        String iconRefLink = "";
        // With no usable class name, no link is built and an empty string is returned.
        if (this.mClassName.length() > 1) {
            // For class "Order" and id 7 this gives "order-viewer?orderOid=7".
            iconRefLink = this.getClassPrefix() + "-viewer?" + this.getClassPrefix() + "Oid=" + this.mId.longValue();
        }
        return iconRefLink;
    }

}
