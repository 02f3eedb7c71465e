// Stand-in for Kotlin's MapWithDefault (internal to the stdlib): the map's entries, with a default for missing keys
// given by defaultValue.
package unnamed

class DefaultingMap(@JvmField val map: MutableMap<Any?, Any?>, @JvmField val defaultValue: Function1<Any?, Any?>) : Map<Any?, Any?> by map {
    fun getOrImplicitDefault(key: Any?): Any? =
        if (map.containsKey(key)) map[key] else defaultValue.invoke(key)
}
