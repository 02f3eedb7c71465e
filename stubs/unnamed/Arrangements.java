// Stand-in for Compose foundation's Arrangement.Top and Arrangement.Start under the descriptive callers' name.
package unnamed;

public final class Arrangements {
    public static final VerticalArrangement top = new VerticalArrangement("Top");
    public static final Object start = "Start";
    /** A list item's text column: its lines stacked from the top (as top). */
    public static final VerticalArrangement columnArrangement = top;
    /** A row's children from the start (as start). */
    public static final Object rowArrangement = start;

    /** Top and Start under the merged screens' names. */
    public static final VerticalArrangement TOP = top;
    public static final Object START = start;
}
