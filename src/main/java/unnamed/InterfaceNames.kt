package unnamed

/** Names of network interfaces as Linux allows them: 1 to 15 characters, no slash, space or colon. */
object InterfaceNames {
    @JvmStatic
    fun isUsable(name: String): Boolean =
        name.length in 1..15 && name != "." && name != ".." && name.none { it == '/' || it == ':' || it.isWhitespace() }
}

fun isValidInterfaceName(name: String): Boolean = InterfaceNames.isUsable(name)
