package unnamed;

/** What the QR scanner read (ResultListener.onResult): the code's text. */
public final class ResultData {
    public final String text;

    public ResultData(String text) {
        this.text = text;
    }
}
