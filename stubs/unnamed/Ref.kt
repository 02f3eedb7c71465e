// Ref stands in for kotlin.jvm.internal.Ref (R8 merged ObjectRef/BooleanRef into one class built with an int
// kind): a mutable cell a lambda shares with the code that made it. The callers read it as value (objects)
// or flag (booleans).
package unnamed

class Ref<T>(kind: Int) {
    @JvmField var value: T? = null
    @JvmField var flag: Boolean = false
}
