/*
 * Class initialization sets ROOT_INDEX to 0 and creates four ThreadLocal slots.
 */
package unnamed;

public abstract class ThreadLocalSlots {
    public static final int ROOT_INDEX;

    static {
        ROOT_INDEX = 0;
        ThreadLocal[] slots = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) slots[i] = new ThreadLocal();
    }
}
