package unnamed;

import kotlin.jvm.functions.Function1;
import okhttp3.OkHttpClient;

/** Builds the client a proof probe configured (kind 16, the one built): OkHttpClient.Builder.build(). */
public final class ClientBuilderFunction implements Function1<Object, Object> {
    public final int kind;

    public ClientBuilderFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        return ((OkHttpClient.Builder) builder).build();
    }
}
