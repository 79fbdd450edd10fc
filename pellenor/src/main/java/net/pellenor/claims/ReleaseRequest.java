/*
 * Carries the parameters of a claim release: which claim id, which element and which data
 * references, each set through its setter and read back unchanged.
 */
package net.pellenor.claims;

import java.util.ArrayList;
import java.util.Collection;

import net.pellenor.sys.DataRef;
import net.pellenor.sys.ElementRef;

public class ReleaseRequest {

    private ClaimId claimId;

    private ElementRef element;

    private Collection<DataRef> targets;

    public ClaimId getClaimId() {
        return claimId;
    }

    public void setClaimId(ClaimId claimId) {
        this.claimId = claimId;
    }

    public ElementRef getElement() {
        return element;
    }

    public void setElement(ElementRef element) {
        this.element = element;
    }

    public Collection<DataRef> getTargets() {
        return targets;
    }

    /**
     * A null collection makes the ArrayList copy constructor throw NullPointerException; until
     * this is called, targets stays null.
     */
    public void setTargets(Collection<DataRef> targets) {
        // keep a copy of the given collection rather than the collection itself
        this.targets = new ArrayList<DataRef>(targets);
    }

}
