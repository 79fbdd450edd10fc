/*
 * Holds one DataRef as a context group, marking it as a function's target.
 */
package net.pellenor.sys;

public class FunctionTargetContext implements ContextGroup {

	private final DataRef target;

	public FunctionTargetContext(final DataRef target) {

		this.target = target;
	}

	public DataRef getTarget() {

		return target;
	}

}
