/*
 * A serializable tree node that describes a referenced data record by id, name, package name and
 * class name, with a leaf flag kept as a string and a vector of children. Besides plain accessors,
 * it derives a class prefix with a lower-case first letter and a detail link string from the class
 * name and id.
 */
package net.pellenor.sys;

import java.io.Serializable;
import java.util.Vector;

public class DataRefNode<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long mId;
    private String mName;
    private String mPackName;
    private String mClassName;
    private String mIsLeaf;
    private Vector<T> mChildren;

    /**
     * Starts with id 0, empty strings and an empty child vector; the four-argument constructor
     * sets only the four fields it is given.
     */
    public DataRefNode() {
        mId = new Long(0);
        mName = "";
        mPackName = "";
        mClassName = "";
        mIsLeaf = "";
        mChildren = new Vector<T>();
    }

    public DataRefNode(Long id, String name, String packName, String className) {
        mId = id;
        mName = name;
        mPackName = packName;
        mClassName = className;
    }

    //
    // Accessors
    //
    public Long getId() {
        return mId;
    }
    public void setId(Long id) {
        mId = id;
    }
    public void setId(String sId) {
        // new Long throws NumberFormatException for text such as "abc" or for null, and the catch
        // turns that into a no-op.
        try {
        mId = new Long(sId);
        } catch (Exception e) {
            // ignore, keeps the current id
        }
	}

    public String getName() {
        return mName;
    }
    public void setName(String name) {
        mName = name;
    }

    public String getPackName() {
        return mPackName;
    }
    public void setPackName(String packName) {
        mPackName = packName;
    }

    public String getClassName() {
        return mClassName;
    }
    public void setClassName(String className) {
        mClassName = className;

    }

    public String getIsLeaf() {
        return mIsLeaf;
    }
    public void setIsLeaf(String isLeaf) {
        mIsLeaf = isLeaf;
    }

    public Vector<T> getChildren() {
        return mChildren;
    }
    public void setChildren(Vector<T> children) {
        mChildren = children;
    }

    /**
     * Lower-cases only the first letter, so "OrderLine" gives "orderLine"; a class name of length
     * 0 or 1 gives an empty prefix.
     */
    public String getClassPrefix() {
        String classPrefix = "";
        if ( mClassName.length() > 1 ) {
            classPrefix = mClassName.substring(0,1).toLowerCase() + mClassName.substring(1);
        }
        return classPrefix;
    }

    /**
     * Built from the prefix and the id: class "Order" with id 7 gives "order-detail?orderOid=7";
     * the result is empty under the same length rule as getClassPrefix.
     */
    public String getDataRefLink() {
        String dataRefLink = "";
        if ( mClassName.length() > 1 ) {
            dataRefLink = getClassPrefix() + "-detail?" + getClassPrefix() + "Oid=" + mId.longValue();
        }
        return dataRefLink;
    }
}
