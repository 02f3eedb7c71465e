/*
 * Classifies a span of text with the platform text classifier and keeps the latest result in a
 * state flow, so a request for the same text and range can return without classifying again.
 * classifyText drops empty text or a collapsed range, then hands the work to CoroutineLauncher in
 * the given scope. classifyWithCache checks the cache under the mutex, classifies outside it,
 * builds icons with toClassificationResult and stores the result under the mutex again. Requests
 * carry the preferred locales when set, otherwise the first current locale.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TextClassificationManager(
    val scope: ScopeContext,
    val context: Context,
    val settings: ClassifierSettings,
    val localePreferences: LocalePreferences?
) {
    /**
     * Holds the last result together with its text and range, which the cache check compares
     * against.
     */
    val cachedResult = MutableStateFlow<TextClassificationResult?>(null)
    val lock = Any()
    val mutex = Mutex()

    var classifier: TextClassifier? = null

    // Classifies the text unless the cached result already covers the same text and range.
    // The classifier runs outside the lock; only the cache reads and writes are guarded.
    suspend fun classifyWithCache(text: CharSequence, hintFlags: Long, factory: TextClassifier) {
        mutex.withLock {
            val cached = cachedResult.value
            if (cached != null &&
                TextRangeUtils.equal(hintFlags, cached.range) &&
                text == cached.text
            ) {
                return
            }
        }
        TextClassifierApi.ensureSupported()
        val classification = factory.classifyText(
            TextClassifierApi.requestBuilder(text, TextRangeUtils.start(hintFlags), TextRangeUtils.end(hintFlags))
                .setDefaultLocales(getDefaultLocales())
                .build()
        )
        val result = toClassificationResult(text, hintFlags, classification)
        mutex.withLock {
            cachedResult.value = result
        }
    }

    suspend fun classifyText(text: CharSequence, hintFlags: Long): Any? {
        // Nothing is launched for empty text or a zero-length range; the call returns Unit at
        // once.
        if (text.length == 0 || TextRangeUtils.isCollapsed(hintFlags)) {
            return Unit
        }
        return CoroutineLauncher.runIn(
            scope,
            RoutingStartAction(
                this,
                CoroutineWork(hintFlags, null, this, text),
                null,
                19
            )
        )
    }

    // Loads one icon per action; only the first action always shows its icon.
    fun toClassificationResult(
        text: CharSequence,
        hintFlags: Long,
        textClassification: TextClassification
    ): TextClassificationResult {
        val result = ArrayList<Drawable?>(textClassification.actions.size)
        for (i in 0 until textClassification.actions.size) {
            // A later action whose icon should not be shown becomes null, so the list keeps one
            // slot per action: three actions with the second hidden give [icon, null, icon].
            val action = textClassification.actions[i].takeIf {
                i == 0 || it.shouldShowIcon()
            }
            result.add(action?.icon?.loadDrawable(context))
        }
        return TextClassificationResult(text, hintFlags, textClassification, result)
    }

    fun getDefaultLocales(): LocaleList = if (localePreferences != null) {
        val entries = localePreferences.locales as List<LocaleEntry>
        LocaleList(*entries.map { it.locale }.toTypedArray())
    } else {
        // Without preferences only the first current locale is passed, not the whole list.
        LocaleList(LocaleProvider.instance.current().locales[0].locale)
    }
}
