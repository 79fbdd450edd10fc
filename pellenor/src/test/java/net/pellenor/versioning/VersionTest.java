/*
 * Tests DotVersion parsing into numeric parts, pre-release and build, and its ordering and
 * equality. It also tests VersionComparator.isVersionHigher on raw strings, including a missing
 * part, a suffix and a blank input.
 */
package net.pellenor.versioning;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import net.pellenor.versioning.internal.DotVersion;

class VersionTest {

    @Test
    void parsesAndComparesDotVersions() {
        // The parts before '-' become the numbers [1, 10, 0], the text between '-' and '+' is the
        // pre-release "rc.1", and what follows '+' is the build "b7". toVersionString rebuilds the
        // same text.
        DotVersion version = DotVersion.fromString("1.10.0-rc.1+b7");
        assertEquals(Arrays.asList(1, 10, 0), version.getVersions());
        assertEquals("rc.1", version.getPreRelease());
        assertEquals("b7", version.getBuild());
        assertEquals("1.10.0-rc.1+b7", version.toVersionString());

        // Parts compare as numbers, not text, so 10 ranks above 9.
        assertTrue(DotVersion.fromString("1.10").isGreaterThan(DotVersion.fromString("1.9")));
        // An extra part makes the version greater, even when it is zero.
        assertTrue(DotVersion.fromString("1.2.0").isGreaterThan(DotVersion.fromString("1.2")));
        // A version with a pre-release ranks below the same version without one, and pre-releases
        // order by their text, alpha before beta.
        assertTrue(DotVersion.fromString("1.0-rc").isLessThan(DotVersion.fromString("1.0")));
        assertTrue(DotVersion.fromString("1.0-alpha").isLessThan(DotVersion.fromString("1.0-beta")));
        // The build is ignored by isEqualTo but not by equals, so these two are equal in order
        // while not being equal objects.
        assertTrue(DotVersion.fromString("1.0+a").isEqualTo(DotVersion.fromString("1.0+b")));
        assertNotEquals(DotVersion.fromString("1.0+a"), DotVersion.fromString("1.0+b"));
        assertEquals(DotVersion.fromString("1.0"), DotVersion.fromString("1.0"));
    }

    @Test
    void rejectsWhatIsNoDotVersion() {
        // A leading zero, an empty part and a non-digit prefix are each rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> DotVersion.fromString("01.2"));
        assertThrows(IllegalArgumentException.class, () -> DotVersion.fromString("1..2"));
        assertThrows(IllegalArgumentException.class, () -> DotVersion.fromString("v1"));
    }

    @Test
    void tellsWhetherAVersionIsHigher() {
        assertTrue(VersionComparator.isVersionHigher("1.10", "1.9"));
        assertFalse(VersionComparator.isVersionHigher("1.9", "1.10"));
        assertTrue(VersionComparator.isVersionHigher("1.2.1", "1.2"));
        assertFalse(VersionComparator.isVersionHigher("1.2", "1.2.1"));
        // The string comparison follows the same rule as DotVersion: a suffixed version ranks
        // below the plain one.
        assertTrue(VersionComparator.isVersionHigher("1.2", "1.2-SNAPSHOT"));
        assertFalse(VersionComparator.isVersionHigher("1.2-SNAPSHOT", "1.2"));
        // Equal versions are not higher, so the method is a strict comparison.
        assertFalse(VersionComparator.isVersionHigher("1.2", "1.2"));
        assertTrue(VersionComparator.isVersionHigher("0.1", "0"));
        // A blank string is expected to rank below "0.1" rather than throw.
        assertTrue(VersionComparator.isVersionHigher("0.1", " "));
    }
}
