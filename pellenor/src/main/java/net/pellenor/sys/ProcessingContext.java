/*
 * Context group naming a processing implementation and params name; NO_PROCESSING_CONTEXT is a
 * shared placeholder.
 */
package net.pellenor.sys;

public interface ProcessingContext extends ContextGroup {

	/** No Processing Context */
	static final ProcessingContext NO_PROCESSING_CONTEXT = new NullProcessingContext();

	String getImplementation();

	String getParamsName();
}
