// Stand-in for androidx.compose.runtime.collection.MutableVector as an interaction indicator keeps its
// active interactions: an array-backed list read through content and size.
package unnamed

class InteractionList {
    @JvmField
    var content: Array<Any?> = arrayOfNulls(16)

    var size: Int = 0
        private set

    fun add(element: Any?): Boolean {
        if (size == content.size) {
            content = content.copyOf(size * 2)
        }
        content[size++] = element
        return true
    }

    fun remove(element: Any?): Boolean {
        for (i in 0 until size) {
            if (content[i] == element) {
                System.arraycopy(content, i + 1, content, i, size - i - 1)
                content[--size] = null
                return true
            }
        }
        return false
    }
}
