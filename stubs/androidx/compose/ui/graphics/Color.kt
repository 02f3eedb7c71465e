// Stand-in for Compose UI graphics' Color: an ARGB colour carried as a value.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val argb: Long) {
    override fun toString(): String = "Color(#" + java.lang.Long.toHexString(argb and 0xFFFFFFFFL) + ")"
}

fun Color(argb: Int): Color = Color(argb.toLong() and 0xFFFFFFFFL)
