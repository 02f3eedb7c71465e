// Stand-in for credentials-play-services-auth's HiddenActivity (not served): the activity the sign-in flow starts with
// the Play services pending intent.
package androidx.credentials.playservices.controllers.identityauth;

import android.app.Activity;

public class HiddenActivity extends Activity {
}
