/*
 * Pairs two DataRef values, a link-option reference and a target reference, in a mutable
 * serializable holder.
 */
package net.pellenor.sys;

import java.io.Serializable;

public class IndirectRef implements Serializable {
    private static final long serialVersionUID = 1L;
    private DataRef linkOptionDataRef;
    private DataRef targetDataRef;

    /**
     * Starts with two fresh DataRef objects rather than null, so both getters return non-null
     * values until a setter changes them.
     */
    public IndirectRef() {
        this(new DataRef(), new DataRef());
    }

    public IndirectRef(DataRef linkOptionDataRef, DataRef targetDataRef) {
        this.linkOptionDataRef = linkOptionDataRef;
        this.targetDataRef = targetDataRef;
    }

    public DataRef getLinkOptionDataRef() {
        return linkOptionDataRef;
    }

    public void setLinkOptionDataRef(DataRef linkOptionDataRef) {
        this.linkOptionDataRef = linkOptionDataRef;
    }

    public DataRef getTargetDataRef() {
        return targetDataRef;
    }

    public void setTargetDataRef(DataRef dataRef) {
        this.targetDataRef = dataRef;
    }
}
