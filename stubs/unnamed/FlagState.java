// FlagState stands in for the flag value type of the library fragment BooleanFlag; no caller reads a member of it.
package unnamed;

public interface FlagState {
}
