package unnamed

/** What the other version's data actions are given (ActionCoroutine kind 4): the data source, a DataService. */
class Dependencies(@JvmField val dataSource: Any?)
