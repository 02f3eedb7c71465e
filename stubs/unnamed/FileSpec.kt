// Stand-in for DataStore's FileStorageConnection: the file written and the serializer it writes with.
package unnamed

import java.io.File

class FileSpec(override val file: File, override val serializer: FileTarget.Writer) : FileTarget
