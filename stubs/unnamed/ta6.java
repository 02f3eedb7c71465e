/*
 * Stands in for the kotlinx.serialization marker interface named ta6 (a supertype of Reportable
 * and of some contextual providers); it has no members of its own.
 */
package unnamed;

public interface ta6 {
}
