package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lanbemex.vpn.R

/** Screen helpers R8 kept under one name. show is the diagnostics screen. */
object ReceiverRegistrar {
    /**
     * The diagnostics screen (MainContent's Screen.Diagnostics, during a diagnostics session): its title, the
     * connection's state and the location selection; the bottom bar's screens go to onNavigate, and leaving
     * (onExit) ends the session.
     */
    @JvmStatic
    @Composable
    fun show(connection: String, selection: String, onNavigate: Consumer, onExit: Supplier, modifier: Modifier?, composer: Composer, changed: Int) {
        Column(BitUtil.testTag(modifier ?: Modifier.fillMaxSize(), "diagnostics")) {
            Text(stringResource(R.string.diagnostics_title))
            Text(connection)
            Text(selection)
            Button({ onExit.invoke() }) { Text(stringResource(R.string.settings_close)) }
            NavigationBars.bottomBar(Screen.Diagnostics, onNavigate, null, null, composer, 6, 12)
        }
    }

    /** Compose animation's AnimationVector copy, as LoginPoller's decay animation calls it: a new vector, same values. */
    @JvmStatic
    fun copyVector(vector: MotionVector): MotionVector {
        val copy = vector.newVector()
        for (i in 0 until copy.size()) copy.set(i, vector.get(i))
        return copy
    }

    // The other version's rows that LegalSheetContent kinds 4, 6 and 9 name; nothing here builds those kinds.
    @JvmStatic
    fun statusRow(modifier: Modifier, status: StatusModel, content: ComposableLambdaImpl, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("the other version's status row")

    @JvmStatic
    fun approvalSheetActions(state: ApprovalSheetState, onAction: Consumer, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("the other version's device-approval actions")

    @JvmStatic
    fun settingsRow(event: LifecycleEvent, store: LifecycleStore, onDone: Supplier, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("the other version's settings row")
}
