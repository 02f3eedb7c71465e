// Stand-in for AppMetrica's activity query (R8 name Nn.b): the activity's component name.
package io.appmetrica.analytics.impl;

import android.app.Activity;

public final class Nn {
    private Nn() {}

    public static Object b(Activity activity) {
        return activity.getComponentName();
    }
}
