// IntHolder stands in for kotlin.jvm.internal.Ref.IntRef (R8 built it with an int kind): an int cell a lambda
// shares with the code that made it.
package unnamed

class IntHolder(kind: Int) {
    @JvmField var value: Int = 0
}
