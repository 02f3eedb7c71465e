// BooleanRef stands in for kotlin.jvm.internal.Ref.BooleanRef (R8 built it with an int kind): a boolean cell a
// lambda shares with the code that made it. Some callers read it as value, others by its real name element.
package unnamed

class BooleanRef(kind: Int) {
    @JvmField var value: Boolean = false

    var element: Boolean
        get() = value
        set(v) { value = v }
}
