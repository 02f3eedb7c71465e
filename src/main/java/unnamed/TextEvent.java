package unnamed;

/** The other version's text event: a message sent to the screen's event sink (SwitchedCallback case 21). */
public final class TextEvent {
    public final String text;

    public TextEvent(String text) {
        this.text = text;
    }
}
