// Stand-in for Compose UI's Modifier: an ordered list of elements carried as values (sizes, paddings,
// colours are kept, not applied); clickable/toggleable/text-input elements give the node they are set
// on its handlers, and testTag gives it a tag.
package androidx.compose.ui

interface Modifier {
    fun then(other: Modifier): Modifier = if (other === Companion) this else CombinedModifier(this, other)

    /** then(), under the short name the compiled screens call. */
    fun d(other: Modifier): Modifier = then(other)

    fun elements(): List<Element>

    open class Element(val name: String, val value: Any? = null) : Modifier {
        override fun elements(): List<Element> = listOf(this)
        override fun toString(): String = if (value == null) name else "$name=$value"
    }

    /** A click handler carried by clickable()/selectable()/toggleable(). */
    class Click(val onClick: () -> Unit, val enabled: Boolean = true, name: String = "clickable") : Element(name, null)

    companion object : Modifier {
        override fun then(other: Modifier): Modifier = other
        override fun elements(): List<Element> = emptyList()
        override fun toString(): String = "Modifier"

        @JvmStatic
        fun element(name: String, value: Any?): Modifier = Element(name, value)

        /** The part of a modifier that the printed tree shows: its test tag. */
        @JvmStatic
        fun describe(modifier: Any?): String {
            if (modifier !is Modifier) return ""
            val tag = modifier.elements().lastOrNull { it.name == "testTag" } ?: return ""
            return "#" + tag.value
        }
    }
}

class CombinedModifier(val outer: Modifier, val inner: Modifier) : Modifier {
    override fun elements(): List<Modifier.Element> = outer.elements() + inner.elements()
    override fun equals(other: Any?): Boolean = other is CombinedModifier && outer == other.outer && inner == other.inner
    override fun hashCode(): Int = outer.hashCode() * 31 + inner.hashCode()
    override fun toString(): String = elements().joinToString(", ", "[", "]")
}
