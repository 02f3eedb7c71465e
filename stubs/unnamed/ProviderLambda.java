// Stand-in for the merged provider lambdas (a kind each) as Preferences kind 10 builds its lazy value with one:
// kind 10 provides the JSON codec the connection request and plan are encoded with (kotlinx Json's default).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.Json;

public final class ProviderLambda implements Function0<Object> {
    public final int kind;

    public ProviderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Json.Default;
    }
}
