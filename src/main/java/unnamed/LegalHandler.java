package unnamed;

/**
 * Opens a legal sheet row's address through the composition's link opener (UriHandler): TaskAction kind 21 hands it
 * the row's value.
 */
public final class LegalHandler {
    public final nr linkOpener;

    public LegalHandler(nr linkOpener) {
        this.linkOpener = linkOpener;
    }

    public void deliver(Object address) {
        linkOpener.a((String) address);
    }
}
