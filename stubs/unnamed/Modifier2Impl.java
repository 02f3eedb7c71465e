// Stand-in for Compose UI's Modifier.Companion (the empty modifier) under the descriptive callers' name.
package unnamed;

import androidx.compose.ui.Modifier;

import java.util.Collections;
import java.util.List;

public final class Modifier2Impl implements Modifier {
    public static final Modifier2Impl INSTANCE = new Modifier2Impl();

    @Override
    public Modifier then(Modifier other) {
        return other;
    }

    @Override
    public List<Modifier.Element> elements() {
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
