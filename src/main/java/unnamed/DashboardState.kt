package unnamed

import androidx.compose.ui.Modifier

/**
 * The other version's home dashboard as ScreenContentLambda's kind 0 draws it (nothing here builds that kind): its
 * state (the chosen server, the connection's status, whether a connection may start), the connection details, the
 * statuses it names, and its parts, whose bodies that version holds: they throw.
 */
class DashboardState(@JvmField val server: ServerSummary?, @JvmField val connection: ConnectionStatus, @JvmField val canStart: Boolean)

/** The dashboard's server: its label (a text the resolver turns into a string). */
class ServerSummary(@JvmField val label: Any?)

/** The connection's details, ready (with its detail text) or not. */
interface DetailState

class DetailReady(@JvmField val detail: Any?) : DetailState

/** The dashboard's connection status; the moving ones are busy. */
sealed class ConnectionStatus {
    open fun isBusy(): Boolean = false

    object Disconnected : ConnectionStatus()

    object Connecting : ConnectionStatus() {
        override fun isBusy() = true
    }

    class Connected : ConnectionStatus()

    object Disconnecting : ConnectionStatus() {
        override fun isBusy() = true
    }

    class Failed : ConnectionStatus()

    object Unavailable : ConnectionStatus()
}

/** Turns the dashboard's texts into strings (TextLocals.resolver). */
interface TextResolver

object TextLocals {
    @JvmField val resolver = LocalKey { throw IllegalStateException("the other version's text resolver") }
}

/** The status card's model and its state (the status key, detail, server, action and whether it is enabled). */
class StatusCardModel(@JvmField val state: StatusCardState)

class StatusCardState(
    @JvmField val statusKey: String,
    @JvmField val showDetail: Boolean,
    @JvmField val server: String?,
    @JvmField val detail: String?,
    @JvmField val action: String,
    @JvmField val enabled: Boolean,
    @JvmField val extra: Any?,
    mask: Int,
)

object DashboardParts {
    @JvmStatic fun tagged(modifier: Modifier, tag: String): Modifier = ComposeUnitHelpers.L(modifier, tag)

    @JvmStatic fun wrap(state: StatusCardState) = StatusCardModel(state)

    @JvmStatic fun resolve(text: Any?, resolver: TextResolver): String? = throw UnsupportedOperationException("the other version's text resolver")

    @JvmStatic fun statusCard(model: StatusCardModel, resolver: TextResolver, onAction: EventHandler, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("the other version's status card")

    @JvmStatic fun serverCard(state: DashboardState, onEvent: EventHandler, modifier: Modifier, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("the other version's server card")

    @JvmStatic fun statsRow(state: DashboardState, onEvent: EventHandler, modifier: Modifier, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("the other version's stats row")

    @JvmStatic fun accountCard(state: DashboardState, onEvent: EventHandler, modifier: Modifier, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("the other version's account card")

    @JvmStatic fun actions(state: DashboardState, onEvent: EventHandler, modifier: Modifier, compact: Boolean, extra: Int, composer: Composer, changed: Int, defaults: Int): Unit =
        throw UnsupportedOperationException("the other version's dashboard actions")
}
