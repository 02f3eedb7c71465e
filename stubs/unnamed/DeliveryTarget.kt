// Stand-in for the target SuspendStateTask kind 1 forwards the latest buffered element to.
package unnamed

interface DeliveryTarget {
    suspend fun deliver(value: Any?)
}
