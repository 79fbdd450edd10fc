package net.pellenor.validation;

/**
 * Converter that handles decimals
 *
 * @param <T> Type of the decimal value
 */
@Deprecated
public interface IDoubleConverter<T> extends IConverter<T> {
	/**
	 * Get the value as a double
	 *
	 * @param value The value of type T
	 * @return the value as a double, or, in case of error, an error message
	 */
	Result<Double> asDouble(T value);

	/**
	 * Get the value of type T given a decimal
	 *
	 * @param value The double value
	 * @return Value of type T
	 */
	Result<T> fromDouble(Double value);
}
