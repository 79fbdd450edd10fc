/*
 * Marks a condition whose value must be bound with a specific JPA TemporalType.
 */
package net.pellenor.sys.search;

import javax.persistence.TemporalType;

public interface QueryTemporalParameter {

    TemporalType getTemporalType();
}
