package net.pellenor.validation;

/**
 * Converter that handles long
 *
 * @param <T> Type of the long value
 */
@Deprecated
public interface ILongConverter<T> extends IConverter<T> {
	/**
	 * Get the value as a long
	 *
	 * @param value The value of type T
	 * @return the value as a long, or, in case of error, an error message
	 */
	Result<Long> asLong(T value);

	/**
	 * Get the value of type T given a number
	 *
	 * @param value The long value
	 * @return Value of type T
	 */
	Result<T> fromLong(Long value);
}
