// Stand-in for Compose runtime's State, MutableState and MutableIntState.
package androidx.compose.runtime

import kotlin.reflect.KProperty

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T

    operator fun component1(): T = value

    operator fun component2(): (T) -> Unit = { value = it }
}

/**
 * Unlike Compose, IntState here does not extend State<Int> and has no value property.
 */
interface IntState {
    val intValue: Int
}

interface MutableIntState : IntState {
    override var intValue: Int
}

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue

operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) {
    this.intValue = value
}
