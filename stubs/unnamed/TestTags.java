// Stand-in for Compose UI platform's Modifier.testTag under the name PlatformUtils gives it (as ComposeUnitHelpers.L).
package unnamed;

import androidx.compose.ui.Modifier;

public final class TestTags {
    private TestTags() {}

    public static Modifier testTag(Modifier modifier, String tag) {
        return ComposeUnitHelpers.L(modifier, tag);
    }
}
