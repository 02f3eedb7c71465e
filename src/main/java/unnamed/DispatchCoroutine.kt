/*
 * Runs a station sync against a data service. The order of the constructor arguments sets `kind`:
 * service first gives a direct syncAll, and stations first runs a StationTask through
 * Scopes.runScoped.
 */
package unnamed

import java.util.ArrayList

class DispatchCoroutine : suspend (TaskScope) -> Any? {
    val kind: Int
    val stations: ArrayList<*>
    val service: DataService

    constructor(service: DataService, stations: ArrayList<*>) {
        this.kind = 1
        this.service = service
        this.stations = stations
    }

    constructor(stations: ArrayList<*>, service: DataService) {
        this.kind = 0
        this.stations = stations
        this.service = service
    }

    /**
     * The scope argument is not used, and either branch returns its call's result.
     */
    override suspend fun invoke(scope: TaskScope): Any? = when (kind) {
        0 -> Scopes.runScoped(
            StationTask(
                stations,
                service,
                null,
                5
            )
        )
        else -> DataService.syncAll(service, stations)
    }
}
