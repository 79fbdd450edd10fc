package net.pellenor.validation;

import java.math.BigDecimal;

/**
 * Converter that handles decimals
 *
 * @param <T> Type of the decimal value
 */
@Deprecated
public interface IBigDecimalConverter<T> extends IConverter<T> {
	/**
	 * Get the value as a big decimal
	 *
	 * @param value The value of type T
	 * @return the value as big decimal, or, in case of error, an error message
	 */
	Result<BigDecimal> asBigDecimal(T value);

	/**
	 * Get the value of type T given a big decimal
	 *
	 * @param value The big decimal value
	 * @return Value of type T
	 */
	Result<T> fromBigDecimal(BigDecimal value);
}
