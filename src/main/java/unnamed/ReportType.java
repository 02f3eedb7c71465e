package unnamed;

import com.lanbemex.vpn.R;

/** What a problem report is about: the category the API receives (key) and the label the form shows. */
public enum ReportType {
    CONNECTION("connection", R.string.problem_report_category_connection),
    SPEED("speed", R.string.problem_report_category_speed),
    ACCOUNT("account", R.string.problem_report_category_account),
    PAYMENT("payment", R.string.problem_report_category_payment),
    OTHER("other", R.string.problem_report_category_other);

    public final String key;
    public final int label;

    ReportType(String key, int label) {
        this.key = key;
        this.label = label;
    }
}
