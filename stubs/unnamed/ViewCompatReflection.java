// Stand-in for androidx.core's ViewCompat reflection cache (the field it looks up once); nothing is looked up here.
package unnamed;

import java.lang.reflect.Field;

public final class ViewCompatReflection {
    private ViewCompatReflection() {}

    public static Field cachedField;
}
