package net.pellenor.validation;

/**
 * Converter that handles integer
 *
 * @param <T> Type of the integer value
 */
@Deprecated
public interface IIntegerConverter<T> extends IConverter<T> {
	/**
	 * Get the value as an integer
	 *
	 * @param value The value of type T
	 * @return the value as an integer, or, in case of error, an error message
	 */
	Result<Integer> asInteger(T value);

	/**
	 * Get the value of type T given a number
	 *
	 * @param value The integer value
	 * @return Value of type T
	 */
	Result<T> fromInteger(Integer value);
}
