/*
 * Serializable projection contract that only exposes a DataRef, with no name.
 */
package net.pellenor.projection;

import java.io.Serializable;

import net.pellenor.sys.DataRef;

public interface TreeProjection extends Serializable {
	DataRef getDataRef();
}
