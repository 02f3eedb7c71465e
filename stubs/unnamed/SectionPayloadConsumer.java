// Stand-in for ExoPlayer's SectionPayloadReader as Preferences implements it (the transport stream's PAT reader):
// init with the timestamps, output and track ids, then consume each section.
package unnamed;

public interface SectionPayloadConsumer {
    void init(TimestampSource timestamps, ExtractorSink sink, TrackIds trackIds);

    void consume(ByteReader data);
}
