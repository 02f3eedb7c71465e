// Stand-in for the calling context's description SwitchLambda kind 14 delivers: the package it runs in.
package unnamed;

import android.content.Context;

public final class ContextInfo {
    public final String packageName;

    public ContextInfo(String packageName) {
        this.packageName = packageName;
    }

    public static ContextInfo from(Context context) {
        return new ContextInfo(context.getPackageName());
    }
}
