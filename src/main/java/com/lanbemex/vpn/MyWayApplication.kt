package com.lanbemex.vpn

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import unnamed.AppContainer
import unnamed.ConnectionController
import unnamed.ConnectionManager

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
    }
}
