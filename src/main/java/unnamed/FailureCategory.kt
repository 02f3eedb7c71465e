/*
 * Sorts failures into four fixed categories, with ordinals in declaration order.
 */
package unnamed

enum class FailureCategory { API, IO, VALIDATION, UNKNOWN }
