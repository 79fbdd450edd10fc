/*
 * Imports one file given in a parameter context, reporting per-line results.
 */
package net.pellenor.upload;

import net.pellenor.sys.ParameterContext;

public interface IImporter {
	ImportResult importFile(ParameterContext<ImportFile> importFileParameterContext);
}
