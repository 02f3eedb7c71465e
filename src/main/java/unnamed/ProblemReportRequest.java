package unnamed;

/**
 * A problem report the user sends (POST /problem-reports): its id, category and description, the
 * platform, app version and language, and the app's info when the user agreed to include it.
 */
public final class ProblemReportRequest {
    public static final ProblemReportRequestCompanion Companion = new ProblemReportRequestCompanion();
    public final String requestId;
    public final String category;
    public final String description;
    public final String platform;
    public final String appVersion;
    public final String language;
    public final AppInfo appInfo;

    public ProblemReportRequest(String requestId, String category, String description, String platform,
            String appVersion, String language, AppInfo appInfo) {
        this.requestId = requestId;
        this.category = category;
        this.description = description;
        this.platform = platform;
        this.appVersion = appVersion;
        this.language = language;
        this.appInfo = appInfo;
    }

    // The serializer's form: bits 0-5 (63) are the required fields; without bit 64 there is no app_info.
    public ProblemReportRequest(int seen, String requestId, String category, String description, String platform,
            String appVersion, String language, AppInfo appInfo) {
        this(requestId, category, description, platform, appVersion, language, (seen & 64) == 0 ? null : appInfo);
        if ((seen & 63) != 63) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 63,
                    ProblemReportRequestSerializer.INSTANCE.getDescriptor());
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProblemReportRequest)) {
            return false;
        }
        ProblemReportRequest o = (ProblemReportRequest) other;
        return requestId.equals(o.requestId) && category.equals(o.category) && description.equals(o.description)
                && platform.equals(o.platform) && appVersion.equals(o.appVersion) && language.equals(o.language)
                && java.util.Objects.equals(appInfo, o.appInfo);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(requestId, category, description, platform, appVersion, language, appInfo);
    }
}
