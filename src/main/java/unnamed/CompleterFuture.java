package unnamed;

public final class CompleterFuture extends AbstractCompleter {
    public final CompleterHolder holder;

    public CompleterFuture(CompleterHolder completerHolder) {
        this.holder = completerHolder;
    }

    @Override
    public final String describe() {
        // The completer may already be gone. describe must still return text, so a fixed message
        // replaces the tag.
        CompleterRef completerRef = (CompleterRef) this.holder.ref.get();
        if (completerRef == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return xb2.m("tag=[", String.valueOf(completerRef.tag), "]");
    }
}
