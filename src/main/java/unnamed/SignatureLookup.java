/*
 * Returns the signatures of a named package from PackageManager. getPackageInfo throws
 * NameNotFoundException for an unknown package, and that exception passes on to the caller.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureLookup extends fm {
    @Override
    public final Signature[] p(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = packageManager.getPackageInfo(str, 64);
        return packageInfo.signatures;
    }

    public SignatureLookup(int i) {
        super(i);
    }
}
