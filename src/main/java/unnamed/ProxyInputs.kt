package unnamed

/** What an auto-test run starts from: the catalog's servers and the user's selection. */
data class ProxyInputs(val servers: ServerCatalog, val settings: SelectionState)
