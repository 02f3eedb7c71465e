/*
 * Enum of three constants with no fields or methods of its own.
 */
package unnamed;

public enum StopMode {
    START_NOW,
    STOP_FIRST,
    AWAIT_STOP;

}
