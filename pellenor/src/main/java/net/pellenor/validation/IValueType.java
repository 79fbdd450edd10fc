package net.pellenor.validation;

/**
 * Define that the annotated classes will manage the annotated field
 *
 * @param <T> Original type of the annotated field
 */
public interface IValueType<T> {
	/**
	 * Returns the managed value in the field's original type T.
	 */
	T getValue();

	void setValue(T value);
}
