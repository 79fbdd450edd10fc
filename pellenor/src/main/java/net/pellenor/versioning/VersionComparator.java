/*
 * Decides whether one dotted version string is newer than another, ignoring anything from the
 * first hyphen before comparing numbers.
 */
package net.pellenor.versioning;

public class VersionComparator {

	/**
	 * Check if a version is higher than other
	 */
	@Deprecated
	public static boolean isVersionHigher(final String newVersion, final String currentVersion) {
		// An empty or exactly "0" current version counts as older than any new version.
		if (currentVersion.trim().isEmpty() || "0".equals(currentVersion)) {
			return true;
		}
		final String version1 = newVersion.contains("-") ? newVersion.substring(0, newVersion.indexOf("-")) : newVersion;
		final String version2 = currentVersion.contains("-") ? currentVersion.substring(0, currentVersion.indexOf("-")) : currentVersion;
		
		// Deal with beta-snapshots
		if (version1.equals(version2)) {
			// newVersion is final, not currentVersion
			return !newVersion.contains("-") && currentVersion.contains("-");
		} else {
			// Actual number comparison
			final String[] versionNbs1 = version1.split("\\.");
			final String[] versionNbs2 = version2.split("\\.");
			return compareVersionNumbers(versionNbs1, versionNbs2);
		}
	}
	
	/**
	 * Compare real version number String arrays
	 */
	private static boolean compareVersionNumbers(final String[] versionNbs1, final String[] versionNbs2) {
		for (int i = 0; i < versionNbs1.length; i ++) {
			// A longer new version with a matching prefix wins, e.g. 1.2.1 versus 1.2 returns true
			// at index 2.
			if (versionNbs2.length <= i) {
				return true;
			}
			final int vn1 = Integer.parseInt(versionNbs1[i]);
			final int vn2 = Integer.parseInt(versionNbs2[i]);
			if (vn1 > vn2) {
				return true;
			} else if (vn1 < vn2) {
				return false;
			}
		}
		// Reached when every new part matches, e.g. 1.2 versus 1.2.3, so it is not higher.
		return false;
	}
	
}
