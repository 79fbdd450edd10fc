package net.pellenor.validation;

import net.pellenor.contract.Nullable;

/**
 * General converter that convert object of type T to a string
 *
 * @param <T> Type of the generalized value
 */
public interface IConverter<T> {
	/**
	 * Get the value as a string
	 *
	 * @param value The value of type T
	 * @return the value as a string, or, in case of error, an error message
	 */
	Result<String> asString(@Nullable T value);

	/**
	 * Get the value of type T from a string
	 *
	 * @param value The string value
	 * @return Value of type T
	 */
	Result<T> fromString(@Nullable String value);
}
