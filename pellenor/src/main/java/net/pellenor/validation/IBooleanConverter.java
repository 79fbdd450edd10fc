package net.pellenor.validation;

/**
 * Converter that handles booleans
 *
 * @param <T> Type of the boolean value
 */
@Deprecated
public interface IBooleanConverter<T> extends IConverter<T> {
	/**
	 * Get the value as a boolean
	 *
	 * @param value The value of type T
	 * @return the value as boolean, or, in case of error, an error message
	 */
	Result<Boolean> asBoolean(T value);

	/**
	 * Get the value of type T given a boolean
	 *
	 * @param value The boolean value
	 * @return Value of type T
	 */
	Result<T> fromBoolean(Boolean value);
}
