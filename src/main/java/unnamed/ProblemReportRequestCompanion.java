package unnamed;

/** ProblemReportRequest's companion: hands out its serializer. */
public final class ProblemReportRequestCompanion {
    public final KSerializer serializer() {
        return ProblemReportRequestSerializer.INSTANCE;
    }
}
