// StateBox is Compose runtime's MutableState under the name UiHelpers gives it: the stand-in's MutableValue.
package unnamed

typealias StateBox = MutableValue
