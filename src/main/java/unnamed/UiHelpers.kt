/*
 * Collects standalone helpers for a Compose-based Android UI. These cover packed-offset and
 * rectangle geometry, pointer-change tests, future and executor utilities, lazily cached vector
 * icons, and composable functions that keep state and animations in the composer's slot table. The
 * composable helpers all follow one order: read a slot with rememberedValue, compare it with
 * EmptyMarker.INSTANCE or a changed flag, and write a new value back with updateRememberedValue,
 * so the sequence of these calls must stay the same between compositions. rememberAnimatedState
 * creates an AnimatedValueState and then drives it through updateAnimatedValue, while
 * AutomaticHomeContent builds a sorted list of country options and hands it to a dialog. Many
 * geometry helpers carry two 32-bit values in one Long, with the first in the high half and the
 * second in the low half.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.Modifier

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.media.ImageWriter
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Spanned
import android.util.Log
import android.util.TypedValue
import android.view.Surface
import android.view.View
import android.view.ViewParent
import com.lanbemex.vpn.R
import java.text.Collator
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import unnamed.ComposableLambdaImpl as CacheKey
import kotlinx.coroutines.channels.BufferOverflow as OverflowPolicy
import kotlin.time.DurationUnit as TimeUnitKind
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Cache for filledCheckIcon; null until its first call builds the icon, which every later call
 * then reuses.
 */
var checkIcon: VectorIcon? = null

/**
 * Same caching role for filledSettingsIcon.
 */
var settingsIcon: VectorIcon? = null

/**
 * Framework attribute ids for a vector root element, in this order: name, tint, height, width,
 * alpha, auto-mirroring, tint mode and the two viewport sizes.
 */
val vectorAttrs: IntArray = intArrayOf(android.R.attr.name, android.R.attr.tint, android.R.attr.height,
    android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
    android.R.attr.viewportWidth, android.R.attr.viewportHeight)

/**
 * Attribute ids for a group element: name, pivot, scale, rotation and translation.
 */
val groupAttrs: IntArray = intArrayOf(android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
    android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
    android.R.attr.translateY)

/**
 * Attribute ids for a path element, covering fill, stroke, trim, line cap and join, miter limit,
 * the two alphas and fill type.
 */
val pathAttrs: IntArray = intArrayOf(android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
    android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
    android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
    android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
    android.R.attr.fillAlpha, android.R.attr.fillType)

/**
 * Attribute ids for a clip-path element: only its name and path data.
 */
val clipPathAttrs: IntArray = intArrayOf(android.R.attr.name, android.R.attr.pathData)

/**
 * Each of these eight keys pairs a fixed integer with a factory object and passes false as its
 * second argument. The first uses a KeyFactory and the other seven use ClickHandlerFactory
 * instances with arguments 23 through 29.
 */
val firstKey: CacheKey = CacheKey(1435925355, false, KeyFactory(24))

val secondKey: CacheKey = CacheKey(1144081645, false, ClickHandlerFactory(23))

val thirdKey: CacheKey = CacheKey(224634940, false, ClickHandlerFactory(24))

val fourthKey: CacheKey = CacheKey(538155428, false, ClickHandlerFactory(25))

val fifthKey: CacheKey = CacheKey(1163372948, false, ClickHandlerFactory(26))

val sixthKey: CacheKey = CacheKey(1990898502, false, ClickHandlerFactory(27))

val seventhKey: CacheKey = CacheKey(1476461632, false, ClickHandlerFactory(28))

val eighthKey: CacheKey = CacheKey(-1483286435, false, ClickHandlerFactory(29))

val onSurfaceVariantRole: ColorRole = ColorRole.OnSurfaceVariant

val disabledAlpha: Float = 0.38f

/**
 * Refers to the very same ColorRole object as onSurfaceVariantRole.
 */
val disabledRole: ColorRole = onSurfaceVariantRole

val outlineVariantRole: ColorRole = ColorRole.OutlineVariant

/**
 * Left and top are positive infinity and right and bottom are negative infinity, so containsPoint
 * returns false for every point: no x satisfies left <= x.
 */
