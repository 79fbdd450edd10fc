package net.pellenor.validation;

/**
 * Enum with different constants dates can be represented:<br>
 * <ul>
 *   <li>DATE: Date without time</li>
 *   <li>TIME: Time in hour (absolute - local, zoned, offset)</li>
 *   <li>DATE_TIME: Fully-qualified date and time</li>
 * </ul>
 */
public enum DateType {
	/**
	 * DATE has no time part and TIME has no date part.
	 */
	DATE,
	TIME,
	DATE_TIME
}
