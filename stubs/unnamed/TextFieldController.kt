// Stand-in for the Compose text field's state holder (AccountVaultCoroutine.syncSelection): the current value
// (its content: text and selection), the offset mapping it shows the text with, the last selection it applied,
// and onValueChange.
package unnamed

class TextFieldController(initial: Content, @JvmField val offsetMapper: OffsetMapping) {
    data class Content(val text: String, val selection: TextRangeValue?)

    class Value(@JvmField val content: Content)

    private var value = Value(initial)

    @JvmField var lastSelection: TextRangeValue? = null

    fun currentValue(): Value = value

    fun onValueChange(content: Content) {
        value = Value(content)
    }

    companion object {
        /** The content with another selection. */
        @JvmStatic
        fun withSelection(content: Content, selection: TextRangeValue?): Content = content.copy(selection = selection)
    }
}
