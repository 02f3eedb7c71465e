// ValueKey stands in for the key a SplineKeyFloatStore records a value under; keys are compared with equals.
package unnamed;

public interface ValueKey {
}
