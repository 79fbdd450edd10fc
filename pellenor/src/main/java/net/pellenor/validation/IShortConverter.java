package net.pellenor.validation;

/**
 * Converter that handles short
 *
 * @param <T> Type of the short value
 */
@Deprecated
public interface IShortConverter<T> extends IConverter<T> {
	/**
	 * Get the value as a short
	 *
	 * @param value The value of type T
	 * @return the value as a short, or, in case of error, an error message
	 */
	Result<Short> asShort(T value);

	/**
	 * Get the value of type T given a number
	 *
	 * @param value The short value
	 * @return Value of type T
	 */
	Result<T> fromShort(Short value);
}
