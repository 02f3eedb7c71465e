/*
 * Describes a future through its completer, which it reads from holder.ref. When that lookup
 * yields null, it returns a fixed message that the future will fail soon; otherwise it returns the
 * completer's tag inside "tag=[...]".
 */
package unnamed;

public final class CompleterFuture extends AbstractCompleter {
    public final FutureCompleter holder;

    public CompleterFuture(FutureCompleter completerHolder) {
        this.holder = completerHolder;
    }

    @Override
    public final String describe() {
        FutureCompleter completerRef = (FutureCompleter) this.holder.ref.get();
        if (completerRef == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return DataClassHelpers.m("tag=[", String.valueOf(completerRef.tag), "]");
    }
}
