package net.pellenor.validation;

/**
 * Checks one field value and returns success or an error message.
 */
public interface IFieldValidator {
	/**
	 * Validate the field
	 */
	ValidationResult validate(Object value);
}
