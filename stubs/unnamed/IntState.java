// Stand-in for Compose runtime's IntState as some callers see it: intValue().
package unnamed;

public interface IntState {
    int intValue();
}
