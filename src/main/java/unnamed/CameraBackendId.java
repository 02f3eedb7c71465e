/*
 * Value wrapper around a backend id string. equals, hashCode and the CameraBackendId(value=...)
 * text form all depend only on that string.
 */
package unnamed;

public final class CameraBackendId {
    public final String value;

    public CameraBackendId(String value) {
        this.value = value;
    }

    public static String format(String str) {
        return TextJoin.join("CameraBackendId(value=", str, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof CameraBackendId) && Objects2.areEqual(this.value, ((CameraBackendId) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return format(this.value);
    }
}
