package unnamed;

/** The other version's preference a toggle writes (SwitchedCallback case 22 launches the write). */
public class Pref {
    public final String key;

    public Pref(String key) {
        this.key = key;
    }
}
