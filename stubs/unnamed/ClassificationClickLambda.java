// Stand-in for merged click lambdas (by kind), as SwitchLambda kind 8 builds kind 17 (a classification's click).
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassification;

public final class ClassificationClickLambda {
    public final int kind;
    public final Context context;
    public final TextClassification classification;

    public ClassificationClickLambda(int kind, Context context, TextClassification classification) {
        this.kind = kind;
        this.context = context;
        this.classification = classification;
    }
}
