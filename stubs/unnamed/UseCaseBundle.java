// Stand-in for CameraX's UseCaseGroup (camera-lifecycle / camera-core, not served here): the use cases bound together, with their effects.
package unnamed;

import java.util.List;

public final class UseCaseBundle {
    public final Object effects;
    public final List useCases;

    public UseCaseBundle(Object effects, List useCases) {
        this.effects = effects;
        this.useCases = useCases;
    }
}
