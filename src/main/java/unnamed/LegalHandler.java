package unnamed;

/** Opens a legal sheet row's address through the composition's link opener (UriHandler). */
public final class LegalHandler {
    public final nr linkOpener;

    public LegalHandler(nr linkOpener) {
        this.linkOpener = linkOpener;
    }

    public void deliver(String address) {
        linkOpener.a(address);
    }
}
