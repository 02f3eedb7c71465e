/*
 * Four result constants whose ordinals, 0 to 3, follow declaration order.
 */
package unnamed;

public enum DeliveryResult {
  SUCCESS, // 0
  PERMANENT_FAILURE, // 1
  RETRIABLE_FAILURE, // 2
  BUFFERED // 3
}
