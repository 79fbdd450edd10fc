package net.pellenor.sys;

import java.io.Serializable;

/**
 * Serializable reference to an entity instance: its id, name, and the package, class and component
 * of its entity.
 */
public class DataRef implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long mId;
    private String mName;
    private String mPackName;
    private String mClassName;
    private String mComponentName;

    /**
     * Fields are assigned directly, not through the setters, since NullDataRef overrides those to
     * throw.
     */
    public DataRef() {
        // The default id is 0, not null, and every string field is empty.
        this(0L);
    }

    public DataRef(Long id) {
        this.mId = id;
        this.mName = "";
        this.mPackName = "";
        this.mClassName = "";
        this.mComponentName = "";
    }

    public Long getId() {
        return this.mId;
    }

    /**
     * Accepts null, unlike the String overload, which never sets the id to null.
     */
    public void setId(Long aId) {
        this.mId = aId;
    }

    /**
     * Input that fails to parse, including null, leaves the current id as it is.
     */
    public void setId(String sId) {
        try {
            // Surrounding spaces also fail to parse, e.g. " 12" leaves the id unchanged.
            this.mId = Long.valueOf(sId);
        } catch (NumberFormatException e) {
            // ignore, keeps the current id
        }
    }

    public String getName() {
        return this.mName;
    }

    public void setName(String aName) {
        this.mName = aName;
    }

    public String getPackName() {
        return this.mPackName;
    }

    public void setPackName(String aPackName) {
        this.mPackName = aPackName;
    }

    public String getClassName() {
        return this.mClassName;
    }

    public void setClassName(String aClassName) {
        this.mClassName = aClassName;
    }

    public String getComponentName() {
        return this.mComponentName;
    }

    public void setComponentName(String aComponentName) {
        this.mComponentName = aComponentName;
    }
}
