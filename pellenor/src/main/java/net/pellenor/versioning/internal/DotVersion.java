package net.pellenor.versioning.internal;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.pellenor.contract.NotNull;
import net.pellenor.contract.Nullable;

/**
 * Represents a dot version according to the following scheme:<br>
 * <code>MAJOR.MINOR.(PATCH)....-pre-release+build-metadata</code><br>
 * <ul>
 *     <li>MAJOR version when you make incompatible API changes,</li>
 *     <li>MINOR version when you add functionality in a backward compatible manner, and</li>
 *     <li>PATCH version when you make backward compatible bug fixes.</li>
 * </ul>
 * Supports equality, comparison and converted to string. Fromstring as well.<br>
 */
public class DotVersion implements Comparable<DotVersion> {
	/** List of versions separated by . */
	private final List<Integer> versions;
	private final String preRelease;
	private final String build;

	/**
	 * Numeric parts have no leading zeros. The pre-release runs from the first hyphen to "+", and
	 * the build follows "+". For example, "1.10.0-rc.1+b7" gives [1, 10, 0], "rc.1" and "b7".
	 */
	private final static Pattern pattern = Pattern.compile(
			"^((?:0|[1-9][0-9]*)(?:\\.(?:0|[1-9][0-9]*))*)(?:-([^+]+))?(?:\\+(.+))?$"
	);

	/**
	 * Get a {@link DotVersion} from a version string
	 */
	public static DotVersion fromString(String versionString) {
		final Matcher matcher = pattern.matcher(versionString);
		if (!matcher.matches()){
			throw new IllegalArgumentException("Version string '" + versionString + "' is not valid dot-version");
		}
		String versionOnlyString = matcher.group(1);
		String preReleaseString = matcher.group(2);
		String buildString = matcher.group(3);

		// The regex does not limit digit count, so a part too big for int makes parseInt throw
		// NumberFormatException.
		List<Integer> versions = Arrays.stream(versionOnlyString.split("\\.")).map(Integer::parseInt).collect(Collectors.toList());

		return new DotVersion(versions, preReleaseString, buildString);
	}

	/**
	 * Constructor
	 *
	 * @param versions List of versions (Major, Minor, Patch,...)
	 * @param preRelease Pre-release identity
	 * @param build Build ID
	 * @see DotVersion
	 */
	DotVersion(
			@NotNull final List<Integer> versions,
			@Nullable final String preRelease,
			@Nullable final String build) {
		this.versions = versions;
		// Null becomes "", so compareTo, equals and toVersionString never meet null, and an absent
		// pre-release equals an empty one.
		this.preRelease = preRelease != null ? preRelease : "";
		this.build = build != null ? build : "";
	}

	/**
	 * Getter for versions attribute
	 *
	 * @return Returns the versions.
	 */
	public List<Integer> getVersions() {
		return versions;
	}

	/**
	 * Getter for preRelease attribute
	 *
	 * @return Returns the preRelease.
	 */
	public String getPreRelease() {
		return preRelease;
	}

	/**
	 * Getter for build attribute
	 *
	 * @return Returns the build.
	 */
	public String getBuild() {
		return build;
	}

	public boolean isLessThan(DotVersion version) {
		return this.compareTo(version) < 0;
	}

	public boolean isLessOrEqualTo(DotVersion version) {
		return this.compareTo(version) <= 0;
	}

	public boolean isGreaterThan(DotVersion version) {
		return this.compareTo(version) > 0;
	}

	public boolean isGreaterOrEqualTo(DotVersion version) {
		return this.compareTo(version) >= 0;
	}

	/**
	 * Build metadata is ignored here, so 1.0+a is equal to 1.0+b under this check.
	 */
	public boolean isEqualTo(DotVersion version) {
		return this.compareTo(version) == 0;
	}

	@Override
	public int compareTo(DotVersion other) {
		List<Integer> otherVersions = other.getVersions();
		// Parts are compared in order and the raw difference is returned, not just its sign: 1.5
		// against 1.2 gives 3.
		int l = Math.min(versions.size(), otherVersions.size());
		for (int i = 0; i < l; i++) {
			int diff = versions.get(i) - otherVersions.get(i);
			if (diff != 0) {
				return diff;
			}
		}
		// With an equal prefix, more parts ranks higher, so 1.2.0 is greater than 1.2.
		int sizeDiff = versions.size() - otherVersions.size();
		if (sizeDiff != 0) {
			return sizeDiff;
		}
		// A pre-release ranks below the same numbers without one, so 1.0-rc is less than 1.0.
		if (!preRelease.isEmpty() && other.getPreRelease().isEmpty()) {
			return -1;
		} else if (preRelease.isEmpty() && other.getPreRelease().isEmpty()) {
			return 0;
		} else if (preRelease.isEmpty() && !other.getPreRelease().isEmpty()) {
			return 1;
		}
		// Labels compare as plain strings, character by character, so "rc10" is less than "rc9".
		return preRelease.compareTo(other.getPreRelease());
	}

	/**
	 * Convert to dot version string
	 *
	 * @return Dot version string
	 */
	public String toVersionString() {
		final StringBuilder sb = new StringBuilder();
		sb.append(versions.stream().map(Object::toString).collect(Collectors.joining(".")));
		if (!preRelease.isEmpty()){
			sb.append('-').append(preRelease);
		}
		if (!build.isEmpty()){
			sb.append('+').append(build);
		}
		return sb.toString();
	}

	@Override
	public String toString() {
		return "DotVersion(" + toVersionString() + ")";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		DotVersion that = (DotVersion) o;
		// Unlike compareTo, this also compares build, so 1.0+a and 1.0+b are unequal even though
		// compareTo returns 0.
		return versions.equals(that.versions) && preRelease.equals(that.preRelease) && build.equals(that.build);
	}

	@Override
	public int hashCode() {
		return Objects.hash(versions, preRelease, build);
	}
}
