package net.pellenor.validation;

/**
 * Result of the validation of a field.<br>
 * Success or Error ? Use static methods to construct.<br><br>
 * Note that you will have to implement different ValidationResults if you need to manage warnings, informations...
 *
 */
public abstract class ValidationResult {
	/**
	 * True for success
	 */
	abstract public boolean isValid();

	/**
	 * True for error
	 */
	public boolean isError(){
		return !isValid();
	}

	/**
	 * Get error message
	 *
	 * @return Error message, or "OK" for success
	 */
	abstract public String getMessage();

	/**
	 * Static method that returns an instance of a default success <code>ValidationResult</code>
	 */
	public final static ValidationResult success() {
		return new ValidationResult.Success();
	}

	/**
	 * Static method that returns an instance of an error <code>ValidationResult</code> containing the reason for failure
	 *
	 * @param message Reason for failure
	 */
	public static ValidationResult error(final String message) {
		// The message is stored exactly as given, null included.
		return new Error(message);
	}


	/**
	 * Private, so the only way to create an error is error(message).
	 */
	private static class Error extends ValidationResult {

		private final String message;

		public Error(final String aMessage) {
			message = aMessage;
		}

		@Override
		public boolean isValid() {
			return false;
		}

		@Override
		public String getMessage() {
			return message;
		}
	}


	/**
	 * isError is overridden to match !isValid(). Each success() call builds a new instance, so
	 * compare results by isValid, not identity.
	 */
	static class Success extends ValidationResult {

		@Override
		public boolean isValid() {
			return true;
		}

		@Override
		public boolean isError() {
			return false;
		}

		@Override
		public String getMessage(){
			return "OK";
		}

	}
}
