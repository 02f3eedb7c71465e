package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/** Resolvers merged into one class: kind 0 reads a string resource by id from the context. */
public final class ResourceResolver implements Function1 {
    public final Context context;
    public final int kind;

    public ResourceResolver(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object id) {
        return context.getString((Integer) id);
    }
}
