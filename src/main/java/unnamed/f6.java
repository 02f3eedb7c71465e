package unnamed;

import java.util.List;

/** Merged content lambdas; kind 6 is the problem report's category button: the chosen category's label. */
public final class f6 implements s52 {
    public final int kind;
    public final List categories;
    public final ReportType reportType;

    public f6(int kind, List categories, ReportType reportType) {
        this.kind = kind;
        this.categories = categories;
        this.reportType = reportType;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            w06.b(un6.Z(reportType.label, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, qc.e, composer, 0, 0, 131070);
        } else {
            composer.V();
        }
        return ca6.a;
    }
}
