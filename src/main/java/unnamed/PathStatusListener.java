package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Told when the managed peer's path stops being the one its sockets were bound to: invoke(path) with
 * the new path, or null once no physical network is left. Local prefixes changing after the core
 * read them count as a change too.
 */
public interface PathStatusListener extends Function1 {
}
