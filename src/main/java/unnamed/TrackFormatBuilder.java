/*
 * Mutable builder for TrackFormat: fields are set directly or through the setters, and build
 * passes the builder to the TrackFormat constructor. One constructor starts from defaults, and the
 * other copies the fields of an existing format so a modified copy can be built.
 */
package unnamed;

import java.util.List;

public final class TrackFormatBuilder {
    public ImmutableEntryList metadata;
    public String id;
    public String label;
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public int height;
    public int width;
    public float frameRate;
    public float pixelRatio;
    public byte[] projectionData;
    public int sampleRate;
    public int channelCount;
    public String sampleMimeType;
    public String sampleMimeTypeLabel;
    public String codecs;
    public long subsampleOffsetUs;
    public String containerMimeType;
    public int peakBitrate;
    public ColorInfoSpec colorInfo;
    public int channelMask;
    public int encoding;
    public int maxSubLayers;
    public int encoderDelay;
    public int encoderPadding;
    public int accessibilityChannel;
    public int cryptoType;
    public FrameFormatInfo frameFormat;
    public CueSettings cues;
    public int tileRows;
    public int tileColumns;
    public int pcmEncoding;
    public int bufferFlags;
    public int displayAspect;
    public int audioSessionId;
    public boolean forced;
    public int maxInputSize;
    public List initializationData;
    public int sampleCount;

    public TrackFormatBuilder() {
        IndexedEntryList defaultMetadata = ImmutableEntryList.EMPTY_ITERATOR;
        metadata = ArrayEntryList.EMPTY;
        // Most numeric fields start at -1; selectionFlags, roleFlags, encoderPadding,
        // displayAspect and audioSessionId are not assigned and keep the int default 0.
        height = -1;
        width = -1;
        maxInputSize = -1;
        peakBitrate = -1;
        // subsampleOffsetUs defaults to Long.MAX_VALUE rather than -1, while pixelRatio and
        // sampleCount default to 1.
        subsampleOffsetUs = Long.MAX_VALUE;
        channelCount = -1;
        sampleRate = -1;
        pcmEncoding = -1;
        encoderDelay = -1;
        frameRate = -1.0f;
        pixelRatio = 1.0f;
        channelMask = -1;
        encoding = -1;
        tileRows = -1;
        tileColumns = -1;
        maxSubLayers = -1;
        accessibilityChannel = -1;
        sampleCount = 1;
        bufferFlags = 0;
        cryptoType = 0;
    }

    public TrackFormatBuilder(TrackFormat format) {
        // Reference fields such as metadata, initializationData and projectionData are assigned,
        // not cloned, so the builder and the source format share those objects until they are
        // replaced.
        id = format.id;
        label = format.label;
        metadata = format.metadata;
        language = format.language;
        selectionFlags = format.selectionFlags;
        roleFlags = format.roleFlags;
        height = format.height;
        width = format.width;
        sampleMimeType = format.sampleMimeType;
        colorInfo = format.colorInfo;
        codecs = format.codecs;
        containerMimeType = format.containerMimeType;
        sampleMimeTypeLabel = format.sampleMimeTypeLabel;
        maxInputSize = format.maxInputSize;
        peakBitrate = format.peakBitrate;
        initializationData = format.initializationData;
        frameFormat = format.frameFormat;
        subsampleOffsetUs = format.subsampleOffsetUs;
        forced = format.forced;
        channelCount = format.channelCount;
        sampleRate = format.sampleRate;
        pcmEncoding = format.pcmEncoding;
        encoderDelay = format.encoderDelay;
        frameRate = format.frameRate;
        displayAspect = format.displayAspect;
        pixelRatio = format.pixelRatio;
        projectionData = format.projectionData;
        channelMask = format.channelMask;
        cues = format.cues;
        encoding = format.encoding;
        tileRows = format.tileRows;
        tileColumns = format.tileColumns;
        maxSubLayers = format.maxSubLayers;
        audioSessionId = format.audioSessionId;
        encoderPadding = format.encoderPadding;
        accessibilityChannel = format.accessibilityChannel;
        sampleCount = format.sampleCount;
        bufferFlags = format.bufferFlags;
    }

    public void setAudioSessionId(int audioSessionId) {
        this.audioSessionId = audioSessionId;
    }

    public TrackFormat build() {
        return new TrackFormat(this);
    }

    public void setIdFromInt(int formatId) {
        // Stores the decimal text of the number, so 3 becomes "3" and -1 becomes "-1".
        id = Integer.toString(formatId);
    }

    public void setContainerMimeType(String containerMimeType) {
        // The value goes through MimeTypeUtils.normalize before it is stored, so the field may
        // differ from the argument.
        this.containerMimeType = MimeTypeUtils.normalize(containerMimeType);
    }

    public void setSampleMimeType(String sampleMimeType) {
        // This setter writes the normalized value into sampleMimeType.
        this.sampleMimeType = MimeTypeUtils.normalize(sampleMimeType);
    }
}
