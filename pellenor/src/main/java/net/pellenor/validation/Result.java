package net.pellenor.validation;

/**
 * Result of a conversion or lookup: success with a value, or an error with a message.<br>
 * Use the static methods to construct.
 */
public abstract class Result<T> {
	/**
	 * True for success
	 */
	abstract public boolean isSuccess();

	/**
	 * True for error
	 */
	public boolean isError() {
		return !isSuccess();
	}

	/**
	 * Get the value; an error has none and throws
	 */
	abstract public T getValue();

	/**
	 * Get error message
	 *
	 * @return Error message, or "no error" for success
	 */
	abstract public String getErrorMessage();

	public static <T> Result<T> success(final T value) {
		return new Success<T>(value);
	}

	public static <T> Result<T> error(final String message) {
		return new Error<T>(message);
	}

	private static class Error<T> extends Result<T> {

		private final String message;

		public Error(final String aMessage) {
			message = aMessage;
		}

		@Override
		public boolean isSuccess() {
			return false;
		}

		@Override
		public T getValue() {
			// Callers must check isSuccess first. The stored message is appended so the exception
			// names the original error.
			throw new IllegalStateException("error has no value: " + message);
		}

		@Override
		public String getErrorMessage() {
			return message;
		}
	}

	private static class Success<T> extends Result<T> {

		private final T value;

		public Success(final T aValue) {
			// A null value is kept as given and still counts as success.
			value = aValue;
		}

		@Override
		public boolean isSuccess() {
			return true;
		}

		@Override
		public T getValue() {
			return value;
		}

		@Override
		public String getErrorMessage() {
			// A success still answers with a text, so printing the message of any Result never
			// gives null.
			return "no error";
		}
	}
}
