package net.pellenor.validation;

import java.util.Date;
import java.util.Locale;

/**
 * Converter that handles dates
 *
 * @param <T> Type of the date value
 */
@Deprecated
public interface IDateConverter<T> extends IConverter<T> {
	/**
	 * Get the value of type T given a date
	 *
	 * @param date The date value
	 * @return Value of type T
	 */
	Result<T> fromDate(Date date);

	/**
	 * Get the value as a date
	 *
	 * @param value The value of type T
	 * @return the value as a date, or, in case of error, an error message
	 */
	Result<Date> asDate(T value);

	/**
	 * Get the date type that is represented
	 */
	DateType getDatetype();

	/**
	 * Set the locale for i18n
	 * @param aLocale locale for i18n
	 */
	void setLocale(Locale aLocale);
}
