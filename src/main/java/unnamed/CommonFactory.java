/*
 * Offers a shared CommonItem built with 0 and creates a fresh default CommonItem on each call.
 */
package unnamed;

public abstract class CommonFactory {
    public static final CommonItem INSTANCE = new CommonItem(0);

    public static final CommonItem createDefault() {
        return new CommonItem();
    }
}
