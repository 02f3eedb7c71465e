package unnamed

/** Which way a sample's bytes went. */
enum class Direction { DOWNLOAD, UPLOAD }
