package unnamed

import androidx.compose.ui.Modifier

/**
 * The automatic home's location picker dialog body (a composable lambda: composer, changed). A header row with the
 * settings action and the close action, the preview notice, the load state (preparing while the load runs; after a
 * failed load its message and a refresh button that bumps the counter, which restarts the load), then the country
 * list: the search field bound to the query, the best-location entry and one row per option, a choice going to the
 * select callback (null for the best location).
 */
class AutomaticHomeBody(
    @JvmField val contentPadding: Float,
    @JvmField val palette: MyWayColors,
    @JvmField val inspectionMode: Boolean,
    @JvmField val noticeText: String,
    @JvmField val launcher: Function2<Any?, Any?, Any?>,
    @JvmField val settingsAction: () -> Unit,
    @JvmField val settingsText: String,
    @JvmField val controller: FocusManager,
    @JvmField val closeAction: () -> Unit,
    @JvmField val closeText: String,
    @JvmField val loading: StateBox,
    @JvmField val failed: StateBox,
    @JvmField val loadedCountries: StateBox,
    @JvmField val codes: StateBox,
    @JvmField val refreshFailedText: String,
    @JvmField val preparingText: String,
    @JvmField val refreshCounter: androidx.compose.runtime.MutableIntState,
    @JvmField val refreshText: String,
    @JvmField val state: AutomaticHomeState,
    @JvmField val options: List<CountryOption>,
    @JvmField val bestText: String,
    @JvmField val session: SessionInfo?,
    @JvmField val language: AppLanguage,
    @JvmField val bestDescriptionText: String,
    @JvmField val selectAction: (Any?) -> Unit,
    @JvmField val query: StateBox,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        c.startContainer("Column", Modifier.element("padding", contentPadding))
        c.startContainer("Row", null)
        c.emit("Button", settingsText, Modifier.Click(settingsAction))
        c.emit("Button", closeText, Modifier.Click(closeAction))
        c.endContainer()
        c.emit("Text", noticeText, null)
        if (loading.value == true) {
            c.emit("Text", preparingText, null)
        } else if (failed.value == true) {
            c.emit("Text", refreshFailedText, null)
            c.emit("Button", refreshText, Modifier.Click({ refreshCounter.intValue = refreshCounter.intValue + 1 }))
        }
        val onQueryChange = object : Consumer {
            override fun invoke(p1: Any?): Any? {
                query.value = p1
                return Unit
            }
        }
        val onAutoSelect = object : Supplier {
            override fun invoke(): Any? {
                selectAction(null)
                return Unit
            }
        }
        val onCountrySelected = object : Consumer {
            override fun invoke(p1: Any?): Any? {
                selectAction(p1)
                return Unit
            }
        }
        ComposeUiHelpers.CountryList(ArrayList<Any?>(options), null, language, query.value as String, onQueryChange,
            preparingText, Modifier, bestText, bestDescriptionText, true, onAutoSelect, true, onCountrySelected, c, 0)
        c.endContainer()
        return Unit
    }
}
