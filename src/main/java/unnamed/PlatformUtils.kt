/*
 * Gathers unrelated static helpers into one object: reflective trace checks, text-edit and font
 * helpers, stream reading, modifier factories, task waiting, cursor column lookup and value
 * clamping. Most methods stand alone. The shared mutable state is the reflected trace members,
 * which are cached in fields on first use. The task helpers build on resultOf, which both blocking
 * waits call once the task has finished. ServerStatusMessage maps a status to text and an accent,
 * then hands them to ServerNotification. ServerNotification composes a swipe-to-dismiss card whose
 * groups and nodes must open and close in the same order on every path.
 */
package unnamed

import androidx.compose.ui.Modifier

import android.content.Context
import android.content.res.Configuration
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.os.Looper
import android.os.Trace
import android.util.Log
import android.view.DragEvent
import android.view.inputmethod.HandwritingGesture
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.lanbemex.vpn.R
import java.io.IOException
import java.io.InputStream
import android.database.Cursor
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.SnapshotMutableStateImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger

object PlatformUtils {

    /**
     * Holds the app trace tag that isTraceEnabled reads once from Trace.TRACE_TAG_APP below API
     * 29; it stays 0 until that lookup succeeds.
     */
    @JvmField
    var traceTagApp = 0L

    /**
     * Holds the reflected Trace.isTagEnabled(long). Null means the lookup has not run yet or has
     * failed, so isTraceEnabled tries it again on its next call.
     */
    @JvmField
    var isTagEnabledMethod: Method? = null

    @JvmField
    var traceMethodN: Method? = null

    @JvmField
    var traceMethodO: Method? = null

    @JvmField
    var traceMethodP: Method? = null

    @JvmField
    val defaultMarker = KindMarker(0)

    /**
     * The three shared composable lambdas each wrap a LambdaBody with its own index, take a fixed
     * int as the first argument and pass false as the second.
     */
    @JvmField
    val lambdaSlot18 = ComposableLambdaImpl(-231057636, false, LambdaBody(18))

    @JvmField
    val lambdaSlot19 = ComposableLambdaImpl(-199434114, false, LambdaBody(19))

    @JvmField
    val lambdaSlot20 = ComposableLambdaImpl(-642215761, false, LambdaBody(20))

    @JvmField
    val nodeUpdateFunction = NodeUpdateFunction(10)

    @JvmField
    val keyOrder = intArrayOf(13, 15, 14)

    @JvmField
    val scrimRole = ColorRole.Scrim

    @JvmField
    val sharedProvider = IndexedProvider(12)

    @JvmField
    val sharedHandler = IndexedHandler(22)

    @JvmField
    val registerFeature = ApiFeature("register", -1, 1L, true)

    /**
     * The first entry is the same instance as registerFeature, so an identity check against either
     * one matches.
     */
    @JvmField
    val features = arrayOf(registerFeature, ApiFeature("unregister", -1, 1L, true))

