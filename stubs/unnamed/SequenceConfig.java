// Stand-in for Media3's AV1 sequence header as RoutingRecovery's frame-header constructor reads it.
package unnamed;

public final class SequenceConfig {
    public final boolean stillPictureOnly;
    public final boolean decoderModelInfoPresent;
    public final boolean screenContentToolsForced;
    public final boolean integerMvForced;
    public final boolean frameIdNumbersPresent;
    public final int orderHintBits;

    public SequenceConfig(boolean stillPictureOnly, boolean decoderModelInfoPresent, boolean screenContentToolsForced,
            boolean integerMvForced, boolean frameIdNumbersPresent, int orderHintBits) {
        this.stillPictureOnly = stillPictureOnly;
        this.decoderModelInfoPresent = decoderModelInfoPresent;
        this.screenContentToolsForced = screenContentToolsForced;
        this.integerMvForced = integerMvForced;
        this.frameIdNumbersPresent = frameIdNumbersPresent;
        this.orderHintBits = orderHintBits;
    }
}
