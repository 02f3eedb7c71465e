// Stand-in for Compose foundation's BoxWithConstraints: a Box node whose content is given the constraints in force,
// here the screen's size in dp from the configuration (the stand-in measures nothing).
package unnamed;

import android.content.res.Configuration;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class Containers {
    private Containers() {}

    public static void box(Modifier modifier, Object contentAlignment, Function3 content, Composer composer, int changed,
            int defaults) {
        Configuration configuration = (Configuration) composer.consume(CompositionLocals.localConfiguration);
        float width = configuration.screenWidthDp;
        float height = configuration.screenHeightDp;
        ConstraintsScope scope = new ConstraintsScope() {
            @Override
            public float maxWidth() {
                return width;
            }

            @Override
            public float maxHeight() {
                return height;
            }
        };
        composer.startContainer("Box", modifier == null ? Modifier.Companion : modifier);
        content.invoke(scope, composer, (changed >> 3) & 0x70);
        composer.endContainer();
    }
}
