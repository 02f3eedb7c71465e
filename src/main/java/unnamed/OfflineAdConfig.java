/*
 * Immutable value holding two integer prerequisites and a notification flag, compared, hashed and
 * printed field by field.
 */
package unnamed;

public final class OfflineAdConfig {
    public final int impressionPrerequisite;
    public final int clickPrerequisite;
    public final boolean notificationFlowEnabled;

    public OfflineAdConfig(int impressionPrerequisite, int clickPrerequisite, boolean notificationFlowEnabled) {
        this.impressionPrerequisite = impressionPrerequisite;
        this.clickPrerequisite = clickPrerequisite;
        this.notificationFlowEnabled = notificationFlowEnabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OfflineAdConfig) {
            OfflineAdConfig offlineAdConfig = (OfflineAdConfig) o;
            // Equality needs all three fields to be identical, which are the same fields that
            // hashCode mixes.
            if (this.impressionPrerequisite == offlineAdConfig.impressionPrerequisite
                    && this.clickPrerequisite == offlineAdConfig.clickPrerequisite
                    && this.notificationFlowEnabled == offlineAdConfig.notificationFlowEnabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds each field in with the 1000003 multiplier; the flag adds 1231 for true and 1237
        // for false, the same values Boolean.hashCode uses.
        return ((((this.impressionPrerequisite ^ 1000003) * 1000003) ^ this.clickPrerequisite) * 1000003) ^ (true != this.notificationFlowEnabled ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        int impression = this.impressionPrerequisite;
        int click = this.clickPrerequisite;
        boolean notificationFlow = this.notificationFlowEnabled;
        // Presizes the builder exactly: 59 characters for the first two labels, 26 for the third,
        // 1 for the closing brace, plus each value's length; for example, 3, 5 and true need
        // 1+59+1+26+4+1 = 92.
        StringBuilder stringBuilder = new StringBuilder(((String.valueOf(impression).length() + 59) + String.valueOf(click).length()) + 26 + String.valueOf(notificationFlow).length() + 1);
        stringBuilder.append("OfflineAdConfig{impressionPrerequisite=");
        stringBuilder.append(impression);
        stringBuilder.append(", clickPrerequisite=");
        stringBuilder.append(click);
        stringBuilder.append(", notificationFlowEnabled=");
        stringBuilder.append(notificationFlow);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
