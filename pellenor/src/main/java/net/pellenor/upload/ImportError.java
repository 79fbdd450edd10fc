package net.pellenor.upload;

import java.io.Serializable;

/**
 * Holds one line's failure and cannot be changed. Index -1 marks a global error; see
 * ImportResult.globalError.
 */
public class ImportError implements Serializable {

	/** The line where error occurred */
	private final int index;
	/** The error message for displaying */
	private final String errorMessage;
	/** The optional error key for further processing in code */
	private final String errorKey;

	/**
	 * Create an error without key
	 */
	public ImportError(final int aIndex, final String aErrorMessage) {
		index        = aIndex;
		errorMessage = aErrorMessage;
		errorKey     = null;
	}

	/**
	 * Create an error with an error key
	 */
	public ImportError(final int aIndex, final String aErrorMessage, final String aKey) {
		index        = aIndex;
		errorMessage = aErrorMessage;
		errorKey     = aKey;
	}


	/**
	 * Getter for index attribute
	 * @return Returns the index.
	 */
	public int getIndex() {
		return index;
	}

	/**
	 * Getter for errorMessage attribute
	 * @return Returns the errorMessage.
	 */
	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * Get full message
	 */
	public String getFullMessage() {
		// A global error prints as "At line -1: ...", because nothing maps index -1 to other text.
		return "At line " + index + ": " + errorMessage;
	}

}
