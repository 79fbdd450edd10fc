package net.pellenor.sys.search;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The caller's claim entity: who holds a claim on which target of which element, until when.
 */
@Entity
public class CustomerClaim {
    @Id
    @GeneratedValue
    Long id;
    /**
     * targetId matches Customer.id. element holds a name such as "shop.Customer", which the tests
     * match ignoring case.
     */
    Long targetId;
    String element;
    @Temporal(TemporalType.TIMESTAMP)
    Date timeout;
    /**
     * "R1" is the value that ClaimId.fromRunId(new RunId("1")) matches in the tests.
     */
    String claimId;

    protected CustomerClaim() {
    }

    CustomerClaim(Long targetId, String element, Date timeout, String claimId) {
        this.targetId = targetId;
        this.element = element;
        this.timeout = timeout;
        this.claimId = claimId;
    }
}
