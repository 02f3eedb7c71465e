/*
 * Three creation stages, pending, creating and created, as enum constants.
 */
package unnamed;

public enum CreationState {
    PENDING,
    CREATING,
    CREATED;
}
