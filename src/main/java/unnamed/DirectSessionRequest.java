package unnamed;

/** A session request started directly; attachment is what it already carries (null: nothing yet). */
public final class DirectSessionRequest extends SessionRequest {
    public final Object attachment;

    public DirectSessionRequest(Target target, Object attachment) {
        super(target);
        this.attachment = attachment;
    }
}
