/*
 * Immutable value combining a font family, weight, style code, synthesis code and a cache key
 * object. equals and hashCode both use all five, and toString renders the style and synthesis
 * codes as names.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TypefaceRequest {
    public final FontFamily fontFamily;
    public final FontWeightSpec fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamily fontFamily, FontWeightSpec fontWeight, int fontStyle, int fontSynthesis,
            Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    /**
     * fontFamily and resourceLoaderCacheKey may be null and then contribute 0. fontWeight is
     * dereferenced for its a value, so it must be non-null here.
     */
    @Override
    public final int hashCode() {
        FontFamily family = this.fontFamily;
        int keyHash = 0;
        int hashCode = family == null ? 0 : family.hashCode();
        int weight = this.fontWeight.a;
        // The family hash comes first, then weight, style and synthesis are folded in with the
        // multiplier 31. The cache key hash is added last without a further multiply.
        int result = Builders.combineInt(this.fontSynthesis, Builders.combineInt(this.fontStyle, (((hashCode * 31) + weight) * 31), 31), 31);
        Object key = this.resourceLoaderCacheKey;
        if (key != null) {
            keyHash = key.hashCode();
        }
        return result + keyHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest other = (TypefaceRequest) obj;
        // A difference in any single field makes the requests unequal. Reference fields are
        // compared null-safely through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.fontFamily, other.fontFamily) || !Intrinsics.areEqual(this.fontWeight, other.fontWeight) || this.fontStyle != other.fontStyle || this.fontSynthesis != other.fontSynthesis || !Intrinsics.areEqual(this.resourceLoaderCacheKey, other.resourceLoaderCacheKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Unknown codes print as Invalid rather than failing. Style 2 shows Invalid, and so does
        // synthesis 3, because only synthesis values 0, 1, 2 and 65535 have names.
        String fontStyleName = "Invalid";
        int style = this.fontStyle;
        if (style == 0) {
            fontStyleName = "Normal";
        } else if (style == 1) {
            fontStyleName = "Italic";
        }
        String fontSynthesisName = "Invalid";
        int synthesis = this.fontSynthesis;
        if (synthesis == 0) {
            fontSynthesisName = "None";
        } else if (synthesis == 1) {
            fontSynthesisName = "Weight";
        } else if (synthesis == 2) {
            fontSynthesisName = "Style";
        } else if (synthesis == 65535) {
            fontSynthesisName = "All";
        }
        StringBuilder stringBuilder = new StringBuilder("TypefaceRequest(fontFamily=");
        stringBuilder.append(this.fontFamily).append(", fontWeight=").append(this.fontWeight).append(", fontStyle=");
        // The helper receives the style and synthesis names interleaved with their labels.
        Builders.appendPair(stringBuilder, fontStyleName, ", fontSynthesis=", fontSynthesisName, ", resourceLoaderCacheKey=");
        stringBuilder.append(this.resourceLoaderCacheKey).append(")");
        return stringBuilder.toString();
    }
}
