package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lanbemex.vpn.R

/**
 * The routing filter screen (MainContent's screen 7): the routing mode ("all" traffic through the VPN,
 * only the selected "include", or all but the selected "exclude"), then in the two selecting modes the
 * catalog's services (each facet, sites or app, on or off), the launcher apps, and the domain rules with
 * their editor; save stores the profile through the view model (and applies it while the tunnel runs).
 * Save is offered only with a routing to apply it through (proxy is NONE otherwise).
 */
object FilterScreen {
    private val MODES = listOf("all" to R.string.routing_mode_all, "include" to R.string.routing_mode_include, "exclude" to R.string.routing_mode_exclude)

    @JvmStatic
    fun show(viewModel: FilterViewModel, proxy: ProxyHandle, onBack: Supplier, composer: Composer, changed: Int) {
        val state = viewModel.stateObservable.collectAsState().value as DialogState
        LaunchedEffect(viewModel) {
            viewModel.ensureReady()
            viewModel.ensureLoaded()
        }
        // loading is the open editor: the lists and the mode wait while a rule is edited
        val working = state.saving || state.applying || state.probing || state.deepChecking
        val busy = working || state.loading
        val mode = state.selection.mode
        Column(BitUtil.testTag(Modifier.fillMaxSize(), "filter")) {
            Row {
                TextButton({ onBack.invoke() }, BitUtil.testTag(Modifier, "filter.back")) { Text(stringResource(R.string.account_ui_back)) }
                Text(stringResource(R.string.routing_title))
            }
            for ((value, label) in MODES) {
                Row {
                    Checkbox(mode == value, { if (it) setMode(viewModel, value) }, BitUtil.testTag(Modifier, "filter.mode.$value"), !busy)
                    Text(stringResource(label))
                }
            }
            val picker = state.selection.activeSelection()
            if (picker != null) {
                Text(stringResource(R.string.routing_services))
                if (state.bindersStatus == LoadStatus.LOADING) CircularProgressIndicator()
                for (binder in state.binders as List<ServerBinder>) {
                    val facets = picker.serviceFacets[binder.key].orEmpty()
                    for (facet in (binder.tags as Set<String>).sorted()) {
                        Row {
                            Checkbox(facet in facets, { viewModel.setRuleValue(binder.key, facet, it) },
                                BitUtil.testTag(Modifier, "filter.service.${binder.key}.$facet"), !busy)
                            Text("${binder.key} · $facet")
                        }
                    }
                }
                if (state.sitesSupported) {
                    Text(stringResource(R.string.routing_apps))
                    for (site in state.sites as List<SiteKey>) {
                        Row {
                            Checkbox(site.id in picker.applications, { viewModel.toggleSite(site, it) },
                                BitUtil.testTag(Modifier, "filter.app.${site.id}"), !busy)
                            Text(site.domain)
                        }
                    }
                }
                Text(stringResource(R.string.routing_domains))
                for (item in state.config().items) {
                    Row {
                        TextButton({ viewModel.select(item.key) }, BitUtil.testTag(Modifier, "filter.domain.${item.label}"), !working) {
                            Text(item.label)
                        }
                        Text(if (item.checked) "✓" else "–")
                    }
                }
                OutlinedTextField(state.editorLabel, { editRule(viewModel, it, null) }, BitUtil.testTag(Modifier, "filter.editor"), !working,
                    isError = state.refreshing || state.conflictKey != null)
                Row {
                    Checkbox(state.editorChecked, { editRule(viewModel, null, it) }, BitUtil.testTag(Modifier, "filter.editor.on"), !working)
                    Button({ viewModel.loadAll() }, BitUtil.testTag(Modifier, "filter.editor.add"), !working && state.editorLabel.isNotBlank()) {
                        Text(stringResource(R.string.routing_domain_save))
                    }
                    if (state.loading) {
                        TextButton({ viewModel.bumpRevision() }, BitUtil.testTag(Modifier, "filter.editor.cancel"), !working) { Text(stringResource(R.string.routing_domain_cancel)) }
                    }
                }
            }
            if (state.saveFailed) Text(stringResource(R.string.routing_save_failed))
            Button({ viewModel.runTask() }, BitUtil.testTag(Modifier, "filter.save"), proxy.routing != null && !busy && !state.isReady()) {
                Text(stringResource(R.string.routing_save))
            }
        }
    }

    /** The profile's mode as the screen picks it; the editor's lists stay for either selecting mode. */
    private fun setMode(viewModel: FilterViewModel, mode: String) {
        val flow = viewModel.state
        while (true) {
            val current = flow.value as DialogState
            if (current.selection.mode == mode) return
            val selection = RoutingPolicy.copy(current.selection, null, mode, null, null, null, 0)
            val next = DialogState.copy(current, selection, null, null, null, null, null, null, false, false, false, false, false, null, false, null,
                current.revision + 1L, false, null, false, false, false, false, false, null, null, null, null, false, false, false, 0L, null, null, null, 0L, -32770, 7)
            if (flow.j(current, next)) return
        }
    }

    /**
     * The editor's domain text or on flag as typed (null keeps it), as the screen's editor callbacks set
     * them (DispatchFunction2 kinds 26 and 27 in the other version): the revision moves, so a save started
     * before is not taken; a refused mark goes; text makes the editor open (as editing a picked rule does).
     */
    private fun editRule(viewModel: FilterViewModel, label: String?, checked: Boolean?) {
        val flow = viewModel.state
        while (true) {
            val current = flow.value as DialogState
            val next = if (label != null) {
                DialogState.copy(current, null, null, null, null, null, null, null, label.isNotBlank() || current.editorKey != null, false, false, false, false,
                    label, false, null, current.revision + 1L, false, null, false, false, false, false, false,
                    null, null, null, null, false, false, false, 0L, null, null, null, 0L, -37249, 4)
            } else {
                DialogState.copy(current, null, null, null, null, null, null, null, false, false, false, false, false,
                    null, checked!!, null, current.revision + 1L, false, null, false, false, false, false, false,
                    null, null, null, null, false, false, false, 0L, null, null, null, 0L, -41217, 7)
            }
            if (flow.j(current, next)) return
        }
    }
}
