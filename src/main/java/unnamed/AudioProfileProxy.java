/*
 * Immutable value holding an audio format's codec, media type, bitrate, sample rate, channel count
 * and profile, with equality, hashing and text all built from these six fields. The constructor
 * rejects a null media type, so equals and hashCode can call mediaType methods without checking
 * for null.
 */
package unnamed;

public final class AudioProfileProxy {
    public final int bitrate;
    public final int channels;
    public final int codec;
    public final String mediaType;
    public final int profile;
    public final int sampleRate;

    public AudioProfileProxy(int codec, String mediaType, int bitrate, int sampleRate, int channels, int profile) {
        this.codec = codec;
        // Construction can finish only with a non-null mediaType, and the remaining fields are
        // assigned only in this branch.
        if (mediaType != null) {
            this.mediaType = mediaType;
            this.bitrate = bitrate;
            this.sampleRate = sampleRate;
            this.channels = channels;
            this.profile = profile;
            return;
        }
        ExceptionHelpers.fail("Null mediaType");
        // ExceptionHelpers.fail is expected to throw; if it returns, throw null still aborts with
        // a NullPointerException, so no instance holds a null mediaType.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AudioProfileProxy) {
            AudioProfileProxy other = (AudioProfileProxy) obj;
            // mediaType is compared with String equality and the ints with ==, so two objects
            // built from equal arguments are equal.
            return this.codec == other.codec && this.mediaType.equals(other.mediaType) && this.bitrate == other.bitrate && this.sampleRate == other.sampleRate && this.channels == other.channels && this.profile == other.profile;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed into the running value, which is then multiplied by 1000003 before
        // the next field is mixed in; int overflow simply wraps. Equal objects get equal hashes
        // because the same six fields feed equals.
        return ((((((((((this.codec ^ 1000003) * 1000003) ^ this.mediaType.hashCode()) * 1000003) ^ this.bitrate) * 1000003) ^ this.sampleRate) * 1000003) ^ this.channels) * 1000003) ^ this.profile;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AudioProfileProxy{codec=");
        sb.append(this.codec);
        sb.append(", mediaType=");
        sb.append(this.mediaType);
        sb.append(", bitrate=");
        sb.append(this.bitrate);
        sb.append(", sampleRate=");
        sb.append(this.sampleRate);
        sb.append(", channels=");
        sb.append(this.channels);
        sb.append(", profile=");
        // appendTail adds the profile value and the closing brace and yields the finished text.
        return StringUtils.appendTail(this.profile, "}", sb);
    }
}
