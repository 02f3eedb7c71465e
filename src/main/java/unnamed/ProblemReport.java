package unnamed;

/**
 * A problem report as POST /problem-reports sends it (ProblemReportRequestSerializer): its id, the
 * category, the user's description, the platform, app version and language, and the optional app
 * information. The server's receipt must carry the same id.
 */
public final class ProblemReport {
    public final String requestId;
    public final String category;
    public final String description;
    public final String platform;
    public final String appVersion;
    public final String language;
    public final AppInfo appInfo;

    public ProblemReport(String requestId, String category, String description, String platform, String appVersion, String language,
            AppInfo appInfo) {
        this.requestId = requestId;
        this.category = category;
        this.description = description;
        this.platform = platform;
        this.appVersion = appVersion;
        this.language = language;
        this.appInfo = appInfo;
    }

    /** Deserialization constructor: seen has one bit per element read; the six strings are required. */
    public ProblemReport(int seen, String requestId, String category, String description, String platform, String appVersion, String language,
            AppInfo appInfo) {
        if ((seen & 63) != 63) {
            throw new kotlinx.serialization.MissingFieldException("ProblemReport needs request_id, category, description, platform, app_version and language");
        }
        this.requestId = requestId;
        this.category = category;
        this.description = description;
        this.platform = platform;
        this.appVersion = appVersion;
        this.language = language;
        this.appInfo = (seen & 64) != 0 ? appInfo : null;
    }

    /** The report's id (request_id). */
    public String getId() {
        return requestId;
    }

    public static ProblemReportRequestSerializer serializer() {
        return ProblemReportRequestSerializer.INSTANCE;
    }
}
