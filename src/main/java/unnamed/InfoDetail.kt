package unnamed

/** The connection details panel: where the tunnel goes and what protects it. */
data class InfoDetail(val serverName: String?, val countryCode: String?, val protocol: String?)
