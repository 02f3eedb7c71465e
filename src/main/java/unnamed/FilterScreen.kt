package unnamed

import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lanbemex.vpn.R

/**
 * The routing filter screen (MainContent's screen 7): the routing mode ("all" traffic through the VPN,
 * only the selected "include", or all but the selected "exclude"), then in the two selecting modes the
 * services row that opens the catalog's services (each facet, sites or app, on or off; a service's deep
 * check and its found domains), the launcher apps, and the domain rules (each on or off) with their
 * editor; save stores the profile through the view model (and applies it while the routing access is
 * live). Save is offered only with a routing to apply it through (proxy is NONE otherwise). The first
 * commit holds no body of this screen: its mode rows (radio rows, switchControl being the merged RadioButton), facet
 * names and editor are this file's; its header is the first commit's.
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
        // The services row (the first commit's ScreenContentLambda kind 6) opens and closes the services' list.
        val servicesOpen = remember { mutableStateOf(false) }
        Column(BitUtil.testTag(Modifier.fillMaxSize(), "filter")) {
            // the first commit's screen header (as its auto-test screen has it): back and the title
            IconImageKt.c({ onBack.invoke() }, Modifier, { _: Any?, _: Any?, _: Any? -> Text(stringResource(R.string.routing_title)) }, composer, 0)
            for ((value, label) in MODES) {
                Row(BitUtil.testTag(Modifier.clickable(!busy) { setMode(viewModel, value) }, "filter.mode.$value")) {
                    ComposeWidgets.switchControl(mode == value, null, !busy, null, composer, 0, 0)
                    Text(stringResource(label))
                }
            }
            val picker = state.selection.activeSelection()
            if (picker != null) {
                val toggle = object : EventHandler {
                    override fun invoke(arg: Any?): Any? {
                        servicesOpen.value = !servicesOpen.value
                        return Unit
                    }
                }
                ScreenContentLambda(toggle, composer.consume(AppThemeKt.LocalThemeColors) as Palette, state).invoke(null, composer, 0)
                if (servicesOpen.value) {
                    if (state.bindersStatus == LoadStatus.LOADING) CircularProgressIndicator()
                    for (binder in state.binders as List<ServerBinder>) {
                        service(viewModel, state, binder, picker, busy, composer)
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
                        Checkbox(item.checked, { viewModel.toggleItem(item.key, it) }, BitUtil.testTag(Modifier, "filter.domain.${item.label}.on"), !working)
                        TextButton({ viewModel.select(item.key) }, BitUtil.testTag(Modifier, "filter.domain.${item.label}"), !working) {
                            Text(item.label)
                        }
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

    /**
     * One catalog service: its badge and name, which start a deep check of its domains while one can run
     * (FilterViewModel.canSync), then each facet on or off; a check's group awaiting the user lists the domains
     * it found with the first commit's template confirm (ServerListLambda kind 7: ReceiverDispatch kind 22 takes
     * them in) and "clear shown", which drops them (SwitchSupplier's merge refused).
     */
    private fun service(viewModel: FilterViewModel, state: DialogState, binder: ServerBinder, picker: RoutingSelection, busy: Boolean, composer: Composer) {
        val facets = picker.serviceFacets[binder.key].orEmpty()
        Row(BitUtil.testTag(Modifier.clickable(viewModel.canSync(binder)) { viewModel.startDeepCheck(binder.key) }, "filter.service.${binder.key}")) {
            RoutingParts.badge(binder.key, composer, 0)
            Text(binder.key)
        }
        for (facet in (binder.tags as Set<String>).sorted()) {
            Row {
                Checkbox(facet in facets, { viewModel.setRuleValue(binder.key, facet, it) },
                    BitUtil.testTag(Modifier, "filter.service.${binder.key}.$facet"), !busy)
                Text(facet)
            }
        }
        val group = state.pendingGroup as SyncGroupRef?
        if (group != null && group.binder === binder) {
            Column(BitUtil.testTag(Modifier, "filter.template.${binder.key}")) {
                for (domain in group.items) Text(domain as String)
                Row {
                    ServerListLambda(viewModel, group, state, stringResource(R.string.routing_select_shown)).invoke(composer, 0)
                    TextButton({ SwitchSupplier(viewModel, group, false, 6).invoke() }) { DisclosureDialog(2, true).invoke(LayoutScope(), composer, 0) }
                }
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
