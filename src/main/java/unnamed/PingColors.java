package unnamed;

/** The colours of a ping badge for one quality tier: its background, border and text. */
public final class PingColors {
    public final long background;
    public final long border;
    public final long content;

    public PingColors(long background, long border, long content) {
        this.background = background;
        this.border = border;
        this.content = content;
    }
}
