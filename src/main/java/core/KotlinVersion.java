/*
 * Represents a major.minor.patch version packed into one int code that drives ordering, equality
 * and hashing, with each component limited to 0..255. CURRENT is built once when the class loads.
 */
package core;

public final class KotlinVersion implements Comparable {

    public final int major;

    public final int minor;

    public final int patch;

    public final int code;

    public KotlinVersion(int major, int minor, int patch) {
        super();
        this.major = major;
        this.minor = minor;
        this.patch = patch;

        // The flags chain, so one out-of-range component fails every later check and the
        // constructor throws; for example 1.256.0 fails on minor.
        boolean majorInRange = false;
        boolean minorInRange = false;
        boolean patchInRange = false;
        if (major >= 0 && major < 256) {
            majorInRange = true;
        }
        if (majorInRange && minor >= 0 && minor < 256) {
            minorInRange = true;
        }
        if (minorInRange && patch >= 0 && patch < 256) {
            patchInRange = true;
        }
        if (!patchInRange) {
            throw new IllegalArgumentException("Version components are out of range: " + major + '.' + minor + '.' + patch);
        } else {
            // Each component takes one byte: 1.6.0 gives 65536 + 1536 + 0 = 67072.
            code = (major << 16) + (minor << 8) + patch;
        }
    }

    public static final KotlinVersion CURRENT;

    @Override // java.lang.Comparable
    public int compareTo(Object other) {
        // An argument that is not a KotlinVersion fails with ClassCastException.
        KotlinVersion otherVersion = (KotlinVersion) other;
        // Codes lie within 0..16777215, so the subtraction cannot overflow; 1.6.0 against 1.5.9
        // gives 67072 - 66825 = 247, a positive result.
        return code - otherVersion.code;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof KotlinVersion && code == ((KotlinVersion) other).code;
        }
    }

    @Override // java.lang.Object
    public int hashCode() {
        return code;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(major);
        sb.append('.');
        sb.append(minor);
        sb.append('.');
        sb.append(patch);
        return sb.toString();
    }

    static {
        CURRENT = new KotlinVersion(1, 6, 0);
    }
}
