/*
 * Contract for handlers that accept modifier nodes and queue or check samples per target.
 * canHandle accepts any node unless overridden.
 */
package unnamed;

public interface SampleQueue2 {
    default boolean canHandle(ModifierNode node) {
        return true;
    }

    boolean accepts(ModifierNode node);

    int getTrackType();

    void queueSample(SampleTarget target, long timeUs, SampleFormat format, int flags, boolean last);

    boolean canReuse(SampleFormat format, SampleTarget target);

    boolean isEmpty(SampleTarget target);
}