    /**
     * On API 29 and above the public Trace.isEnabled is used. Below that, the hidden tag field and
     * method are reflected once, cached in the fields above, and asked whether the app tag is on.
     * Any failure goes to logReflectionError, and the method then returns false unless that call
     * rethrows.
     */
    @JvmStatic
    fun isTraceEnabled(): Boolean {
        if (Build.VERSION.SDK_INT >= 29) {
            return Trace.isEnabled()
        }
        try {
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                isTagEnabledMethod = Trace::class.java
                    .getMethod("isTagEnabled", java.lang.Long.TYPE)
            }
            // The reflective result is cast straight to Boolean; requireNotNull only narrows the
            // cached nullable field.
            return requireNotNull(isTagEnabledMethod)
                .invoke(null, traceTagApp) as Boolean
        } catch (e: Exception) {
            logReflectionError("isTagEnabled", e)
        }
        return false
    }

    // Widens the range over whitespace next to a word and reports the collapsed cursor with the range length.
    @JvmStatic
    fun adjustSelectionToWord(selection: Long, text: AnnotatedText, expand: Boolean, onResult: EditCallback) {
        // The selection arrives packed, with start in the high 32 bits and end in the low 32 bits.
        // A widened range is rebuilt with MixedUiHelpers.packRange(start, end).
        var range = selection
        if (expand) {
            var start = (range shr 32).toInt()
            var end = (range and 0xFFFFFFFFL).toInt()
            // Outside the text the neighbouring code point is taken as '\n', so both ends of the
            // text look like a newline to the tests below.
            var next = '\n'.code
            var prev = if (start > 0) Character.codePointBefore(text, start) else '\n'.code
            if (end < text.text.length) {
                next = Character.codePointAt(text, end)
            }

            // Example with text "ab  cd" and a collapsed selection at 4: prev is a space and next
            // is 'c', so start walks back over both spaces to 2 and the range becomes 2..4.
            if (SharedFunctions.isWhitespaceCodePoint(prev) &&
                (SharedFunctions.isLetterCodePoint(next) || SharedFunctions.isPunctuationCodePoint(next))
            ) {
                // Expand left
                do {
                    // Stepping by charCount keeps surrogate pairs whole, and stopping at 0 keeps
                    // codePointBefore from reading before the text.
                    start -= Character.charCount(prev)
                    if (start == 0) {
                        break
                    }
                    prev = Character.codePointBefore(text, start)
                } while (SharedFunctions.isWhitespaceCodePoint(prev))
                range = MixedUiHelpers.packRange(start, end)
            } else if (SharedFunctions.isWhitespaceCodePoint(next) &&
                (SharedFunctions.isLetterCodePoint(prev) || SharedFunctions.isPunctuationCodePoint(prev))
            ) {
                // Expand right
                while (true) {
                    // Example with "ab  cd" and a selection at 2: prev is 'b' and next is a space,
                    // so end walks forward over both spaces and stops at 4, in front of 'c'. The
                    // walk also stops at the text end.
                    end += Character.charCount(next)
                    if (end != text.text.length) {
                        next = Character.codePointAt(text, end)
                        if (SharedFunctions.isWhitespaceCodePoint(next)) {
                            continue
                        }
                    }
                    range = MixedUiHelpers.packRange(start, end)
                    break
                }
            }
        }
        // The cursor is the range end. After a left widening it stays where it was, and after a
        // right widening it moves past the whitespace. With expand false, or when neither case
        // applies, the original range is used unchanged.
        val cursor = (0xFFFFFFFFL and range).toInt()
        // The composite first collapses the selection at the cursor. It then adds a
        // DeleteSurroundingCommand built with the range length as its first argument and 0 as its
        // second, in that order.
        val length = TextRangeUtils.length(range)
        onResult.invoke(
            CompositeEditCommand(arrayOf<EditCommand>(SetSelectionCommand(cursor, cursor), DeleteSurroundingCommand(length, 0))),
        )
    }

    /**
     * Applies the font variation settings to the given typeface, adding the system font weight
     * adjustment when one is set.
     *
     * @param context applicationContext
     * @return the typeface of the shared paint after applying the settings, or the given typeface
     *         when there are no settings.
     */
    @JvmStatic
    fun applyFontVariations(typefaceValue: Typeface?, variations: VariationSettings, context: Context): Typeface? {
        // A null typeface returns null and an empty settings list returns the input unchanged;
        // both checks happen before the shared paint is touched.
        val vars = variations.settings
        if (typefaceValue == null) {
            return null
        }
        if (vars.isEmpty()) {
            return typefaceValue
        }
        // The paint comes from PaintCache.paint and is created and stored there only when missing.
        // Later calls reuse the same Paint, which is why its variation settings and typeface are
        // reset before use.
        val localPaint = PaintCache.paint
        var paint = localPaint.get() as Paint?
        if (paint == null) {
            paint = Paint()
            localPaint.set(paint)
        }
        // Wipe out the variation settings.
        paint.fontVariationSettings = null
        // Make sure we start with correct variation settings.
        paint.typeface = typefaceValue
        // The density feeds VariationSettingFormatter, so each setting is formatted against the
        // current display density and font scale.
        val density = createDensity(context)
        // Int.MAX_VALUE is Android's value for an undefined font weight adjustment, so it gives 0,
        // the same as API levels below 31.
        val weightAdjustment = if (Build.VERSION.SDK_INT >= 31 &&
            context.resources.configuration.fontWeightAdjustment != Int.MAX_VALUE
        ) {
            context.resources.configuration.fontWeightAdjustment
        } else {
            0
        }
        val settings: String
        if (weightAdjustment == 0) {
            // With no weight adjustment, the settings are joined through ListUtils.joinToString
            // using the density-aware formatter.
            settings = ListUtils.joinToString(vars, null, VariationSettingFormatter(density), 31)
        } else {
            if (vars.size > 0) {
                vars[0]!!.javaClass
                Failures.unsupported()
                return null
            }
            val targetWeight = coerceInFloat(weightAdjustment + 400f, 1f, 1000f)
            settings = (if (vars.isNotEmpty()) "," else "") + "'wght' " + targetWeight
        }
        // Setting variation settings makes the Paint derive a new typeface, which is why
        // paint.typeface is returned rather than typefaceValue.
        paint.fontVariationSettings = settings
        return paint.typeface
    }

    /**
     * Keeps the span's first and last values and replaces the step size, keeping the span's
     * direction. A span 10 downTo 1 with step -1 and a step of 3 gives 10, 1, -3; a span 1..10
     * gives 1, 10, 3. A zero or negative step fails the require.
     */
    @JvmStatic
    fun withStep(span: SteppedIntRange, step: Int): ProgressionRange {
        require(step > 0) { "Step must be positive, was: $step." }
        return ProgressionRange(span.first, span.last, if (span.step <= 0) -step else step)
    }

    /**
     * Reads the stream to its end into a chain of growing buffers and fills each one completely
     * before allocating the next; concatBytes then joins them. Example for 1000 bytes: buffers of
     * 128, 512 and 2048 are added. The first two fill to 640, the third gets 360 before read
     * returns -1, and concatBytes(bufs, 1000) builds the result.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readAllBytes(input: InputStream): ByteArray {
        // highestOneBit(0) is 0, so the first buffer is always 128 bytes.
        var buffSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
        var totalRead = 0
        val bufs = ArrayDeque<ByteArray>(20)

        // The total is capped at MAX_BUFFER_SIZE. The last buffer is shortened so the buffer sizes
        // never add up to more than the cap.
        while (totalRead < MAX_BUFFER_SIZE) {
            val bytesToRead = Math.min(buffSize, MAX_BUFFER_SIZE - totalRead)
            val buf = ByteArray(bytesToRead)
            bufs.add(buf)
            var readInCurrentBuf = 0

            while (readInCurrentBuf < bytesToRead) {
                val readResult = input.read(buf, readInCurrentBuf, bytesToRead - readInCurrentBuf)
                // The end of the stream can arrive mid-buffer. totalRead counts only bytes
                // actually read, so concatBytes drops the unfilled tail.
                if (readResult == -1) {
                    return concatBytes(bufs, totalRead)
                }
                readInCurrentBuf += readResult
                totalRead += readResult
            }

            // Growth is fourfold below 4096 and twofold from there on: 128, 512, 2048, 8192, 16384
            // and so on. Multiplying as a Long keeps the product from overflowing before the clamp
            // below.
            val newSize = (buffSize.toLong() * if (buffSize < 4096) 4 else 2)

            when {
                newSize > Int.MAX_VALUE -> {
                    buffSize = Int.MAX_VALUE
                }
                newSize < Int.MIN_VALUE -> {
                    buffSize = Int.MIN_VALUE
                }
                else -> {
                    buffSize = newSize.toInt()
                }
            }
        }

        // Reaching the cap means MAX_BUFFER_SIZE bytes were read. One more byte shows the stream
        // is longer than a single byte array here may hold.
        if (input.read() != -1) {
            throw OutOfMemoryError("input is too large to fit in a byte array")
        }

        return concatBytes(bufs, MAX_BUFFER_SIZE)
    }

    /**
     * Sits eight below Int.MAX_VALUE, the usual margin for JVM array sizes. It bounds both the
     * read loop and the final array.
     */
    private const val MAX_BUFFER_SIZE = Int.MAX_VALUE - 8

    /**
     * Concatenates the buffers into a single byte array.
     */
    @JvmStatic
    fun concatBytes(bufs: ArrayDeque<ByteArray>, totalLen: Int): ByteArray {
        // The buffers must together hold at least totalLen bytes, in order. ArrayDeque.remove
        // throws on an empty deque, so a shorter chain fails. The deque is emptied as the buffers
        // are consumed.
        if (bufs.isEmpty()) {
            return ByteArray(0)
        }

        val first = bufs.remove()
        // An exactly full first buffer means the stream ended right after it. For example, a
        // 128-byte input leaves an empty 512-byte buffer behind, and the first array is returned
        // without copying.
        if (first.size == totalLen) {
            return first
        }

        // An empty stream still leaves one 128-byte buffer, so it reaches this point and returns a
        // zero-length array after copying nothing.
        val result = ByteArray(totalLen)
        var remaining = totalLen
        var offset = 0

        // Copy from the first buffer
        System.arraycopy(first, 0, result, offset, Math.min(totalLen, first.size))
        remaining -= Math.min(totalLen, first.size)
        offset += Math.min(totalLen, first.size)

        while (remaining > 0) {
            val buf = bufs.remove()
            // The last buffer is usually only partly filled, so only the remaining count is copied
            // from it.
            val bytesToCopy = Math.min(remaining, buf.size)
            System.arraycopy(buf, 0, result, offset, bytesToCopy)
            remaining -= bytesToCopy
            offset += bytesToCopy
        }

        return result
    }

    /**
     * Starts a new chain from Modifier. It differs from applyClickable in the interaction source
     * it passes and in passing false as the third ClickableElement argument; applyClickable passes
     * null and true and appends to an existing modifier.
     */
    @JvmStatic
    fun createClickable(
        enabled: Boolean,
        interactionTracker: MutableInteractionSource?,
        forceValidation: Boolean,
        role: SemanticsRole?,
        onClick: Action1,
    ): Modifier {
        val element = ClickableElement(enabled, interactionTracker, false, forceValidation, role, onClick)
        return Modifier.then(element)
    }

    @JvmStatic
    fun applyClickable(
        modifier: Modifier,
        enabled: Boolean,
        forceValidation: Boolean,
        role: SemanticsRole?,
        onClick: Action1,
    ): Modifier {
        return modifier.then(ClickableElement(enabled, null, true, forceValidation, role, onClick))
    }

    /**
     * With a null or a non-null interaction source alike, a DraggableElement is returned directly,
     * with the source passed through and null as its second argument.
     */
    @JvmStatic
    fun createDraggable(
        state: DragState,
        interactionSource: MutableInteractionSource?,
        enabled: Boolean,
        role: SemanticsRole?,
        onDragStarted: Action0,
    ): Modifier {
        if (interactionSource != null) {
            return DraggableElement(state, null, interactionSource, enabled, role, onDragStarted)
        }
        if (interactionSource == null) {
            return DraggableElement(state, null, null, enabled, role, onDragStarted)
        }
        val factory = DraggableFactory(interactionSource, state, enabled, role, onDragStarted)
        return SharedHelpers.composed(Modifier, factory)
    }

    /**
     * Keeps the first 127 UTF-16 units. A 200-character title becomes its first 127 characters,
     * and a title of 127 or fewer is returned as is.
     */
    @JvmStatic
    fun truncateToMaxLength(webTitle: String): String {
        return webTitle.takeIf { it.length <= 127 }
            ?: {
                webTitle.substring(0, 127)
            }()
    }

    /**
     * Turns a half-open start-until-endExclusive pair into a closed step-1 range: (2, 5) gives
     * 2..4, and (5, 5) gives 5..4, which holds no values. An endExclusive of Int.MIN_VALUE returns
     * EMPTY, because subtracting 1 would wrap to Int.MAX_VALUE.
     */
    @JvmStatic
    fun createRange(start: Int, endExclusive: Int): SteppedIntRange {
        return if (endExclusive <= Int.MIN_VALUE) {
            SteppedIntRange.EMPTY
        } else {
            SteppedIntRange(start, endExclusive - 1, 1)
        }
    }

    // Runs the block with the coroutine context's thread-local state installed, restoring it afterwards.
    @JvmStatic
    fun invokeWithContext(
        context: CoroutineContext,
        receiver: Any?,
        countOrElement: Any?,
        block: Action2?,
        continuation: Continuation<Any?>,
    ): Any? {
        // The previous thread-local value is kept so the finally block can restore it even when
        // the block throws.
        val oldValue = ThreadContextUtils.updateThreadContext(context, countOrElement)
        val result: Any?
        try {
            // StackFrameContinuation wraps the caller's continuation together with the same
            // context, and the block receives that wrapper.
            val frame = StackFrameContinuation(continuation, context)
            result = if (block == null) {
                UtilityFunctions.startUndispatched(block, receiver, frame)
            } else {
                // checkFunctionArity(2, block) runs before the call, which passes the receiver and
                // the wrapped continuation as the two arguments.
                CommonHelpers.checkFunctionArity(2, block)
                block.invoke(receiver, frame)
            }
        } finally {
            ThreadContextUtils.restoreThreadContext(context, oldValue)
        }
        if (result === COROUTINE_SUSPENDED) {
            continuation.javaClass
        }
        // COROUTINE_SUSPENDED is returned unchanged, so the caller suspends and the block later
        // resumes through the wrapper.
        return result
    }

    /**
     * Expects a finished task. Success returns the result. A canceled PendingTaskImpl goes to
     * CancellationHelper.fail and returns null. Any other outcome throws ExecutionException
     * wrapping the task's exception. A non-successful task of another class throws
     * ClassCastException at the cast.
     */
    @JvmStatic
    @Throws(ExecutionException::class)
    fun resultOf(task: PlayTask): Any? {
        if (task.isSuccessful()) {
            val result = task.getResult()
            return result
        }
        if ((task as PendingTaskImpl).canceled) {
            CancellationHelper.fail("Task is already canceled")
            return null
        }
        throw ExecutionException(
            task.getException(),
        )
    }

    /**
     * The density comes from the display metrics and the font scale from the configuration.
     * ScaleConverterTable supplies a converter for that scale when it has one; otherwise a linear
     * converter is built.
     */
    @JvmStatic
    fun createDensity(context: Context): DensityInfo {
        val fontScale = context.resources.configuration.fontScale
        return DensityInfo(
            context.resources.displayMetrics.density,
            fontScale,
            ScaleConverterTable.forScale(fontScale) ?: LinearScaleConverter(fontScale),
        )
    }

    /**
     * Composes a notification card: a column holding a row with an accent badge, a text column and
     * a close button, followed by an optional progress bar. Dragging moves offset and fades the
     * card, and SwipeToDismissHandler receives onDismiss. AutoDismissEffect is handed the progress
     * animatable and autoDismiss. changed carries three bits per parameter and defaults one bit
     * per defaultable parameter; together they decide which values are compared and which defaults
     * apply.
     */
    @JvmStatic
    fun ServerNotification(
        message: String,
        accent: NotificationAccent,
        onDismiss: Action0,
        modifier: Modifier,
        title: String?,
        testTag: String?,
        autoDismiss: Boolean,
        scrollable: Boolean,
        actions: Action2?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // These are copied into vars because defaults may replace them, and the restart block must
        // receive the resolved values rather than the inputs.
        var autoDismissValue = autoDismiss
        var scrollableValue = scrollable
        composer.startRestartGroup(-1142939555)
        // Each parameter owns a three-bit slot in changed, starting at bit 1. When the caller left
        // a slot at zero, the composer is asked and the slot is set to 2 if the value changed or 1
        // if not. message uses bits 1 to 3, accent 4 to 6, onDismiss 7 to 9, modifier 10 to 12,
        // title 13, testTag 16, autoDismiss 19, scrollable 22 and actions 25.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(message)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInt(accent.ordinal)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
        }
        // defaults has one bit per parameter position: 0x10 for title, 0x20 for testTag, 0x40 for
        // autoDismiss, 0x80 for scrollable and 0x100 for actions. A defaulted parameter gets both
        // low bits of its slot set instead of a comparison.
        val titleDefault = defaults and 0x10
        var titleValue = title
        if (titleDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(title)) 16384 else 8192)
        }
        val tagDefault = defaults and 0x20
        if (tagDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(testTag)) 131072 else 65536)
        }
        val autoDismissDefault = defaults and 0x40
        if (autoDismissDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.changedBoolean(autoDismissValue)) 1048576 else 524288)
        }
        val scrollableDefault = defaults and 0x80
        if (scrollableDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.changedBoolean(scrollableValue)) 8388608 else 4194304)
        }
        val actionsDefault = defaults and 0x100
        val flags = if (actionsDefault != 0) {
            dirty or 0x6000000
        } else if ((changed and 0x6000000) == 0) {
            dirty or (if (composer.changedInstance(actions)) 67108864 else 33554432)
        } else {
            dirty
        }
        val actionsValue: Action2?
        val tagValue: String?
        if (composer.shouldExecute(flags and 1, (flags and 0x2492493) != 38347922)) {
            if (titleDefault != 0) {
                titleValue = null
            }
            // Defaults resolve here: no title, the tag "home.notification", auto-dismiss and
            // scrolling on, and CompositionSupport.emptyContent for actions. The restart block
            // later receives these resolved values.
            tagValue = if (tagDefault != 0) "home.notification" else testTag
            if (autoDismissDefault != 0) {
                autoDismissValue = true
            }
            if (scrollableDefault != 0) {
                scrollableValue = true
            }
            actionsValue = if (actionsDefault != 0) CompositionSupport.emptyContent else actions
            val colors = composer.consume(NotificationLocals.colors) as NotificationColors
            // Accent ordinals 0 to 3 pick the info, success, warning and danger colours; any other
            // ordinal goes to WhenErrors.noBranchMatched().
            val accentColor: Long = when (accent.ordinal) {
                0 -> colors.info
                1 -> colors.success
                2 -> colors.warning
                3 -> colors.danger
                else -> {
                    WhenErrors.noBranchMatched()
                    return
                }
            }

            // Body text style carrying the device's preferred locales.
            val baseStyle = AppTextStyles.body
            // The configuration's locales become a comma-joined tag string, which is split,
            // trimmed and wrapped as one LocaleTag per entry. For example, "en-US,fr" gives the
            // tags en-US and fr in that order.
            val languageTags = (composer.consume(ConfigurationLocals.configuration) as Configuration).locales.toLanguageTags()
            val tags = StringHelpers.split(languageTags, arrayOf(","), 6)
            val trimmed = ArrayList<String>(tags.size)
            val tagCount = tags.size
            for (index in 0 until tagCount) {
                trimmed.add(StringHelpers.trim(tags[index] as String).toString())
            }
            val locales = ArrayList<LocaleTag>(trimmed.size)
            val trimmedCount = trimmed.size
            for (index in 0 until trimmedCount) {
                val tag = trimmed[index]
                locales.add(LocaleTag(tag))
            }
            // copyOf receives the locale list built above; all other arguments are zero or null
            // apart from the final int.
            val messageStyle = TextStyleSpec.copyOf(
                baseStyle, 0L, 0L, null, null, 0L, LocaleTagList(locales), 0L, null, null, 16776191,
            )

            val messageFlags = flags and 0xe
            // A slot value of 2 for message means the message differs. All four remembered states
            // are then rebuilt: offset 0, width 1, not dismissed and progress 1.0. Each new
            // message therefore starts with an undragged card and a full bar.
            val messageChanged = messageFlags == 4
            val empty = EmptyMarker.INSTANCE
            var offsetHolder = composer.rememberedValue()
            if (messageChanged || offsetHolder === empty) {
                offsetHolder = FloatState(0.0f)
                composer.updateRememberedValue(offsetHolder)
            }
            val offset = offsetHolder as FloatState
            var widthHolder = composer.rememberedValue()
            if (messageChanged || widthHolder === empty) {
                widthHolder = SnapshotMutableStateImpl(1)
                composer.updateRememberedValue(widthHolder)
            }
            val widthState = widthHolder as SnapshotMutableStateImpl
            var dismissedHolder = composer.rememberedValue()
            if (messageChanged || dismissedHolder === empty) {
                dismissedHolder = StateFactory.mutableStateOf(java.lang.Boolean.FALSE)
                composer.updateRememberedValue(dismissedHolder)
            }
            val dismissedState = dismissedHolder as MutableValue
            var progressHolder = composer.rememberedValue()
            if (messageChanged || progressHolder === empty) {
                progressHolder = Animatables.create(1.0f)
                composer.updateRememberedValue(progressHolder)
            }
            val progress = progressHolder as FloatAnimatable

            val dismissed = dismissedState.value as Boolean
            val autoDismissKey: Boolean = autoDismissValue
            // The effect is rebuilt when the autoDismiss, accent or onDismiss slot reports a
            // change, or when the dismissed state or progress instance differs. This keeps it from
            // holding an old onDismiss or accent.
            val effectChanged = ((flags and 0x380000) == 1048576) or composer.changed(dismissedState) or
                composer.changedInstance(progress)
            val dismissFlags = flags and 0x380
            val effectInvalid = effectChanged or ((flags and 0x70) == 32) or (dismissFlags == 256)
            var effectHolder = composer.rememberedValue()
            if (effectInvalid || effectHolder === empty) {
                effectHolder = AutoDismissEffect(autoDismissValue, progress, accent, onDismiss, dismissedState, null)
                composer.updateRememberedValue(effectHolder)
            }
            val effect = effectHolder as Action2
            val titleFlags = flags shr 12
            // The launched effect is keyed on message, dismissed and autoDismiss, so a change in
            // any of them restarts it with the remembered AutoDismissEffect.
            Effects.launched(message, dismissed, autoDismissKey, effect, composer)

            // OffsetReader is handed the offset state and is rebuilt only when that state instance
            // changes.
            val offsetChanged = composer.changed(offset)
            var offsetBlock = composer.rememberedValue()
            if (offsetChanged || offsetBlock === empty) {
                offsetBlock = OffsetReader(18, offset)
                composer.updateRememberedValue(offsetBlock)
            }
            val offsetModifier = SharedFunctions.offset(modifier, offsetBlock as Action1)
            // Alpha is 1 minus the drag distance divided by the card width, clamped to 0.35..1. A
            // width below 1 counts as 1 so the division never uses zero. With width 400, an offset
            // of -200 gives 0.5, and an offset of 360 gives 0.1, which is raised to 0.35.
            val dragDistance = Math.abs(offset.getFloatValue())
            val width = widthState.intValue
            // Fade the card out while it is dragged sideways.
            val tagged = TestTags.testTag(
                SizeModifiers.fillMaxWidth(
                    MixedUiHelpers.alpha(
                        offsetModifier,
                        coerceInFloat(1.0f - dragDistance / (if (width < 1) 1 else width), 0.35f, 1.0f),
                    ),
                    1.0f,
                ),
                tagValue,
            )
            val surface = colors.surface
            val cardShape = RoundedShapes.medium
            // The background goes under a 1-unit border in the accent colour at 18% alpha, and the
            // clip uses the same medium rounded shape.
            val background = CommonHelpers.background(tagged, surface, cardShape)
            val bordered = CoreHelpers.clip(
                ModifierStyles.border(background, 1.0f, LongUtils.withAlpha(0.18f, accentColor), cardShape),
                cardShape,
            )
            val widthChanged = composer.changed(widthState)
            var sizeBlock = composer.rememberedValue()
            // WidthRecorder receives widthState, which supplies both the alpha divisor above and
            // the width given to the swipe handler.
            if (widthChanged || sizeBlock === empty) {
                sizeBlock = WidthRecorder(widthState, 0)
                composer.updateRememberedValue(sizeBlock)
            }
            val sized = LayoutCallbacks.onSizeChanged(bordered, sizeBlock as Action1)
            // The swipe handler is rebuilt when any state it holds changes or when the onDismiss
            // slot reports a change. pointerInput is keyed by message, so a new message restarts
            // gesture handling.
            val swipeInvalid = composer.changed(dismissedState) or composer.changed(offset) or
                composer.changed(widthState) or (dismissFlags == 256)
            var swipeHolder = composer.rememberedValue()
            if (swipeInvalid || swipeHolder === empty) {
                swipeHolder = SwipeToDismissHandler(onDismiss, dismissedState, offset, widthState)
                composer.updateRememberedValue(swipeHolder)
            }
            val swipeable = PointerInputs.pointerInput(sized, message, swipeHolder as PointerInputEventHandler)
            val root = Modifier
            val scrollModifier: Modifier
            // Each branch opens a replace group with its own key. The scroll state exists only in
            // the scrollable branch, and the slot table stays aligned when scrollable flips.
            if (scrollableValue) {
                composer.startReplaceGroup(1146794658)
                scrollModifier = SharedFunctions.verticalScroll(root, SharedFunctions.rememberScrollState(composer), true)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(1146796005)
                composer.endGroup(false)
                scrollModifier = root
            }
            val cardModifier = swipeable.then(scrollModifier)

            // Card column
            val columnArrangement = SpacedArrangement(0.0f, true, ArrangementAlignment(1))
            val startAlignment = Alignments.start
            val columnPolicy = ColumnPolicies.measurePolicy(columnArrangement, startAlignment, composer, 6)
            val columnHash = java.lang.Long.hashCode(composer.compoundKeyHash.toLong())
            val columnLocals = composer.currentLocals()
            val columnModifier = SharedHelpers.materialize(composer, cardModifier)
            composer.startReusableNode()
            val inserting = composer.inserting
            // The same node factory creates every node in this card.
            val nodeFactory = LayoutNodeCompanion.T
            if (inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            Updater.set(setMeasurePolicy, composer, columnPolicy)
            val setLocals = NodeSetters.setCompositionLocals
            Updater.set(setLocals, composer, columnLocals)
            val setHash = NodeSetters.setCompositeKeyHash
            Updater.set(setHash, composer, columnHash)
            Updater.applyCompositeKeyHash(composer)
            val setModifier = NodeSetters.setModifier
            Updater.set(setModifier, composer, columnModifier)

            // Content row
            val rowPadding = UtilityFunctions.padding(root, 16.0f, 10.0f, 4.0f, 10.0f)
            val rowPolicy = RowPolicies.measurePolicy(
                SpacedArrangement(12.0f, true, ArrangementAlignment(1)),
                Alignments.centerVertically,
                composer,
                54,
            )
            val rowHash = java.lang.Long.hashCode(composer.compoundKeyHash.toLong())
            val rowLocals = composer.currentLocals()
            val rowModifier = SharedHelpers.materialize(composer, rowPadding)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy)
            Updater.set(setLocals, composer, rowLocals)
            NodeUpdates.setCompositeKeyHash(rowHash, composer, setHash, composer)
            Updater.set(setModifier, composer, rowModifier)

            // Accent badge
            val badgeSize = SizeModifiers.size(root, 32.0f)
            val badgeColor = LongUtils.withAlpha(0.14f, accentColor)
            val circle = Shapes.circle
            val badgeBackground = CommonHelpers.background(badgeSize, badgeColor, circle)
            // The badge semantics are remembered once with no keys. clearAndSetSemantics replaces
            // the glyph's own semantics with those of SemanticsSetter(25).
            var badgeSemantics = composer.rememberedValue()
            if (badgeSemantics === empty) {
                badgeSemantics = SemanticsSetter(25)
                composer.updateRememberedValue(badgeSemantics)
            }
            val badgeModifier = SemanticsModifiers.clearAndSetSemantics(badgeBackground, badgeSemantics as Action1)
            val centerAlignment = Alignments.center
            val badgePolicy = Boxes.measurePolicy(centerAlignment, false)
            val badgeHash = java.lang.Long.hashCode(composer.compoundKeyHash.toLong())
            val badgeLocals = composer.currentLocals()
            val badgeMaterialized = SharedHelpers.materialize(composer, badgeModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(setMeasurePolicy, composer, badgePolicy)
            Updater.set(setLocals, composer, badgeLocals)
            NodeUpdates.setCompositeKeyHash(badgeHash, composer, setHash, composer)
            Updater.set(setModifier, composer, badgeMaterialized)
            // The accent's glyph is drawn in the accent colour with the label style.
            val glyph = accent.glyph
            val labelStyle = AppTextStyles.label
            TextWidgets.text(
                glyph, null, accentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0,
                12582912, 131066,
            )
            composer.endGroup(true)

            // Text column
            val textColumnPadding = UtilityFunctions.paddingWithDefaults(WeightModifier(1.0f, true), 0.0f, 4.0f, 0.0f, 0.0f, 13)
            val textColumnPolicy = ColumnPolicies.measurePolicy(
                SpacedArrangement(4.0f, true, ArrangementAlignment(1)),
                startAlignment,
                composer,
                6,
            )
            val textColumnHash = java.lang.Long.hashCode(composer.compoundKeyHash.toLong())
            val textColumnLocals = composer.currentLocals()
            val textColumnModifier = SharedHelpers.materialize(composer, textColumnPadding)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(setMeasurePolicy, composer, textColumnPolicy)
            Updater.set(setLocals, composer, textColumnLocals)
            NodeUpdates.setCompositeKeyHash(textColumnHash, composer, setHash, composer)
            Updater.set(setModifier, composer, textColumnModifier)
            // The title and its empty branch use separate replace groups, so adding or removing a
            // title does not disturb the message's slots.
            if (titleValue != null) {
                composer.startReplaceGroup(-1749445241)
                val titleColor = colors.textPrimary
                val fullWidth = SizeModifiers.fillMaxWidth(root, 1.0f)
                (composer.consume(UiLocals.localDensity) as ScreenDensity).fontScale()
                // Test tags derive from tagValue. With the default tag, the title is tagged
                // "home.notification.title" and the close button "home.notification.close".
                TextWidgets.text(
                    titleValue,
                    TestTags.testTag(UtilityFunctions.paddingSymmetric(fullWidth, 0.0f, 0.0f, 2), tagValue + ".title"),
                    titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                    titleFlags and 0xe, 12582912, 131064,
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-1749044907)
                composer.endGroup(false)
            }
            val messageColor = colors.textSecondary
            var messageSemantics = composer.rememberedValue()
            if (messageSemantics === empty) {
                messageSemantics = SemanticsSetter(26)
                composer.updateRememberedValue(messageSemantics)
            }
            TextWidgets.text(
                message, SemanticsModifiers.semantics(root, false, messageSemantics as Action1), messageColor, 0L,
                null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, composer, messageFlags, 0, 131064,
            )
            // actions receives the composer and its own slot shifted down to bit 1. A null actions
            // needs its default bit set, as ServerStatusMessage does, or the non-null assertion
            // throws.
            actionsValue!!.invoke(composer, (flags shr 24) and 0xe)
            composer.endGroup(true)

            // Close button
            val closeLabel = ResourceStrings.string(R.string.speed_panel_close, composer)
            val closeClickable = ModifierStyles.clickable(
                SizeModifiers.size(root, 44.0f), false, closeLabel, SemanticsRole(0), onDismiss, 9,
            )
            val labelChanged = composer.changed(closeLabel)
            var closeSemantics = composer.rememberedValue()
            if (labelChanged || closeSemantics === empty) {
                closeSemantics = DescriptionSetter(closeLabel, 17)
                composer.updateRememberedValue(closeSemantics)
            }
            val closeModifier = TestTags.testTag(
                SemanticsModifiers.semantics(closeClickable, false, closeSemantics as Action1),
                tagValue + ".close",
            )
            val closePolicy = Boxes.measurePolicy(centerAlignment, false)
            val closeHash = java.lang.Long.hashCode(composer.compoundKeyHash.toLong())
            val closeLocals = composer.currentLocals()
            val closeMaterialized = SharedHelpers.materialize(composer, closeModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(setMeasurePolicy, composer, closePolicy)
            Updater.set(setLocals, composer, closeLocals)
            NodeUpdates.setCompositeKeyHash(closeHash, composer, setHash, composer)
            Updater.set(setModifier, composer, closeMaterialized)
            val closeIcon = CheckUtils.closeIcon()
            val iconTint = colors.iconTint
            IconKt.b(closeIcon, null, SizeModifiers.size(root, 16.0f), iconTint, composer, 432, 0)
            composer.endGroup(true)
            composer.endGroup(true)

            // Auto-dismiss progress bar
            if (autoDismissValue) {
                composer.startReplaceGroup(1427885274)
                val track = SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 1.0f), 3.0f)
                val trackPolicy = Boxes.measurePolicy(Alignments.topStart, false)
                val trackHash = java.lang.Long.hashCode(composer.compoundKeyHash.toLong())
                val trackLocals = composer.currentLocals()
                val trackModifier = SharedHelpers.materialize(composer, track)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater.set(setMeasurePolicy, composer, trackPolicy)
                Updater.set(setLocals, composer, trackLocals)
                NodeUpdates.setCompositeKeyHash(trackHash, composer, setHash, composer)
                Updater.set(setModifier, composer, trackModifier)
                Boxes.box(
                    CommonHelpers.background(
                        SizeModifiers.height(
                            SizeModifiers.fillMaxWidth(
                                root,
                                coerceInFloat((progress.currentValue() as Number).toFloat(), 0.0f, 1.0f),
                            ),
                            3.0f,
                        ),
                        LongUtils.withAlpha(0.72f, accentColor),
                        circle,
                    ),
                    composer,
                    0,
                )
                composer.endGroup(true)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(1428212975)
                composer.endGroup(false)
            }
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
            actionsValue = actions
            tagValue = testTag
        }
        // endRestartGroup returns a scope only when this call can be restarted. Its block replays
        // the call with the resolved title, tag, flags and actions, plus the original changed and
        // defaults.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ServerNotificationRestarter(
                message, accent, onDismiss, modifier, titleValue, tagValue, autoDismissValue, scrollableValue,
                actionsValue, changed, defaults,
            )
        }
    }

    /**
     * Turns a ServerStatus into localized text and an accent, then shows them with
     * ServerNotification. The slots here are status at bit 1, onDismiss at bit 4 and modifier at
     * bit 7. The composer is asked about all three on every call, whatever changed already holds.
     */
    @JvmStatic
    fun ServerStatusMessage(status: ServerStatus, onDismiss: Action1, modifier: Modifier, composer: Composer, changed: Int) {
        composer.startRestartGroup(-311618778)
        val dirty = changed or (if (composer.changed(status)) 4 else 2) or
            (if (composer.changedInstance(onDismiss)) 32 else 16) or
            (if (composer.changed(modifier)) 256 else 128)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val isError = status is ServerErrorStatus
            val coreUnavailable = CoreUnavailableStatus.INSTANCE
            val probeUnavailable = ProbeUnavailableStatus.INSTANCE
            val probeNeedsMore = ProbeNeedsMoreStatus.INSTANCE
            val probeFailed = ProbeFailedStatus.INSTANCE
            val text: String
            if (isError) {
                composer.startReplaceGroup(-1367057974)
                text = UiExtras.resolveText((status as ServerErrorStatus).message, composer)
                composer.endGroup(false)
            } else if (status is ServersRefreshedStatus) {
                composer.startReplaceGroup(-1367054691)
                val serverCount = status.serverCount
                val skippedCount = status.skippedCount
                if (skippedCount > 0) {
                    composer.startReplaceGroup(570994126)
                    val parts = arrayOfNulls<String>(3)
                    parts[0] = ResourceStrings.string(R.string.servers_refreshed, composer)
                    val separator = ResourceStrings.string(R.string.servers_dot_separator, composer)
                    parts[1] = ResourceStrings.plural(R.plurals.server_count, serverCount, arrayOf<Any>(serverCount), composer)
                    parts[2] = ResourceStrings.plural(
                        R.plurals.subscription_skipped_count, skippedCount, arrayOf<Any>(skippedCount), composer,
                    )
                    text = ListUtils.joinToString(ArrayUtils.filterNotNull(parts), separator, null, null, null, 62)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(571332150)
                    val parts = arrayOfNulls<String>(3)
                    parts[0] = ResourceStrings.string(R.string.servers_refreshed, composer)
                    val separator = ResourceStrings.string(R.string.servers_dot_separator, composer)
                    parts[1] = ResourceStrings.plural(R.plurals.server_count, serverCount, arrayOf<Any>(serverCount), composer)
                    parts[2] = null
                    text = ListUtils.joinToString(ArrayUtils.filterNotNull(parts), separator, null, null, null, 62)
                    composer.endGroup(false)
                }
                composer.endGroup(false)
            } else if (status is ProbeFinishedStatus) {
                composer.startReplaceGroup(-1367034346)
                // The reachable and probed counts fill the two format arguments, in that order.
                val args = arrayOfNulls<Any>(2)
                args[0] = status.reachableCount
                args[1] = status.probedCount
                text = ResourceStrings.stringWithArgs(R.string.servers_probe_finished, args, composer)
                composer.endGroup(false)
            } else if (status == probeFailed) {
                // Singleton statuses are matched with equals, and each one reads its string
                // through stringInGroup under its own group key.
                text = ResourceGroups.stringInGroup(composer, -1367030545, R.string.servers_probe_failed, composer, false)
            } else if (status == probeNeedsMore) {
                text = ResourceGroups.stringInGroup(composer, -1367027661, R.string.servers_probe_needs_more, composer, false)
            } else if (status == probeUnavailable) {
                text = ResourceGroups.stringInGroup(composer, -1367024364, R.string.servers_probe_unavailable, composer, false)
            } else if (status == coreUnavailable) {
                text = ResourceGroups.stringInGroup(composer, -1367018509, R.string.core_unavailable_message, composer, false)
            } else if (status is FavouriteAddedStatus) {
                composer.startReplaceGroup(-1367015616)
                text = ResourceStrings.stringWithArgs(R.string.servers_favourite_added, arrayOf<Any?>(status.serverName), composer)
                composer.endGroup(false)
            } else if (status is FavouriteRemovedStatus) {
                composer.startReplaceGroup(-1367012254)
                text = ResourceStrings.stringWithArgs(R.string.servers_favourite_removed, arrayOf<Any?>(status.serverName), composer)
                composer.endGroup(false)
            } else {
                // Any status not handled above, other than StorageUnavailableStatus, throws
                // through ComposeErrors.unexpectedBranch.
                if (status !is StorageUnavailableStatus) {
                    throw ComposeErrors.unexpectedBranch(-1367057771, composer, false)
                }
                text = ResourceGroups.stringInGroup(composer, -1367008786, R.string.storage_unavailable, composer, false)
            }

            // Errors, probe failure and storage unavailable give Danger. Probe needs more, probe
            // unavailable, core unavailable and a refresh that skipped servers give Warning. A
            // clean refresh, a finished probe and favourite changes give Success. Example: a
            // refresh with 0 skipped is Success, and with 2 skipped is Warning.
            val tone: StatusTone
            if (!isError && status != probeFailed && status != StorageUnavailableStatus.INSTANCE) {
                val needsMore = status == probeNeedsMore
                var selected = StatusTone.Warning
                if (!needsMore && status != probeUnavailable && status != coreUnavailable) {
                    val refreshed = status is ServersRefreshedStatus
                    val success = StatusTone.Success
                    if (refreshed) {
                        if ((status as ServersRefreshedStatus).skippedCount <= 0) {
                            selected = success
                        }
                    } else {
                        if (status !is ProbeFinishedStatus && status !is FavouriteAddedStatus && status !is FavouriteRemovedStatus) {
                            WhenErrors.noBranchMatched()
                            return
                        }
                        selected = success
                    }
                }
                tone = selected
            } else {
                tone = StatusTone.Danger
            }
            // Tone ordinals 0, 1 and 2 map to the Danger, Warning and Success accents.
            val accent: NotificationAccent = when (tone.ordinal) {
                0 -> NotificationAccent.Danger
                1 -> NotificationAccent.Warning
                2 -> NotificationAccent.Success
                else -> {
                    WhenErrors.noBranchMatched()
                    return
                }
            }
            // DismissAdapter wraps the one-argument onDismiss as the zero-argument callback that
            // ServerNotification takes. It is rebuilt when the onDismiss slot reports a change.
            val dismissChanged = (dirty and 0x70) == 32
            var callback = composer.rememberedValue()
            if (dismissChanged || callback === EmptyMarker.INSTANCE) {
                callback = DismissAdapter(4, onDismiss)
                composer.updateRememberedValue(callback)
            }
            // defaults 464 sets the bits for title, autoDismiss, scrollable and actions. The null,
            // false, false and null passed here are therefore replaced by ServerNotification's
            // defaults, while the tag "servers.notification" is used as given. The changed value
            // moves the modifier slot from bit 7 up to bit 10 and sets the tag slot to 3, so the
            // tag is not compared.
            ServerNotification(
                text, accent, callback as Action0, modifier, null, "servers.notification", false, false, null,
                composer, (dirty shl 3) and 0x1c00 or 0x30000, 464,
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RestartLambda(status, onDismiss, modifier, changed, 21)
        }
    }

    /**
     * Returns the line's position in this node's coordinates, or Int.MIN_VALUE when it is unknown.
     * A value already in the measure result is returned directly. Otherwise the child computes the
     * line, this node is placed again with both placing flags set, the flags are restored, and the
     * child's offset along the relevant axis is added.
     */
    @JvmStatic
    fun getAlignmentLine(layoutNode: LookaheadNode, alignmentLine: AlignmentLineKey): Int {
        // A missing child is reported through ErrorUtils.illegalState before any lookup.
        val child = layoutNode.childDelegate()
        if (child == null) {
            ErrorUtils.illegalState("Child of $layoutNode cannot be null when calculating alignment line")
        }
        // A key that is present with a null value falls through to Int.MIN_VALUE rather than being
        // computed again.
        if (layoutNode.measureResult().alignmentLines().containsKey(alignmentLine)) {
            val value = layoutNode.measureResult().alignmentLines().get(alignmentLine) as Int?
            if (value != null) return value
        } else {
            val offset = child!!.calculateAlignmentLine(alignmentLine)
            if (offset != Int.MIN_VALUE) {
                val placingForAlignment = child.placingForAlignment
                val shallowPlacing = layoutNode.shallowPlacing
                // The flags are saved and restored around replace() so they do not stay set after
                // this extra placement, which only positions the child.
                child.placingForAlignment = true
                layoutNode.shallowPlacing = true
                layoutNode.replace()
                child.placingForAlignment = placingForAlignment
                layoutNode.shallowPlacing = shallowPlacing
                // Positions pack x in the high 32 bits and y in the low 32 bits. A horizontal line
                // adds y, and any other line adds x. Example: a child at (10, 20) with a
                // horizontal line at 5 gives 25.
                return offset + (
                    if (alignmentLine is HorizontalAlignmentKey) child.position() and 0xFFFFFFFFL
                    else child.position() shr 32
                    ).toInt()
            }
        }
        return Int.MIN_VALUE
    }

    /**
     * Blocks the calling thread until the task finishes, then returns resultOf(task). It refuses
     * the main thread and the looper thread with the name checked below. A task that has already
     * finished returns at once.
     */
    @JvmStatic
    fun awaitResult(task: PlayTask): Any? {
        CheckUtils.checkNotMainThread("Must not be called on the main application thread")
        val looper = Looper.myLooper()
        if (looper != null && Objects.equals(looper.thread.name, "GoogleApiHandler")) {
            StateErrors.fail("Must not be called on GoogleApiHandler thread.")
            return null
        }
        CheckUtils.checkNotNull(task, "Task must not be null")
        if (task.isComplete()) {
            val resultOf = resultOf(task)
            return resultOf
        }
        // One LatchListener is registered for success, failure and cancellation on the direct
        // executor, so whichever outcome arrives releases the latch on the thread that completes
        // the task.
        val listener = LatchListener(21, 0.toByte())
        val executor = TaskExecutors.direct
        task.addOnSuccessListener(executor, listener)
        task.addOnFailureListener(executor, listener)
        val taskImpl = task as PendingTaskImpl
        taskImpl.listeners.add(CanceledListenerEntry(executor as Executor, listener as CanceledListener))
        // flushIfComplete covers a task that finished between the isComplete check and the
        // listener registration.
        taskImpl.flushIfComplete()
        (listener.latch as CountDownLatch).await()
        return resultOf(task)
    }

    /**
     * Follows the same steps as awaitResult, but the wait is bounded. The timeout is counted in
     * seconds, so 5 waits up to five seconds before TimeoutException. This method does not cancel
     * the task.
     */
    @JvmStatic
    @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
    fun awaitResultWithTimeout(task: PlayTask, timeout: Long): Any? {
        CheckUtils.checkNotMainThread("Must not be called on the main application thread")
        val looper = Looper.myLooper()
        if (looper != null && Objects.equals(looper.thread.name, "GoogleApiHandler")) {
            StateErrors.fail("Must not be called on GoogleApiHandler thread.")
            return null
        }
        CheckUtils.checkNotNull(task, "Task must not be null")
        val unit = TimeUnit.SECONDS
        CheckUtils.checkNotNull(unit, "TimeUnit must not be null")
        if (task.isComplete()) {
            return resultOf(task)
        }
        val listener = LatchListener(21, 0.toByte())
        val executor = TaskExecutors.direct
        task.addOnSuccessListener(executor, listener)
        task.addOnFailureListener(executor, listener)
        val taskImpl = task as PendingTaskImpl
        taskImpl.listeners.add(CanceledListenerEntry(executor as Executor, listener as CanceledListener))
        taskImpl.flushIfComplete()
        if (!(listener.latch as CountDownLatch).await(timeout, unit)) {
            throw TimeoutException("Timed out waiting for Task")
        }
        return resultOf(task)
    }

    // Runs the action under a timeout and always marks the tracker finished afterwards.
    @JvmStatic
    suspend fun awaitWithTimeout(
        source: ObservableValue,
        action: ActionBlock,
        timeMillis: Long,
        observer: TimeoutObserver,
        flag: Boolean,
    ): Boolean {
        // TimeoutTracker pairs the observer with the flag and is passed, with the action and
        // source, to the TimeoutBlock that runs inside withTimeout.
        val tracker = TimeoutTracker(observer, flag)
        // The finally steps run on success, timeout and cancellation alike. The state moves from 0
        // to 3 only if nothing else has moved it, and the completion signal is completed with
        // null.
        try {
            val result = SharedHelpers.withTimeout(timeMillis, TimeoutBlock(action, tracker, source, null, 8))
            // Only a result equal to Boolean TRUE counts as success; any other result, including
            // null, gives false.
            return CoreHelpers.areEqual(result, java.lang.Boolean.TRUE)
        } finally {
            (tracker.state as AtomicInteger).compareAndSet(0, 3)
            (tracker.completion as CompletionSignal).complete(null)
        }
    }

    /**
     * Returns the task at once. TaskCallRunnable is handed the task and the callable and runs on
     * the executor, which may run it on the calling thread before this method returns.
     */
    @JvmStatic
    fun callAsync(callable: Callable<*>, executor: Executor): PendingTaskImpl {
        CheckUtils.checkNotNull(executor, "Executor must not be null")
        val task = PendingTaskImpl()
        executor.execute(TaskCallRunnable(15, task, callable))
        return task
    }

    /**
     * Returns the larger value; on a tie, dateLast is returned.
     */
    @JvmStatic
    fun maxInt(dateLast: Int, dateFirst: Int): Int {
        if (dateLast < dateFirst) {
            return dateFirst
        }
        return dateLast
    }

    /**
     * On a tie, first is returned; only first.compareTo(second) is consulted.
     */
    @JvmStatic
    fun maxOfComparable(first: Comparable<Any>, second: Comparable<Any>): Comparable<Any> {
        if (first.compareTo(second) < 0) {
            return second
        }
        return first
    }

    /**
     * Coerces this value into the range [minimum]..[maximum].
     *
     * @return [minimum] if this value is smaller than [minimum],
     * [maximum] if this value is larger than [maximum],
     * and this value otherwise.
     *
     * Throws if [minimum] is greater than [maximum].
     */
    @JvmStatic
    fun coerceInDouble(_this: Double, minimum: Double, maximum: Double): Double {
        require(!(minimum > maximum)) { "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum." }
        // NaN compares false against both bounds, so a NaN value comes back unchanged, and NaN
        // bounds pass the require check.
        if (_this < minimum) return minimum
        if (_this > maximum) return maximum
        return _this
    }

    /**
     * Coerces this value into the range [minimum]..[maximum].
     *
     * @return [minimum] if this value is smaller than [minimum],
     * [maximum] if this value is larger than [maximum],
     * and this value otherwise.
     *
     * Throws if [minimum] is greater than [maximum].
     */
    @JvmStatic
    fun coerceInFloat(_this: Float, minimum: Float, maximum: Float): Float {
        require(!(minimum > maximum)) { "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum." }
        // A NaN value passes through both comparisons and is returned as is; a NaN bound also
        // passes the require.
        if (_this < minimum) return minimum
        if (_this > maximum) return maximum
        return _this
    }

    /**
     * Coerces this value into the range [minimum]..[maximum].
     *
     * @return [minimum] if this value is smaller than [minimum],
     * [maximum] if this value is larger than [maximum],
     * and this value otherwise.
     *
     * Throws if [minimum] is greater than [maximum].
     */
    @JvmStatic
    fun coerceInInt(_this: Int, minimum: Int, maximum: Int): Int {
        // Example: (15, 0, 10) gives 10, (-3, 0, 10) gives 0, and (5, 10, 0) throws from require.
        require(!(minimum > maximum)) { "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum." }
        if (_this < minimum) return minimum
        if (_this > maximum) return maximum
        return _this
    }

    /**
     * Coerces this value into the range [minimum]..[maximum].
     *
     * @return [minimum] if this value is smaller than [minimum],
     * [maximum] if this value is larger than [maximum],
     * and this value otherwise.
     *
     * Throws if [minimum] is greater than [maximum].
     */
    @JvmStatic
    fun coerceInLong(_this: Long, minimum: Long, maximum: Long): Long {
        // Equal bounds are allowed: coerceInLong(x, 7, 7) returns 7 for any x.
        require(!(minimum > maximum)) { "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum." }
        if (_this < minimum) return minimum
        if (_this > maximum) return maximum
        return _this
    }

    // Collects the source into a state while the lifecycle is at least STARTED.
    @JvmStatic
    fun rememberLifecycleState(source: ObservableValue, composer: Composer): MutableValue {
        // The four keys (source, lifecycle, STARTED and the empty context) are copied into the
        // effect keys, so the producer restarts when any of them differs.
        val keys = arrayOfNulls<Any>(4)
        keys[0] = source
        val owner = composer.consume(LifecycleLocals.owner) as LifecycleOwner
        val value = source.value
        val lifecycle = owner.getLifecycle()
        keys[1] = lifecycle
        val minState = Lifecycle.State.STARTED
        keys[2] = minState
        val context = EmptyCoroutineContext
        keys[3] = context
        // The collector is rebuilt when the lifecycle, the minimum state, the context or the
        // source changes.
        val invalid = composer.changedInstance(lifecycle) or composer.changedInt(minState.ordinal) or
            composer.changedInstance(context) or composer.changedInstance(source)
        var collector = composer.rememberedValue()
        val empty = EmptyMarker.INSTANCE
        if (invalid || collector === empty) {
            val created = LifecycleCollector(lifecycle, minState, context, source, null, 9)
            composer.updateRememberedValue(created)
            collector = created
        }
        val block = collector as Action2
        // The state holder has no keys. It is created once from source.value at the first
        // composition, and after a key change it keeps the last value until the restarted producer
        // writes a new one.
        var holder = composer.rememberedValue()
        if (holder === empty) {
            holder = StateFactory.mutableStateOf(value)
            composer.updateRememberedValue(holder)
        }
        val state = holder as MutableValue
        val effectKeys = Arrays.copyOf(keys, 4)
        val blockChanged = composer.changedInstance(block)
        var producer = composer.rememberedValue()
        // StateProducer pairs the collector with the state and is rebuilt only when the collector
        // instance changes.
        if (blockChanged || producer === empty) {
            producer = StateProducer(block, state, null, 2)
            composer.updateRememberedValue(producer)
        }
        Effects.launchedWithKeys(effectKeys, producer as Action2, composer)
        return state
    }

    // Looks the column up by its plain name first, then by its backtick-quoted name.
    @JvmStatic
    fun findColumnIndex(cursor: Cursor, columnName: String): Int {
        // Example: for "id", a column named id wins; if none exists, a column named `id` in
        // backticks is returned; if neither exists, the result is -1. Each pass takes the first
        // match in column order.
        val columnCount = cursor.getColumnCount()
        var index = 0
        while (index < columnCount) {
            if (columnName == cursor.getColumnName(index)) {
                return index
            }
            index++
        }
        val quoted = StringConcat.surround("`", columnName, '`')
        val quotedCount = cursor.getColumnCount()
        var quotedIndex = 0
        while (quotedIndex < quotedCount) {
            if (quoted == cursor.getColumnName(quotedIndex)) {
                return quotedIndex
            }
            quotedIndex++
        }
        return -1
    }

    /**
     * Edges count as inside, so a point on any border returns true. A rect whose left exceeds its
     * right, or whose top exceeds its bottom, contains nothing.
     */
    @JvmStatic
    fun containsPoint(rect: RectBounds, x: Float, y: Float): Boolean {
        return x in rect.left..rect.right &&
            y in rect.top..rect.bottom
    }

    @JvmStatic
    fun readCompositionLocal(consumer: LocalConsumerNode, key: LocalKey): Any? {
        // Reading from a detached node is reported through ErrorUtils.illegalState before the
        // layout node lookup.
        if (!(consumer as ModifierNodeBase).node.attached) {
            ErrorUtils.illegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.")
        }
        // Values come from the composition locals map of the layout node that owns this modifier
        // node and are read through CompositionSupport.read with the given key.
        val locals = NodeLookup.requireLayoutNode(consumer).compositionLocals as PersistentHashMap
        return CompositionSupport.read(locals, key)
    }

    @JvmStatic
    fun handleHandwritingFallback(gesture: HandwritingGesture, onEdit: EditCallback): Int {
        // A gesture without fallback text returns 3 and emits nothing. Otherwise the fallback text
        // is committed with 1 as the command's second argument, and 5 is returned.
        val fallbackText = gesture.fallbackText ?: return 3
        onEdit.invoke(CommitTextCommand(fallbackText, 1))
        return 5
    }

    @JvmStatic
    fun failedTask(e: Exception): PendingTaskImpl {
        // Creates a task that already holds e through setException, for callers that need a task
        // but already know the outcome.
        val task = PendingTaskImpl()
        task.setException(e)
        return task
    }

    @JvmStatic
    fun completedTask(result: Any?): PendingTaskImpl {
        // Counterpart of failedTask: the task holds result through setResult from the start.
        val task = PendingTaskImpl()
        task.setResult(result)
        return task
    }

    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, columnName: String): Int {
        // Uses the same plain-then-backtick lookup. On a miss, the exception message names the
        // column and lists every column of the cursor, joined by ListUtils.joinToString.
        val index = findColumnIndex(cursor, columnName)
        if (index >= 0) {
            return index
        }
        val columnCount = cursor.getColumnCount()
        val names = ArrayList<String>(columnCount)
        for (i in 0 until columnCount) {
            names.add(cursor.getColumnName(i))
        }
        val available = ListUtils.joinToString(names, null, null, null, null, 63)
        throw IllegalArgumentException("Column '$columnName' does not exist. Available columns: [$available]")
    }

    @JvmStatic
    fun getDragPosition(event: DragEventHolder): Long = (event.event as DragEvent).run {
        // Packs the event's raw float bits, with x in the high 32 bits and y in the low 32 bits.
        val xBits = x.toRawBits().toLong() shl 32
        // Masking y keeps its sign-extended bits from spilling into x's half.
        val yBits = y.toRawBits().toLong() and 0xFFFFFFFFL
        xBits or yBits
    }

    // Walks up to the outermost lookahead root and returns its lookahead delegate.
    @JvmStatic
    fun getRootCoordinator(coordinator: NodeCoordinator): LookaheadNode {
        // Each step jumps to the parent's lookahead root rather than to the parent itself. The
        // walk goes from root to root and stops at a node whose parent is null or has no lookahead
        // root.
        var node = coordinator.owner.layoutNode
        while (true) {
            if (node.parentNode()?.lookaheadRoot == null) {
                break
            }
            node.parentNode()?.lookaheadRoot!!
            node = node.parentNode()!!.lookaheadRoot!!
        }
        // The outer coordinator must implement LookaheadCapable and have a lookahead delegate, or
        // the cast or the !! throws.
        return (node.nodes.outerCoordinator as LookaheadCapable).lookaheadDelegate()!!
    }

    /**
     * An InvocationTargetException carries a failure from inside the reflected method: a
     * RuntimeException cause is rethrown as is, and any other cause goes to
     * ThrowableUtils.rethrowUnchecked. Lookup failures, such as a missing field or method, are
     * only logged at verbose level under the tag "Trace", so isTraceEnabled then returns false.
     */
    @JvmStatic
    fun logReflectionError(string: String, e: Exception) {
        try {
            if (e is InvocationTargetException) {
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                ThrowableUtils.rethrowUnchecked(cause)
            } else {
                Log.v("Trace", "Unable to call " + string + " via reflection", e)
            }
        } catch (th: Throwable) {
            throw th
        }
    }

    // A trait resolved against its default (TaskAction kind 2, which nothing builds here).
    @JvmStatic
    fun resolveTrait(trait: TraitSpec, defaults: Any?): Any? =
        throw UnsupportedOperationException("a trait nothing here resolves")
}
