package net.pellenor.upload;

import java.io.Serializable;

/**
 * A file handed to an importer: its name and its content.
 */
public class ImportFile implements Serializable {

	private final String fileName;
	private final byte[] content;

	public ImportFile(final String fileName, final byte[] content) {
		this.fileName = fileName;
		// The array is stored without copying and getContent returns it, so a write to either
		// array shows in both.
		this.content = content;
	}

	public String getFileName() {
		return fileName;
	}

	public byte[] getContent() {
		return content;
	}
}
