/*
 * JPA entity holding the customer rows that the search tests insert and query. Its fields are
 * package-private so the tests can read id directly.
 */
package net.pellenor.sys.search;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * An entity of the caller's model, searched in the tests.
 */
@Entity
public class Customer {
    /**
     * Not generated, so each row's id is the one passed to the constructor.
     */
    @Id
    Long id;
    String name;
    Long ownerId;
    @Temporal(TemporalType.TIMESTAMP)
    Date created;
    String note;

    /**
     * JPA uses this no-argument constructor to build the entities it loads.
     */
    protected Customer() {
    }

    Customer(Long id, String name, Long ownerId, Date created, String note) {
        this.id = id;
        this.name = name;
        this.ownerId = ownerId;
        this.created = created;
        this.note = note;
    }
}