val unboundedRect: FloatRect = FloatRect(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
    Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

val sizedPool: CacheHolder = CacheHolder(16)

val unitValue: BufferPool = BufferPool(1)

/**
 * True only when the manufacturer or the brand equals a fixed name, ignoring case, and the device
 * code also matches a fixed value, ignoring case. If neither manufacturer nor brand matches, the
 * device code is never checked.
 */
fun isSamsungM55(): Boolean {
    if (!Build.MANUFACTURER.equals("Samsung", ignoreCase = true)) {
        if (!Build.BRAND.equals("Samsung", ignoreCase = true)) {
            return false
        }
    }
    return Build.DEVICE.equals("m55xq", ignoreCase = true)
}

/**
 * Returns a future that completes with the input future's outcome but does not pass its own
 * cancellation back to the input. A future that is already done is returned as is. Otherwise a
 * completer and a CompleterFuture are wired to each other, and addCallback is called with
 * propagateCancellation false, so no CancelPropagation listener is registered.
 */
fun nonCancellable(future: CallbackFuture): CallbackFuture {
    if (future.isDone()) {
        return future
    }
    val completer = FutureCompleter()
    completer.cancellationFuture = ResolvableResult()
    val result = CompleterFuture(completer)
    completer.future = result
    // The tag holds the PropagationTag class while the callback is attached, and is replaced by a
    // descriptive string only once addCallback returns normally.
    completer.tag = PropagationTag::class.java
    try {
        addCallback(false, future, completer, RuntimeSupport.directExecutor())
        completer.tag = "nonCancellationPropagating[" + future + "]"
    } catch (e: Exception) {
        // If attaching the callback throws, the returned future fails with that exception rather
        // than the exception reaching the caller.
        result.setException(e)
    }
    return result
}

/**
 * Movement of a pointer since its previous event, as a packed offset of position minus previous
 * position. When includeOffset is false and the change is already consumed, zero is returned
 * instead, so consumed movement is ignored.
 */
fun clampedOffset(anchorPage: PointerChange, includeOffset: Boolean): Long {
    val previousPosition: Long = anchorPage.previousPosition
    val offset: Long = PackedOffset.subtract(anchorPage.position, previousPosition)
    if (!includeOffset && anchorPage.isConsumed()) return 0L
    return offset
}

/**
 * Forwards the future's result to the completer: a CallbackRunnable wrapping the future and a
 * CompleterCallback runs on the given executor once the future completes. A CancelPropagation for
 * the source future is registered as the completer's cancellation listener, on the direct
 * executor, only when propagateCancellation is true.
 */
fun addCallback(propagateCancellation: Boolean, future: CallbackFuture, completer: FutureCompleter,
        executor: Executor) {
    val callback = CompleterCallback(10, completer)
    future.addListener(CallbackRunnable(0, future, callback), executor)
    if (propagateCancellation) {
        completer.addCancellationListener(CancelPropagation(6, future), RuntimeSupport.directExecutor())
    }
}

/**
 * Resolves a theme attribute with resolveRefs set to true, so references are followed to the final
 * value; returns null when the theme does not define the attribute.
 */
fun resolveThemeValue(resValue: Int, theme: Resources.Theme): TypedValue? {
    val typedValue: TypedValue = TypedValue()
    if (theme.resolveAttribute(resValue, typedValue, true)) return typedValue
    return null
}

/**
 * Smooth step 3x² − 2x³ applied to the input clamped to [0, 1]. For example, 0.25 gives (3 − 0.5)
 * × 0.0625 = 0.15625, 0.5 gives 0.5, and any value at or below 0 gives 0.
 */
fun smoothStep(value: Double): Double {
    val clamped: Double = CommonUtils.clampDouble(value, 0.0, 1.0)
    return (3.0 - 2.0 * clamped) * (clamped * clamped)
}

/**
 * Copies the four integer edges unchanged into a new android.graphics.Rect.
 */
fun Payload2.toAndroidRect(): Rect {
    return Rect(this.left, this.top, this.right, this.bottom)
}

/**
 * toRectF and toFloatRect copy the same four edges between the two float rectangle types, so a
 * round trip keeps the edges.
 */
fun toRectF(rect: FloatRect): RectF {
    return RectF(rect.left, rect.top, rect.right, rect.bottom)
}

fun toFloatRect(rect: RectF): FloatRect {
    return FloatRect(rect.left, rect.top, rect.right, rect.bottom)
}

// Converts a packed pair of ints into a packed pair of floats.
fun swapPackedFloats(l1: Long): Long {
    // The high int is converted to a float and its raw bits are placed back in the upper 32 bits.
    // The low int is converted the same way and masked, so a negative value's sign bits do not
    // spill into the high half. For example, ints 3 and 4 become the bit patterns of 3.0f and
    // 4.0f.
    val high: Long = java.lang.Float.floatToRawIntBits((l1 shr 32).toInt().toFloat()).toLong()
    return (java.lang.Float.floatToRawIntBits(l1.toInt().toFloat()).toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * Wraps the future in a TransformingFuture and registers that wrapper as the future's listener on
 * the given executor, so the transform runs there after the source completes; the wrapper is
 * returned.
 */
fun transformFuture(future: CallbackFuture, transform: FutureTransform, executor: Executor): TransformingFuture {
    val result = TransformingFuture(transform, future)
    future.addListener(result, executor)
    return result
}

/**
 * Accumulates a view's placement into inverseOut. It recurses up to the topmost View ancestor
 * first, then applies each level's scroll and offset on the way back down, so the preTranslate
 * calls run from the root outward. cache is scratch storage overwritten on every call. parentIndex
 * receives the topmost view's window location, so it needs at least two elements.
 */
fun View.computeViewMatrix(inverseOut: FloatArray, cache: FloatArray, parentIndex: IntArray) {
    val viewParent: ViewParent? = this.parent
    if (viewParent is View) {
        viewParent.computeViewMatrix(inverseOut, cache, parentIndex)
        UiSupport.preTranslate(inverseOut, -(this.scrollX.toFloat()), -(this.scrollY.toFloat()), cache)
        UiSupport.preTranslate(inverseOut, this.left.toFloat(), this.top.toFloat(), cache)
    } else {
        // The topmost View is placed by its location in the window rather than by its left and
        // top, since it has no View parent.
        this.getLocationInWindow(parentIndex)
        UiSupport.preTranslate(inverseOut, -(this.scrollX.toFloat()), -(this.scrollY.toFloat()), cache)
        UiSupport.preTranslate(inverseOut, parentIndex[0].toFloat(), parentIndex[1].toFloat(), cache)
    }
    // The view's own transform is concatenated only when it is not the identity, which skips the
    // copy for untransformed views.
    val viewMatrix: Matrix = this.matrix
    if (!viewMatrix.isIdentity) {
        AndroidUtils.copyMatrixValues(viewMatrix, cache)
        UiSupport.preConcat(inverseOut, cache)
    }
}

/**
 * Remembers an ObservedState for holder and recreates it when the holder is reported as changed.
 * It then pushes the holder's current state value into the state and registers a disposable effect
 * keyed on it. Slots are consumed in order: first the state, then the effect lambda.
 */
fun rememberObservedState(holder: FlowHolder, label: String, composer: Composer, changed: Int): ObservedState {
    // The flag test is evaluated first, so composer.changed(holder) is called only when that test
    // passes; the clause after the || can also force recreation on its own.
    val invalid: Boolean = ((changed and 0xe) xor 6) > 4 && composer.changed(holder) || (changed and 6) == 4
    var remembered: Any? = composer.rememberedValue()
    val empty = EmptyMarker.INSTANCE
    if (invalid || remembered === empty) {
        // Create the state without recording snapshot reads.
        val snapshot = Snapshots.current()
        val observer = if (snapshot != null) snapshot.readObserver() else null
        val previous = Snapshots.enter(snapshot)
        val created: ObservedState = try {
            ObservedState(holder)
        } finally {
            // Exit runs in finally, so the previous snapshot and read observer are restored even
            // if the constructor throws.
            Snapshots.exit(snapshot, previous, observer)
        }
        composer.updateRememberedValue(created)
        remembered = created
    }
    val flowState: ObservedState = remembered as ObservedState
    // The update call sits in its own replaceable group, keeping its slots apart from the slots
    // around it.
    composer.startReplaceGroup(-1356407283)
    flowState.update(holder.currentState.value, composer, 0)
    composer.endGroup(false)
    // A new effect lambda is remembered only on first composition or when flowState differs from
    // the previous composition.
    val stateChanged: Boolean = composer.changed(flowState)
    var effect: Any? = composer.rememberedValue()
    if (stateChanged || effect === empty) {
        effect = ObservedEffect(flowState, 0)
        composer.updateRememberedValue(effect)
    }
    Effects.disposableEffect(flowState, effect as (Any?) -> Any?, composer)
    return flowState
}

/**
 * Like rememberObservedState, except that the ObservedState is created only once, around a
 * FlowHolder of the first value. Later values never recreate it and reach it only through update.
 * The effect lambda is likewise created once.
 */
fun rememberEnumState(value: Enum<*>, composer: Composer, changed: Int, defaultFlags: Int): ObservedState {
    var remembered: Any? = composer.rememberedValue()
    val empty = EmptyMarker.INSTANCE
    if (remembered === empty) {
        remembered = ObservedState(FlowHolder(value))
        composer.updateRememberedValue(remembered)
    }
    val flowState: ObservedState = remembered as ObservedState
    flowState.update(value, composer, (changed and 0xe) or ((changed and 8) or 0x30))
    var effect: Any? = composer.rememberedValue()
    if (effect === empty) {
        effect = ObservedEffect(flowState, 1)
        composer.updateRememberedValue(effect)
    }
    Effects.disposableEffect(flowState, effect as (Any?) -> Any?, composer)
    return flowState
}

/**
 * Window-space bounding box. The local bounds come from LayoutBounds, their top-left and
 * bottom-right corners are each mapped with toWindow, and the four resulting floats are unpacked
 * into a FloatRect.
 */
fun Coordinates.toBoundingRect(): FloatRect {
    val bounds: FloatRect = LayoutBounds.boundsOf(this, true)
    val topLeft: Long = this.toWindow(bounds.topLeft())
    val right: Float = bounds.right
    val bottom: Float = bounds.bottom
    // Right goes in the high 32 bits and bottom in the low 32 bits, the same order the unpacking
    // below reads back.
    val bottomRight: Long = this.toWindow((java.lang.Float.floatToRawIntBits(right).toLong() shl 32)
            or (java.lang.Float.floatToRawIntBits(bottom).toLong() and 0xffffffffL))
    return FloatRect(java.lang.Float.intBitsToFloat((topLeft shr 32).toInt()),
        java.lang.Float.intBitsToFloat((topLeft and 0xffffffffL).toInt()),
        java.lang.Float.intBitsToFloat((bottomRight shr 32).toInt()),
        java.lang.Float.intBitsToFloat((bottomRight and 0xffffffffL).toInt()))
}

/**
 * Appends a FocusHandler element for target after the existing modifiers.
 */
fun Modifier.withFocusHandler(target: FocusTarget): Modifier {
    return this.then(FocusHandler(target))
}

/**
 * Composable that shows a dialog of country options. It keeps remembered state for loaded
 * availability, two boolean flags, a counter and a query string. It starts a loading effect keyed
 * on the requested codes and the load action. It then turns the requested and loaded codes into a
 * sorted list of CountryOption entries, which it passes to AutomaticHomeBody. When the composer
 * reports nothing to do, the body is skipped and only the restart lambda is refreshed.
 */
fun AutomaticHomeContent(state: AutomaticHomeState, primaryAction: () -> Unit, loadAction: Function2<Any?, Any?, Any?>,
        contentPadding: Float, session: SessionInfo?, screenInfo: ScreenInfo?, firstAction: () -> Unit,
        secondAction: () -> Unit, thirdAction: () -> Unit, selectAction: (Any?) -> Unit, composer: Composer,
        changed: Int) {
    val codes: List<String> = state.countryCodes
    composer.startRestartGroup(-1978725336)
    // Bit flags recording which parameters changed since the last composition.
    val dirty: Int = changed or (if (composer.changed(state)) 4 else 2) or
            (if (composer.changedInstance(primaryAction)) 32 else 16) or
            (if (composer.changedInstance(loadAction)) 256 else 128) or
            (if (composer.changedFloat(contentPadding)) 2048 else 1024) or
            (if (composer.changed(session)) 16384 else 8192) or
            (if (composer.changedInstance(thirdAction)) 67108864 else 33554432) or
            (if (composer.changedInstance(selectAction)) 536870912 else 268435456)
    // shouldExecute receives the lowest dirty bit and a comparison of masked dirty bits against a
    // fixed pattern; when it returns false, everything up to the restart group end is skipped.
    if (composer.shouldExecute(dirty and 1, (0x12002493 and dirty) != 301999250)) {
        composer.startDefaults()
        // When the caller set the lowest changed bit and the defaults are still valid, the
        // defaults section is skipped.
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        val empty = EmptyMarker.INSTANCE
        // Each remembered value below takes the next slot in order, and EmptyMarker.INSTANCE marks
        // a slot never written. Reordering these blocks, or skipping one conditionally, would hand
        // the wrong object to the casts that follow.
        var loadedValue: Any? = composer.rememberedValue()
        if (loadedValue === empty) {
            loadedValue = UiSupport.mutableStateOf(emptyList<Any?>())
            composer.updateRememberedValue(loadedValue)
        }
        val loadedCountries: StateBox = loadedValue as StateBox
        var firstFlagValue: Any? = composer.rememberedValue()
        if (firstFlagValue === empty) {
            firstFlagValue = UiSupport.mutableStateOf(true)
            composer.updateRememberedValue(firstFlagValue)
        }
        val firstFlag: StateBox = firstFlagValue as StateBox
        var secondFlagValue: Any? = composer.rememberedValue()
        if (secondFlagValue === empty) {
            secondFlagValue = UiSupport.mutableStateOf(false)
            composer.updateRememberedValue(secondFlagValue)
        }
        val secondFlag: StateBox = secondFlagValue as StateBox
        var counterValue: Any? = composer.rememberedValue()
        if (counterValue === empty) {
            counterValue = androidx.compose.runtime.mutableIntStateOf(0)
            composer.updateRememberedValue(counterValue)
        }
        val counter: androidx.compose.runtime.MutableIntState = counterValue as androidx.compose.runtime.MutableIntState
        // The codes are turned into a set and, together with the load action, passed through
        // rememberUpdated; the effect below is rebuilt only when either returned box differs from
        // the last composition.
        val codesState: StateBox = UiSupport.rememberUpdated(codes.toSet(), composer)
        val loadState: StateBox = UiSupport.rememberUpdated(loadAction, composer)
        // Reading the counter's int value here makes this composition depend on it, and that value
        // is passed to launchedEffect together with the effect.
        val counterKey: Int? = counter.intValue
        val effectKeysChanged: Boolean = composer.changed(loadState) or composer.changed(codesState)
        var loadEffect: Any? = composer.rememberedValue()
        if (effectKeysChanged || loadEffect === empty) {
            // The effect receives both flags, the loaded-countries box and the two updated boxes,
            // plus null as its final argument.
            loadEffect = CountryLoadEffect(firstFlag, secondFlag, loadState, loadedCountries, codesState, null)
            composer.updateRememberedValue(loadEffect)
        }
        Effects.launchedEffect(loadEffect as Function2<Any?, Any?, Any?>, composer, counterKey)
        var queryValue: Any? = composer.rememberedValue()
        if (queryValue === empty) {
            queryValue = UiSupport.mutableStateOf("")
            composer.updateRememberedValue(queryValue)
        }
        val queryState: StateBox = queryValue as StateBox
        val controller: FocusManager = composer.consume(CompositionLocalsKt.i) as FocusManager
        (composer.consume(ConfigurationLocals.configuration) as Configuration).locales.get(0)
        val languageLocal = LocalizedStrings.localLanguage
        composer.consume(languageLocal)
        val settingsText: String = ResourceStrings.get(R.string.automatic_home_settings, composer)
        val closeText: String = ResourceStrings.get(R.string.automatic_home_close_picker, composer)
        val bestText: String = ResourceStrings.get(R.string.automatic_home_best, composer)
        val bestDescriptionText: String = ResourceStrings.get(R.string.automatic_home_best_description, composer)
        val noticeText: String = ResourceStrings.get(R.string.automatic_home_preview_notice, composer)
        val preparingText: String = ResourceStrings.get(R.string.automatic_locations_preparing, composer)
        val unavailableText: String = ResourceStrings.get(R.string.automatic_locations_unavailable, composer)
        val refreshFailedText: String = ResourceStrings.get(R.string.automatic_locations_refresh_failed, composer)
        val refreshText: String = ResourceStrings.get(R.string.automatic_locations_refresh, composer)
        val launcher = composer.consume(LauncherLocals.launcher) as Function2<Any?, Any?, Any?>
        // 32 is the bit set in dirty when changedInstance(primaryAction) reported a change, so the
        // open callback is rebuilt when either the focus manager or the primary action changes.
        val openChanged: Boolean = composer.changed(controller) or ((dirty and 0x70) == 32)
        var openValue: Any? = composer.rememberedValue()
        if (openChanged || openValue === empty) {
            openValue = ControllerAction(controller, primaryAction, 0)
            composer.updateRememberedValue(openValue)
        }
        val openCallback = openValue as () -> Unit
        // Same pattern for selectAction, whose change bit in dirty is 536870912.
        val selectChanged: Boolean = composer.changed(controller) or ((dirty and 0x70000000) == 536870912)
        var selectValue: Any? = composer.rememberedValue()
        if (selectChanged || selectValue === empty) {
            selectValue = ControllerLambda(8, controller, selectAction)
            composer.updateRememberedValue(selectValue)
        }
        val selectCallback = selectValue as (Any?) -> Unit
        val palette: MyWayColors = composer.consume(AppColorsLocal.key) as MyWayColors
        val language: AppLanguage = composer.consume(languageLocal) as AppLanguage
        val flagEnabled: Boolean = composer.consume(FlagLocals.enabled) as Boolean
        val loaded: List<CountryAvailability> = loadedCountries.value as List<CountryAvailability>
        // Every option stays selectable unless the state is restricted or a session is active.
        val allEnabled: Boolean = !state.isRestricted() && (session == null || !session.isActive)
        // Display names and collation use Russian only for AppLanguage.RU, and English for every
        // other language.
        val displayLocale = Locale(if (language == AppLanguage.RU) "ru" else "en")
        // Requested codes come first and loaded codes after; duplicates are removed later by
        // distinct.
        val allCodes: List<String> = codes + loaded.map { it.code }
        val requested: Set<String> = codes.map { it.uppercase(Locale.ROOT) }.toSet()
        val query: String = "".trim()
        val collator: Collator = Collator.getInstance(displayLocale)
        // Strength 1 is Collator.SECONDARY: letter case is ignored, while accent differences still
        // affect order.
        collator.strength = 1
        // Only codes for which CountryRegistry returns a flag emoji become regular options; the
        // rest are handled as unknown below.
        val knownCodes: List<String> = allCodes.map { it.uppercase(Locale.ROOT) }
            .filter { CountryRegistry.getFlagEmoji(it) != null }
        val filtered: List<String> = knownCodes.distinct().filter { code ->
            query.isEmpty() || code.contains(query, ignoreCase = true) ||
                AndroidUtils.countryDisplayName(code, displayLocale).contains(query, ignoreCase = true)
        }
        val nameCollation = NameCollation(4, collator, displayLocale)
        // Sorted with a comparator built from the collator and the display locale through
        // NameCollation.
        val sorted: List<String> = filtered.sortedWith(CollationComparator(0, nameCollation))
        // Requested codes get no status text. Codes found in loaded with a count above zero show
        // preparingText, and all others show unavailableText. For example, codes ["de"] with
        // loaded [FR count 3, IT count 0] give DE with null status, FR preparing and IT
        // unavailable. A requested code is disabled only when allEnabled is false.
        val knownOptions: List<CountryOption> = sorted.map { code ->
            val name: String = AndroidUtils.countryDisplayName(code, displayLocale)
            val enabled: Boolean = allEnabled || !requested.contains(code)
            val status: String? = if (requested.contains(code)) {
                null
            } else if (loaded.any { it.code.uppercase(Locale.ROOT) == code && it.count > 0 }) {
                preparingText
            } else {
                unavailableText
            }
            CountryOption(code, name, status, enabled)
        }
        val unknownCodes: List<String> = allCodes.filter { CountryRegistry.getFlagEmoji(it.uppercase(Locale.ROOT)) == null }
        // Unknown entries keep their code only if it looks like a two-letter country code.
        val normalized: List<String> = unknownCodes.map { raw ->
            val upper: String = raw.trim().uppercase(Locale.ROOT)
            val valid: Boolean = upper.length == 2 && upper.all { it in 'A'..'Z' } && CountryRegistry.getFlagEmoji(upper) == null
            if (valid) upper else "?"
        }
        // Unknown options are always enabled and always carry unavailableText as their status.
        // Every invalid raw code collapses into a single "?" entry, labelled with unavailableText.
        // For example, "zz" and " zz " both become one "ZZ" option, while "x1" becomes "?".
        val unknownOptions: List<CountryOption> = normalized.distinct().sorted().map { code ->
            CountryOption(code, if (code == "?") unavailableText else code, unavailableText, true)
        }
        // Known options come first in collation order, followed by the unknown ones in plain
        // string order.
        val options: List<CountryOption> = knownOptions + unknownOptions
        // openCallback is passed both as the dialog's first argument and to the body. The body
        // lambda also captures the palette, the strings, the remembered state boxes, the options
        // and the other callbacks.
        DialogHost.show(openCallback, DialogOptions(231, false, false),
            Effects.composableLambda(-1307115087,
                AutomaticHomeBody(contentPadding, palette, flagEnabled, noticeText, launcher, thirdAction, settingsText,
                    controller, openCallback, closeText, firstFlag, secondFlag, loadedCountries, codesState,
                    refreshFailedText, preparingText, counter, refreshText, state, options, bestText, session, language,
                    bestDescriptionText, selectCallback, queryState), composer), composer, 432, 0)
    } else {
        composer.skipToGroupEnd()
    }
    // When the group can restart, the scope gets a lambda that captures every argument, including
    // the original changed flags, so the function can be called again on its own.
    val scope: RestartScope? = composer.endRestartGroup()
    if (scope != null) {
        scope.updater = AutomaticHomeRestart(state, primaryAction, loadAction, contentPadding, session, screenInfo,
            firstAction, secondAction, thirdAction, selectAction, changed)
    }
}

/**
 * Pushes new initial and target values and a new spec into an AnimatedValueState. Change bits are
 * computed for a parameter only when the caller's bits for that parameter are zero. The 0x200,
 * 0x1000 and 0x8000 bits select changedInstance instead of changed for the three value parameters.
 */
fun updateAnimatedValue(flowState: ObservedState, animation: AnimatedValueState, initialValue: Any?,
        targetValue: Any?, spec: AnimationSpecRef, composer: Composer, changed: Int) {
    composer.startRestartGroup(867041821)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(flowState)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(animation)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(initialValue)
                else composer.changedInstance(initialValue)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (if ((changed and 0x1000) == 0) composer.changed(targetValue)
                else composer.changedInstance(targetValue)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (if ((0x8000 and changed) == 0) composer.changed(spec)
                else composer.changedInstance(spec)) 16384 else 8192)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // While seeking, only the target and spec are stored, and the animation restarts from
        // initialValue when its initial or target value no longer matches the arguments.
        if (flowState.seekingState.value as Boolean) {
            animation.targetState.value = targetValue
            animation.specState.value = spec
            if (animation.animation().initialValue != initialValue || animation.animation().targetValue != targetValue) {
                animation.restartFrom(initialValue, false)
            }
        } else {
            val fraction: FloatState = animation.fractionState
            val resetState: StateBox = animation.resetState
            val target: StateBox = animation.targetState
            val startState: StateBox = animation.startState
            // The block is skipped when a pending animation receives a null target. Otherwise it
            // runs only when the target differs or the fraction is not -1.
            if ((!animation.pending || targetValue != null) &&
                    (target.value != targetValue || fraction.getFloatValue() != -1.0f)) {
                target.value = targetValue
                animation.specState.value = spec
                // restartFrom reads resetState before the next line overwrites it, so these two
                // statements must keep this order. With a fraction of -3, the restart begins from
                // targetValue and resetState becomes true.
                animation.restartFrom(if (fraction.getFloatValue() == -3.0f) targetValue else startState.value,
                    !(resetState.value as Boolean))
                resetState.value = fraction.getFloatValue() == -3.0f
                // A non-negative fraction stores the animation's value at that point as the new
                // start value. For example, fraction 0.5 with a duration of 300 000 000 ns samples
                // valueAtNanos(150 000 000).
                if (fraction.getFloatValue() >= 0.0f) {
                    val duration: Long = animation.animation().durationNanos()
                    startState.value = animation.animation().valueAtNanos((fraction.getFloatValue() * duration).toLong())
                } else if (fraction.getFloatValue() == -3.0f) {
                    startState.value = targetValue
                }
                // Clearing pending and resetting the fraction to -1 makes a later call with the
                // same target skip this block.
                animation.pending = false
                animation.fractionState.setFloatValue(-1.0f)
            }
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope: RestartScope? = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda repeats this call with the original changed flags.
        scope.updater = RestartLambda(flowState, animation, initialValue, targetValue, spec, changed, 4)
    }
}

/**
 * Fixed pool of max(2, min(cores − 1, 4)) threads: 1 or 2 cores give 2 threads, 4 cores give 3,
 * and 8 cores are capped at 4. Threads come from a WorkerThreadFactory built with isDaemon.
 */
fun newWorkerPool(isDaemon: Boolean): ExecutorService {
    val factory = WorkerThreadFactory(isDaemon)
    return Executors.newFixedThreadPool(Math.max(2,
        Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), factory)
}

// Runs every collected action; the first failure is rethrown with later ones suppressed.
suspend fun runCollectedActions(items: List<*>, registrar: ActionRegistrar) {
    // The registrar is given a CollectActionsLambda holding items and this list; once register
    // returns, the loop runs whatever actions the list then contains.
    val actions = ArrayList<suspend () -> Any?>()
    registrar.register(CollectActionsLambda(items, actions, null, 4))
    val failure = Ref<Any?>(0)
    for (action in actions) {
        try {
            action()
        } catch (e: Throwable) {
            val previous: Any? = failure.value
            if (previous == null) {
                failure.value = e
            } else {
                RuntimeSupport.addSuppressed(previous as Throwable, e)
            }
        }
    }
    // Any failure is rethrown only after every action has run.
    val error: Throwable? = failure.value as Throwable?
    if (error != null) {
        throw error
    }
}

/**
 * Rounds up to an Int: 2.1 gives 3 and -2.9 gives -2. Math.round(float) maps NaN to 0 and
 * saturates at the Int range.
 */
fun ceilToInt(value: Float): Int {
    return Math.round(Math.ceil(value.toDouble()).toFloat())
}

/**
 * True for the first event in which the pointer is pressed after being up, unless the change is
 * already consumed. The IgnoreConsumed variants drop the consumption test, and the Up variants
 * test the reverse transition.
 */
fun changedToDown(change: PointerChange): Boolean {
    return !change.isConsumed() && !change.previousPressed && change.pressed
}

fun changedToDownIgnoreConsumed(change: PointerChange): Boolean {
    return !change.previousPressed && change.pressed
}

fun changedToUp(change: PointerChange): Boolean {
    return !change.isConsumed() && change.previousPressed && !change.pressed
}

fun changedToUpIgnoreConsumed(change: PointerChange): Boolean {
    return change.previousPressed && !change.pressed
}

/**
 * Splits a flow into the parts needed for sharing: buffer capacity, overflow policy, context and
 * upstream flow. The default capacity is max(1, ChannelDefaults.defaultCapacity) − 1, so a default
 * of 64 gives 63 and a default of 0 or 1 gives 0.
 */
fun toSharingConfig(flow: FlowSource): SharingConfig {
    val defaultCapacity: Int = ChannelDefaults.defaultCapacity
    var capacity: Int = (if (1 >= defaultCapacity) 1 else defaultCapacity) - 1
    val suspendPolicy: OverflowPolicy = OverflowPolicy.SUSPEND
    // A BufferedFlow contributes its own settings only when dropChannelOperators returns an
    // upstream. Otherwise the flow itself becomes the upstream, with SUSPEND and an empty context.
    if (flow is BufferedFlow) {
        val overflow: OverflowPolicy = flow.onBufferOverflow
        val upstream: FlowSource? = flow.dropChannelOperators()
        if (upstream != null) {
            val flowCapacity: Int = flow.capacity
            // A capacity other than -3, -2 or 0 is used as is. Otherwise the capacity becomes 0
            // when the overflow policy is not SUSPEND or the capacity was 0, and keeps the default
            // in the remaining case.
            if (flowCapacity != -3 && flowCapacity != -2 && flowCapacity != 0) {
                capacity = flowCapacity
            } else if (overflow != suspendPolicy || flowCapacity == 0) {
                capacity = 0
            }
            return SharingConfig(capacity, overflow, flow.context, upstream)
        }
    }
    return SharingConfig(capacity, suspendPolicy, EmptyCoroutineContext, flow)
}

/**
 * Appends a CallbackElement wrapping callback after the existing modifiers.
 */
fun Modifier.withCallbackElement(callback: ElementCallback): Modifier {
    return this.then(CallbackElement(callback))
}

/**
 * Inclusive test on all four edges, with x in the high 32 bits of point and y in the low 32 bits.
 * For rect (0, 0, 10, 10), the point (10, 5) is inside. A NaN coordinate fails every comparison
 * and gives false.
 */
fun containsPoint(rect: FloatRect, point: Long): Boolean {
    val left: Float = rect.left
    val right: Float = rect.right
    val x: Float = java.lang.Float.intBitsToFloat((point shr 32).toInt())
    if (left <= x && x <= right) {
        val top: Float = rect.top
        val bottom: Float = rect.bottom
        val y: Float = java.lang.Float.intBitsToFloat((point and 0xffffffffL).toInt())
        if (top <= y && y <= bottom) {
            return true
        }
    }
    return false
}

// Converts a value to milliseconds, saturating at Long.MAX_VALUE / 2.
fun toMillisSaturated(value: Long, unit: TimeUnitKind): Long {
    // The ordinal follows the DurationUnit order: 2 is milliseconds, 3 seconds, 4 minutes, 5 hours
    // and 6 days. Smaller units go to Failures.fail, and 0 is returned if that call comes back.
    val multiplier: Long = when (unit.ordinal) {
        2 -> 1L
        3 -> 1000L
        4 -> 60000L
        5 -> 3600000L
        6 -> 86400000L
        else -> {
            Failures.fail(unit, "Wrong unit for millisMultiplier: ")
            return 0L
        }
    }
    if (value == 0L) {
        return 0L
    }
    // A factor of one on either side needs no overflow check beyond the comparison with the cap.
    if (value == 1L) {
        if (multiplier <= 4611686018427387903L) {
            return multiplier
        }
    } else if (multiplier == 1L) {
        if (value <= 4611686018427387903L) {
            return value
        }
    } else {
        // The combined count of significant bits bounds the size of the product. For 5 seconds, 3
        // + 10 = 13 bits, so 5000 is returned directly. At exactly 63 bits, the product is
        // computed and then compared with the cap.
        val bits: Int = 128 - java.lang.Long.numberOfLeadingZeros(value) - java.lang.Long.numberOfLeadingZeros(multiplier)
        if (bits < 63) {
            return value * multiplier
        }
        if (bits <= 63) {
            val product: Long = value * multiplier
            if (product <= 4611686018427387903L) {
                return product
            }
        }
    }
    // Reached for any result above the cap, including products too wide to compute.
    return 4611686018427387903L
}

/**
 * Creates an input ImageWriter for surface and wraps it with streamId. From API 29, the writer is
 * created with the requested format. Older versions cannot take a format, so a warning is logged
 * and a writer limited to one image is created instead. The wrapper is registered as the
 * image-released listener on handler before it is returned.
 */
fun createInputWriter(surface: Surface, streamId: Int, format: StreamFormat, handler: Handler): InputImageWriter {
    val sdk: Int = Build.VERSION.SDK_INT
    val formatValue: Int = format.value
    val writer: ImageWriter
    if (sdk >= 29) {
        writer = ImageWriterApi29.newInstance(formatValue, surface)
    } else {
        Log.w("CXCP",
            "Ignoring format (" + StreamFormat.name(formatValue) + ") for " + "Input-" + streamId + ". Android " + sdk
                    + " does not support creating ImageWriters with formats. This may lead to unexpected behaviors.")
        writer = ImageWriter.newInstance(surface, 1)
    }
    val result = InputImageWriter(writer, streamId)
    writer.setOnImageReleasedListener(result, handler)
    return result
}

/**
 * Builds a RestoredState from saved, falling back to defaults; when both are null, the state holds
 * an empty map.
 */
fun restoreState(saved: Bundle?, defaults: Bundle?): RestoredState {
    var source: Bundle? = saved
    if (source == null) {
        source = defaults
    }
    if (source == null) {
        val restored = RestoredState()
        LinkedHashMap<String, Any?>()
        restored.values = MapWrapper(emptyMap<String, Any?>())
        return restored
    }
    // The class loader is set before any value is read, so parcelable entries can be unmarshalled
    // with this app's classes.
    source.classLoader = RestoredState::class.java.classLoader
    val size: Int = source.size()
    // The builder is sized to the bundle's entry count and receives every key with its value, null
    // values included.
    val builder = MapBuilder(size)
    for (key in source.keySet()) {
        builder.put(key, source.get(key))
    }
    val map = builder.build()
    val restored = RestoredState()
    LinkedHashMap<String, Any?>()
    restored.values = MapWrapper(map)
    return restored
}

/**
 * Builds a NetworkRequest from the requested capabilities and the given transports. Capabilities
 * the platform rejects with IllegalArgumentException are skipped, with a warning logged only when
 * the logger's level field is at most 5. The first three entries of
 * CommonUtils.defaultCapabilities are then removed unless they were requested. Transport types are
 * added without a catch, so a rejected one throws out of this method.
 */
fun buildNetworkRequest(captypes: IntArray, transportTypes: IntArray): NetworkRequestWrapper {
    val request: NetworkRequest.Builder = NetworkRequest.Builder()
    for (capability in captypes) {
        try {
            request.addCapability(capability)
        } catch (e: IllegalArgumentException) {
            val logger: WorkLogger = WorkLogger.f()
            val tag: String = NetworkRequestWrapper.tag
            val message: String = TextFormat.join("Ignoring adding capability '", capability, '\'')
            if (logger.c <= 5) {
                Log.w(tag, message, e)
            }
        }
    }
    val defaults: IntArray = CommonUtils.defaultCapabilities
    // Reads indices 0 to 2, so defaultCapabilities needs at least three entries.
    for (index in 0 until 3) {
        val capability: Int = defaults[index]
        if (capability !in captypes) {
            try {
                request.removeCapability(capability)
            } catch (e: IllegalArgumentException) {
                val logger: WorkLogger = WorkLogger.f()
                val tag: String = NetworkRequestWrapper.tag
                val message: String = TextFormat.join("Ignoring removing default capability '", capability, '\'')
                if (logger.c <= 5) {
                    Log.w(tag, message, e)
                }
            }
        }
    }
    for (transport in transportTypes) {
        request.addTransportType(transport)
    }
    val build: NetworkRequest = request.build()
    // requireNonNull throws if build returned null.
    return NetworkRequestWrapper(Objects.requireNonNull(build))
}

/**
 * Remembers an AnimatedValueState, created on first composition or when flowState changes, from
 * the target value converted to a vector and reset. It then runs updateAnimatedValue with 0 as
 * changed, so every parameter is compared through the composer. Finally it registers a
 * DisposeBinding effect keyed on both objects. Slots are read in order: animation state, then
 * effect.
 */
fun rememberAnimatedState(flowState: ObservedState, initialValue: Any?, targetValue: Any?, spec: AnimationSpecRef,
        converter: ValueConverter, composer: Composer, changed: Int): AnimatedValueState {
    val stateChanged: Boolean = composer.changed(flowState)
    var remembered: Any? = composer.rememberedValue()
    val empty = EmptyMarker.INSTANCE
    if (stateChanged || remembered === empty) {
        // Create the animation without recording snapshot reads.
        val snapshot = Snapshots.current()
        val observer = if (snapshot != null) snapshot.readObserver() else null
        val previous = Snapshots.enter(snapshot)
        try {
            val vector: AnimationVectorValue = converter.toVector.invoke(targetValue) as AnimationVectorValue
            vector.reset()
            remembered = AnimatedValueState(flowState, initialValue, vector, converter)
        } finally {
            // Exit runs in finally, so the enclosing snapshot is restored even if conversion or
            // construction throws.
            Snapshots.exit(snapshot, previous, observer)
        }
        composer.updateRememberedValue(remembered)
    }
    val animation: AnimatedValueState = remembered as AnimatedValueState
    updateAnimatedValue(flowState, animation, initialValue, targetValue, spec, composer, 0)
    val keysChanged: Boolean = composer.changed(flowState) or composer.changed(animation)
    var effect: Any? = composer.rememberedValue()
    if (keysChanged || effect === empty) {
        effect = DisposeBinding(22, flowState, animation)
        composer.updateRememberedValue(effect)
    }
    Effects.disposableEffect(animation, effect as (Any?) -> Any?, composer)
    return animation
}

/**
 * Derives text layout constraints. The width limit is unbounded when the text does not soft-wrap
 * and overflow is not 2, 4 or 5, or when the incoming width is unbounded; otherwise it is the
 * incoming max width. When min and max differ, the width is the intrinsic width rounded up and
 * clamped into [minWidth, limit]; for example, max 300 and intrinsic 120.3 give 121. The first and
 * third arguments are 0, and the last is the incoming max height.
 */
fun textConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
    val maxWidth: Int = if (!softWrap && overflow != 2 && overflow != 4 && overflow != 5
            || !ConstraintsMath.hasBoundedWidth(constraints)) {
        Int.MAX_VALUE
    } else {
        ConstraintsMath.maxWidth(constraints)
    }
    return ConstraintsBuilder.of(0,
        if (ConstraintsMath.minWidth(constraints) != maxWidth) CommonUtils.clampInt(ceilToInt(maxIntrinsicWidth),
            ConstraintsMath.minWidth(constraints), maxWidth) else maxWidth,
        0, ConstraintsMath.maxHeight(constraints))
}

/**
 * Builds the check mark once, on a 24 × 24 viewport, as a single closed path of absolute and
 * relative line segments with the default solid fill. It stores the result in checkIcon and
 * returns the cached instance from then on.
 */
fun filledCheckIcon(): VectorIcon {
    val cached: VectorIcon? = checkIcon
    if (cached != null) {
        return cached
    }
    val builder = VectorIconBuilder("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fillType = PathFillTypes.defaultType
    val fill = SolidFill(ColorValues.defaultFill)
    val nodes = ArrayList<Any?>(32)
    nodes.add(MoveToNode(9.0f, 16.17f))
    nodes.add(LineToNode(4.83f, 12.0f))
    nodes.add(RelativeLineToNode(-1.42f, 1.41f))
    nodes.add(LineToNode(9.0f, 19.0f))
    nodes.add(LineToNode(21.0f, 7.0f))
    nodes.add(RelativeLineToNode(-1.41f, -1.41f))
    nodes.add(CloseNode.instance)
    VectorIconBuilder.addPath(builder, nodes, fill)
    val icon: VectorIcon = builder.build()
    checkIcon = icon
    return icon
}

/**
 * Returns the value of a future that must already be complete. The state check receives the done
 * flag before the get, so when it passes, getUninterruptibly returns without waiting.
 */
fun getDone(future: Future<*>): Any? {
    val done: Boolean = future.isDone
    Checks.checkState("Future was expected to be done, " + future, done)
    return getUninterruptibly(future)
}

// Position of the selection handle for the magnifier, or an unspecified offset.
fun selectionHandleOffset(manager: SelectionManagerState, magnifierSize: Long, anchor: SelectionAnchor): Long {
    // Each step below needs the anchor's layout, both coordinate systems and a layout result. Any
    // missing piece, or an anchor offset past the last visible offset, falls through to the
    // unspecified offset at the end.
    val layout: SelectableLayout? = manager.anchorLayout(anchor)
    if (layout != null) {
        val layoutResult: LayoutProvider = layout.layoutResult
        val containerCoordinates: Coordinates? = manager.containerCoordinates
        if (containerCoordinates != null) {
            val layoutCoordinates: Coordinates? = layout.coordinates()
            if (layoutCoordinates != null) {
                val offset: Int = anchor.offset
                val current: TextLayoutInfo? = layoutResult.invoke() as TextLayoutInfo?
                if (offset <= (if (current == null) 0 else layout.lastVisibleOffset(current))) {
                    // The drag position is held in container coordinates and converted into the
                    // text layout's local space; only its x is used.
                    val dragPosition: PackedOffset = manager.dragPosition.value as PackedOffset
                    val dragX: Float = java.lang.Float.intBitsToFloat(
                        (layoutCoordinates.localPositionOf(containerCoordinates, dragPosition.packed) shr 32).toInt())
                    val rangeLayout: TextLayoutInfo? = layoutResult.invoke() as TextLayoutInfo?
                    val lineRange: Long
                    if (rangeLayout == null) {
                        lineRange = RangeMath.zero
                    } else {
                        val paragraphs: ParagraphSet = rangeLayout.paragraphs
                        // The anchor offset is clamped into [0, lastOffset − 1] before its line is
                        // looked up, so an offset at the very end still maps to a real line.
                        // lineRange packs the line start in the high 32 bits and the line end in
                        // the low 32 bits.
                        val lastOffset: Int = layout.lastVisibleOffset(rangeLayout)
                        if (lastOffset < 1) {
                            lineRange = RangeMath.zero
                        } else {
                            val line: Int = paragraphs.lineForOffset(CommonUtils.clampInt(offset, 0, lastOffset - 1))
                            lineRange = TextRanges.pack(rangeLayout.lineStart(line), paragraphs.lineEnd(line, true))
                        }
                    }
                    val handleX: Float
                    // For an empty line, the handle sits at the left edge of the offset's line.
                    // Otherwise, the drag x is clamped between the left of the line holding the
                    // range start and the right of the line holding its last character. A line
                    // index at or past lineCount yields -1, which later blocks the result. min and
                    // max are used because the start edge can lie right of the end edge.
                    if (RangeMath.collapsed(lineRange)) {
                        val lineLayout: TextLayoutInfo? = layoutResult.invoke() as TextLayoutInfo?
                        if (lineLayout != null) {
                            val paragraphs: ParagraphSet = lineLayout.paragraphs
                            val line: Int = paragraphs.lineForOffset(offset)
                            handleX = if (line < paragraphs.lineCount) lineLayout.lineLeft(line) else -1.0f
                        } else {
                            handleX = -1.0f
                        }
                    } else {
                        val start: Int = (lineRange shr 32).toInt()
                        val startLayout: TextLayoutInfo? = layoutResult.invoke() as TextLayoutInfo?
                        val startX: Float
                        if (startLayout != null) {
                            val paragraphs: ParagraphSet = startLayout.paragraphs
                            val line: Int = paragraphs.lineForOffset(start)
                            startX = if (line < paragraphs.lineCount) startLayout.lineLeft(line) else -1.0f
                        } else {
                            startX = -1.0f
                        }
                        val end: Int = (lineRange and 0xffffffffL).toInt() - 1
                        val endLayout: TextLayoutInfo? = layoutResult.invoke() as TextLayoutInfo?
                        val endX: Float
                        if (endLayout != null) {
                            val paragraphs: ParagraphSet = endLayout.paragraphs
                            val line: Int = paragraphs.lineForOffset(end)
                            endX = if (line < paragraphs.lineCount) endLayout.lineRight(line) else -1.0f
                        } else {
                            endX = -1.0f
                        }
                        handleX = CommonUtils.clampFloat(dragX, Math.min(startX, endX), Math.max(startX, endX))
                    }
                    // The handle is used when the magnifier size is zero, or when the drag x is
                    // within half of the high 32 bits of magnifierSize, read as an int, from the
                    // handle x. A drag further away returns the unspecified offset.
                    if (handleX != -1.0f && (SizeMath.equal(magnifierSize, 0L) ||
                            !(Math.abs(dragX - handleX) > ((magnifierSize shr 32).toInt() / 2).toFloat()))) {
                        val centerLayout: TextLayoutInfo? = layoutResult.invoke() as TextLayoutInfo?
                        val centerY: Float
                        if (centerLayout != null) {
                            val paragraphs: ParagraphSet = centerLayout.paragraphs
                            val line: Int = paragraphs.lineForOffset(offset)
                            if (line < paragraphs.lineCount) {
                                val top: Float = paragraphs.lineTop(line)
                                // Vertical middle of the offset's line: top 20 and bottom 44 give
                                // 32.
                                centerY = (paragraphs.lineBottom(line) - top) / 2.0f + top
                            } else {
                                centerY = -1.0f
                            }
                        } else {
                            centerY = -1.0f
                        }
                        if (centerY != -1.0f) {
                            // The handle point, built in layout space, is mapped back into the
                            // container's coordinate space.
                            return containerCoordinates.localPositionOf(layoutCoordinates,
                                (java.lang.Float.floatToRawIntBits(handleX).toLong() shl 32)
                                        or (java.lang.Float.floatToRawIntBits(centerY).toLong() and 0xffffffffL))
                        }
                    }
                }
            }
        }
    }
    // Packed unspecified offset.
    return 9205357640488583168L
}

/**
 * Built once and cached in settingsIcon, like the check icon, from a PathCommandBuilder holding
 * two closed subpaths on a 24 × 24 viewport.
 */
fun filledSettingsIcon(): VectorIcon {
    val cached: VectorIcon? = settingsIcon
    if (cached != null) {
        return cached
    }
    val builder = VectorIconBuilder("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fillType = PathFillTypes.defaultType
    val fill = SolidFill(ColorValues.defaultFill)
    val path = PathCommandBuilder(11)
    path.moveTo(19.14f, 12.94f)
    path.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f)
    path.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f)
    path.lineToRelative(2.03f, -1.58f)
    path.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f)
    path.lineToRelative(-1.92f, -3.32f)
    path.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f)
    path.lineToRelative(-2.39f, 0.96f)
    path.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f)
    path.lineTo(14.4f, 2.81f)
    path.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f)
    path.horizontalLineToRelative(-3.84f)
    path.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f)
    path.lineTo(9.25f, 5.35f)
    path.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f)
    path.lineTo(5.24f, 5.33f)
    path.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f)
    path.lineTo(2.74f, 8.87f)
    path.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f)
    path.lineToRelative(2.03f, 1.58f)
    path.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f)
    path.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f)
    path.lineToRelative(-2.03f, 1.58f)
    path.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f)
    path.lineToRelative(1.92f, 3.32f)
    path.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f)
    path.lineToRelative(2.39f, -0.96f)
    path.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f)
    path.lineToRelative(0.36f, 2.54f)
    path.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f)
    path.horizontalLineToRelative(3.84f)
    path.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f)
    path.lineToRelative(0.36f, -2.54f)
    path.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f)
    path.lineToRelative(2.39f, 0.96f)
    path.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f)
    path.lineToRelative(1.92f, -3.32f)
    path.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f)
    path.lineTo(19.14f, 12.94f)
    path.close()
    // The second subpath is a circle of radius 3.6 around (12, 12). It starts at (12, 15.6), and
    // its four curve segments pass (8.4, 12), (12, 8.4) and (15.6, 12) before returning to the
    // start.
    path.moveTo(12.0f, 15.6f)
    path.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f)
    path.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f)
    path.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f)
    path.reflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f)
    path.close()
    VectorIconBuilder.addPath(builder, path.nodes as ArrayList<Any?>, fill)
    val icon: VectorIcon = builder.build()
    settingsIcon = icon
    return icon
}

