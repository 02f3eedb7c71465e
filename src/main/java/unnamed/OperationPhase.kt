/*
 * The stage of an OperationEvent's step: begun, or ended by cancellation, failure or success.
 */
package unnamed

enum class OperationPhase { STARTED, CANCELLED, FAILED, SUCCEEDED }
