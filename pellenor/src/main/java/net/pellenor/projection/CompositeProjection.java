/*
 * Serializable projection contract with a mutable name and a DataRef.
 */
package net.pellenor.projection;

import java.io.Serializable;

import net.pellenor.sys.DataRef;

public interface CompositeProjection extends Serializable {
	String getName();
	void setName(String name);
	DataRef getDataRef();
}