/**
 * Waits for the result, retrying get whenever the thread is interrupted. The interrupt is recorded
 * and set again in finally, so callers still see it. ExecutionException and CancellationException
 * from get propagate unchanged.
 */
fun getUninterruptibly(future: Future<*>): Any? {
    var interrupted = false
    try {
        while (true) {
            try {
                return future.get()
            } catch (e: InterruptedException) {
                interrupted = true
            }
        }
    } finally {
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
    }
}

/**
 * nextSpanTransition returns the limit when no span of this type begins or ends in the range, so
 * any smaller result means at least one such span exists. Empty text always gives false.
 */
fun hasSpan(spanned: Spanned, type: Class<*>): Boolean {
    return spanned.nextSpanTransition(-1, spanned.length, type) != spanned.length
}

/**
 * Null maps to the shared OptionalValue.empty; any other value is wrapped in a new OptionalValue,
 * with 0 as the first argument.
 */
fun wrapNullable(value: Any?): OptionalValue {
    if (value == null) {
        return OptionalValue.empty
    }
    return OptionalValue(0, value)
}

/**
 * Tests whether a pointer lies outside a box whose width and height come from fullScreen, read as
 * ints. The box is widened on each side by the float width and height in availableSize, but only
 * when type is 1; other types use a factor of 0 and test the plain box. Example: type 1,
 * fullScreen 1080 × 1920 and availableSize 48 × 48 make x 1130 outside, since it exceeds 1128,
 * while x 1100 is inside.
 */
fun PointerChange.isOutsideBounds(fullScreen: Long, availableSize: Long): Boolean {
    val touchFactor: Int = if (this.type == 1) 1 else 0
    val position: Long = this.position
    val x: Float = java.lang.Float.intBitsToFloat((position shr 32).toInt())
    val y: Float = java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt())
    val paddingWidth: Float = java.lang.Float.intBitsToFloat((availableSize shr 32).toInt())
    val factor: Float = touchFactor.toFloat()
    val paddingX: Float = paddingWidth * factor
    val paddingY: Float = java.lang.Float.intBitsToFloat((availableSize and 0xffffffffL).toInt()) * factor
    // The non-short-circuit or evaluates every comparison. The edges are inclusive, so a point
    // exactly on the widened border counts as inside.
    return (x > (fullScreen shr 32).toInt() + paddingX) or (x < -paddingX) or (y < -paddingY) or
            (y > (fullScreen and 0xffffffffL).toInt() + paddingY)
}
