// Stand-in for DataStore's Data: the value read, the hash it had when read (DataStore checks it to catch mutation)
// and the version.
package unnamed

class Snapshot(@JvmField val value: Any?, @JvmField val hash: Int, @JvmField val version: Int) {
    constructor(value: Any?, version: Int) : this(value, value?.hashCode() ?: 0, version)
}
