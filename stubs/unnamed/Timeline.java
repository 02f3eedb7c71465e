// Stand-in for Compose animation's KeyframesSpec.KeyframesSpecConfig as ActionDispatcher kind 5 fills it: a
// duration and keyframes (value at a time), each with its easing.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Timeline {
    public int duration = 300;
    public final List<Keyframe> keyframes = new ArrayList<>();

    public Keyframe addKeyframe(Object value, int timeMillis) {
        Keyframe keyframe = new Keyframe(value, timeMillis);
        keyframes.add(keyframe);
        return keyframe;
    }

    public static final class Keyframe {
        public final Object value;
        public final int timeMillis;
        public Object easing = EasingKt.b;

        public Keyframe(Object value, int timeMillis) {
            this.value = value;
            this.timeMillis = timeMillis;
        }
    }
}
