// Stand-in for DataStore's CorruptionException: the stored data could not be read.
package unnamed

import java.io.IOException

class StateError(message: String, cause: Throwable? = null) : IOException(message, cause)
