/*
 * Holds a header and a value and, when given a zv, calls its w with both in that order.
 */
package unnamed;

public final class StringPairConsumer implements gg8 {
    public final String header;
    public final String value;

    public StringPairConsumer(String header, String value) {
        this.header = header;
        this.value = value;
    }

    @Override
    public void o_2(Object obj) {
        ((zv) obj).w(this.header, this.value);
    }
}
