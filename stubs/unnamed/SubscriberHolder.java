// SubscriberHolder stands in for a subscription handle: the publisher it subscribed to (DispatchTask kind 27).
package unnamed;

public class SubscriberHolder {
    public final Publisher publisher;

    public SubscriberHolder(Publisher publisher) {
        this.publisher = publisher;
    }
}
