package com.lanbemex.vpn

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import unnamed.ActivityProbe
import unnamed.AppContainer
import unnamed.ConnectionController
import unnamed.ConnectionManager
import unnamed.RoutingOrigin

/**
 * The manifest's Application. It makes the app's container when the process starts and hands it
 * (and the container's process-wide scope) to the activities and services that cast
 * getApplication() to it.
 */
class MyWayApplication : Application() {
    lateinit var container: AppContainer

    /** The container's process-wide scope, read as a field by the services that outlive a screen. */
    lateinit var appScope: CoroutineScope

    /** The app's server connection and its retry, kept in the container. */
    val connectionController: ConnectionController get() = container.connectionController

    /** The home view model, made once by the container (MainActivity's tunnel controller). */
    val network: ConnectionManager
        get() = container.connectionManager.value

    override fun onCreate() {
        super.onCreate()
        container = AppContainer(this)
        appScope = container.appScope
        registerActivityLifecycleCallbacks(ActivityTracker(container.activityProbe()))
    }

    /** The origin and time of the routing operation begun last, for the diagnostics. */
    @Volatile
    var lastRoutingOperation: Pair<RoutingOrigin, Long>? = null

    fun routingDiagnosticOperation(origin: RoutingOrigin) {
        lastRoutingOperation = origin to android.os.SystemClock.elapsedRealtime()
    }

    /** The last routing apply that failed (the filter screen's saves), for the diagnostics. */
    @Volatile
    var lastRoutingApplyFailure: Throwable? = null

    /** The other version's tunnel slot registry (SuspendActionLambda kind 5, which nothing builds). */
    fun tunnels(): unnamed.TunnelRegistry = unnamed.TunnelRegistry()

    internal fun recordRoutingApplyFailure(failure: Throwable) {
        lastRoutingApplyFailure = failure
    }

    /** Keeps the latest created or resumed activity in the probe (weakly), and lets it go when destroyed. */
    private class ActivityTracker(private val probe: ActivityProbe) : ActivityLifecycleCallbacks {
        private fun hold(activity: Activity?) {
            synchronized(probe.lock) { probe.activityRef = WeakReference(activity) }
        }

        override fun onActivityCreated(activity: Activity, state: Bundle?) = hold(activity)

        override fun onActivityResumed(activity: Activity) = hold(activity)

        override fun onActivityDestroyed(activity: Activity) {
            synchronized(probe.lock) { if (probe.activityRef.get() === activity) probe.activityRef = WeakReference(null) }
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
    }
}
