/*
 * Placeholder ProcessingContext that returns fixed marker strings instead of null for its
 * implementation and params name.
 */
package net.pellenor.sys;

import java.io.Serializable;

class NullProcessingContext implements ProcessingContext, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public String getImplementation() {
		return "<no impl>";
	}

	@Override
	public String getParamsName() {
		return "<no params>";
	}
}
