package unnamed

import org.json.JSONArray

/** The probe's servers in order, as the core's buildProbeConfig reads them: a JSON array. */
class ServerKeyList(val keys: List<String>) {
    override fun toString(): String = JSONArray(keys).toString()
}
