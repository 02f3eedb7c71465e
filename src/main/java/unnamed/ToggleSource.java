package unnamed;

/** The other version's toggle a preference is written from (SwitchedCallback case 22). */
public interface ToggleSource {
    boolean isEnabled();
}
