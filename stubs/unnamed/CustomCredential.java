// Stands in for androidx.credentials.CustomCredential: a credential of a provider's own type, its data in a bundle.
package unnamed;

import android.os.Bundle;

public final class CustomCredential {
    public final String type;
    public final Bundle data;

    public CustomCredential(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }
}
