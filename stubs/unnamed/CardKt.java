// Stand-in for material3's Card(modifier, content) under its R8 name (a): a Card node holding its content.
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class CardKt {
    private CardKt() {}

    public static void a(Modifier modifier, Function3 content, Composer composer, int changed) {
        composer.startContainer("Card", modifier);
        content.invoke(ColumnScopeInstance.a, composer, 6);
        composer.endContainer();
    }
}
