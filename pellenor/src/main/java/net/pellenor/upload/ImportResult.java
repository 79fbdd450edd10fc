package net.pellenor.upload;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Counts successes and collects errors. The failed count is the size of the error list, so each
 * error counts as one failed line.
 */
public class ImportResult implements Serializable {

	private List<ImportError> readErrors;
	/** Number of lines imported with success */
	private int nbLinesImported;


	public ImportResult() {
		readErrors 				= new ArrayList<ImportError>();
		nbLinesImported				= 0;
	}

	public void addError(final ImportError error) {
		readErrors.add(error);
	}

	public void addErrors(final List<ImportError> errors) {
		readErrors.addAll(errors);
	}

	public void incrementNbLinesImported() {
		nbLinesImported++;
	}

	public List<ImportError> getReadErrors() {
		// Returns the stored list itself, so changes made through it change both success and
		// failed counts.
		return readErrors;
	}

	/**
	 * True if all lines were imported successfully
	 * @return true if successful
	 */
	public boolean isCompletelySuccessful() {
		// The constructor always sets readErrors; the null check only matters if that changes.
		return readErrors == null || readErrors.isEmpty();
	}

	/**
	 * Number of lines imported with success
	 * @return nb lines imported
	 */
	public int getNbLinesImported() {
		return nbLinesImported;
	}

	/**
	 * Number of lines imported with failure
	 * @return nb lines failed
	 */
	public int getNbLinesFailed() {
		return readErrors == null ? 0 : readErrors.size();
	}

	/**
	 * Create a result with only a global error added
	 */
	public static ImportResult globalError(String message) {
		ImportResult result = new ImportResult();
		// The -1 index ties the error to no line, yet it still counts as one failed line.
		result.addError(new ImportError(-1, message));
		return result;
	}

}
