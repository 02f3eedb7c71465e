package unnamed;

/** Something reset before its counter is released (SwitchedCallback case 12). */
public interface Resettable {
    void reset();
}
