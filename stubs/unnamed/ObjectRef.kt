// ObjectRef stands in for kotlin.jvm.internal.Ref.ObjectRef (R8 built it with an int kind, like BooleanRef): a cell a
// lambda shares with the code that made it.
package unnamed

class ObjectRef(kind: Int) {
    @JvmField var element: Any? = null
}
