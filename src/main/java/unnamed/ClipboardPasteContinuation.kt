/*
 * Runs one of three clipboard coroutine bodies for a text field selection manager, chosen by the
 * constructor's integer selector. One reads the current selection and hands its text and packed
 * range to a classifier. One removes the selected text from the field and writes it to the
 * clipboard. One reads the primary clip, rebuilds styled text from it and splices it over the
 * selection. Each body is a state machine in invokeSuspend: label records the resume point before
 * each suspending call, and create and invoke build a fresh instance that keeps the same manager
 * and selector.
 */
package unnamed

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Extends SuspendLambda with arity 2, so invoke receives a scope and a continuation. The manager
 * and the selector are the only captured values copied into each new instance.
 */
class ClipboardPasteContinuation(
    @JvmField val mgr: TextFieldSelectionManager,
    completion: Continuation<*>?,
    // Selects the body to run: 0 = classify the selection, 1 = cut, 2 = paste.
    @JvmField val i: Int
) : SuspendLambda(2, completion), Function2 {
    /**
     * Resume point of the running body, 0 before the first step. The cut body saves only 1, while
     * the classify and paste bodies save 1 and 2. Any other value on resume fails the check.
     */
    @JvmField var label: Int = 0

    /**
     * Ignores value and returns a new instance with label 0 bound to the given completion. Every
     * selector other than 0 or 1 maps to the paste body, matching the else branches below.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        when (i) {
            0 -> return ClipboardPasteContinuation(mgr, completion, 0)
            1 -> return ClipboardPasteContinuation(mgr, completion, 1)
            else -> return ClipboardPasteContinuation(mgr, completion, 2)
        }
    }

    /**
     * Casts p2 to the completion and starts the body at once with Unit. The classify branch
     * constructs the instance directly instead of through create. The other two also cast p1 to
     * CoroutineScope, so any other first argument fails the cast there.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (i) {
            0 -> return ClipboardPasteContinuation(mgr, p2 as Continuation<*>, 0).invokeSuspend(Unit)
            1 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as ClipboardPasteContinuation).invokeSuspend(Unit)
            else -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as ClipboardPasteContinuation).invokeSuspend(Unit)
        }
    }

    /**
     * Dispatches on the selector first, then on the saved label. value carries the result of the
     * last suspending call and goes through throwOnFailure before any further step uses it.
     */
    override fun invokeSuspend(value: Any?): Any? {
        val unit: Any = Unit
        // Sentinel that a callee returns when it has suspended. Seeing it means this call must
        // return it unchanged so its caller suspends too. Resumption later re-enters with the
        // callee's result as value.
        val suspended: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        // Read once, so the branch taken reflects the resume point even after a step below
        // overwrites label.
        val state = this.label
        when (i) {
            0 -> {
                // Label 0 is a fresh start. Label 1 means suspendRead finished and classification
                // still has to run. Label 2 means classification finished, so only returning Unit
                // is left.
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            Coroutines.throwOnFailure(value)
                            return unit
                        }
                        // Reached for any label this body never saves.
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Coroutines.throwOnFailure(value)
                } else {
                    Coroutines.throwOnFailure(value)
                    // Set before the call, so that if suspendRead suspends, the resume lands in
                    // the label 1 branch and continues with the selection lookup.
                    this.label = 1
                    if (mgr.suspendRead(this) === suspended) return suspended
                }
                // Looked up only after the read completes. A null pair means there is nothing to
                // classify, and the body ends with Unit.
                val selection = TextFieldSelectionManager.currentSelection(mgr)
                if (selection != null) {
                    val text = selection.first as String
                    // The second element's packedValue is passed on still packed, as the range
                    // that goes with the text.
                    val range = (selection.second as Instant).packedValue
                    val classifier = mgr.classifier
                    // With no classifier, label stays 1 and the body returns Unit without a second
                    // suspension.
                    if (classifier != null) {
                        this.label = 2
                        if (classifier.getClassification(text, range, this) === suspended) return suspended
                    }
                }
                return unit
            }
            1 -> {
                // Label 1 means the clipboard write already ran, so only the delivered value is
                // checked before returning Unit.
                if (state != 0) {
                    if (state != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Coroutines.throwOnFailure(value)
                } else {
                    Coroutines.throwOnFailure(value)
                    // Only a non-collapsed selection in an editable field not shown through
                    // PasswordVisualTransformation is cut. Otherwise selected stays null and
                    // neither the field nor the clipboard changes.
                    val selected: AnnotatedString?
                    if (!Instant.isCollapsed(mgr.value().selection) && mgr.editable() && mgr.visualTransformation !is PasswordVisualTransformation) {
                        // Captured before onValueChange below replaces the text that the selection
                        // refers to.
                        selected = TextFieldValues.selectedText(mgr.value())
                        // The full text length is passed as the second argument on both sides, and
                        // joining the two pieces drops the selected span. Example: hello with
                        // selection 1..3 gives h plus lo, which is hlo.
                        val before = TextFieldValues.textBeforeSelection(mgr.value(), mgr.value().annotatedString.text.length)
                        val after = TextFieldValues.textAfterSelection(mgr.value(), mgr.value().annotatedString.text.length)
                        val builder = AnnotatedStringBuilder(before)
                        builder.append(after)
                        val remaining = builder.toAnnotatedString()
                        // The lower end of the selection becomes the collapsed cursor, so it sits
                        // where the removed text began. In the hlo example that is offset 1.
                        val start = Instant.min(mgr.value().selection)
                        val newValue = TextFieldSelectionManager.createValue(remaining, TextRanges.rangeOf(start, start))
                        // Publishes the shortened value, then resets the handle state and marks
                        // the state dirty. All of this happens before the handler check, so the
                        // text is removed even when no handler exists.
                        mgr.onValueChange.invoke(newValue)
                        mgr.setHandleState(HandleState.None)
                        mgr.state.dirty = true
                    } else {
                        selected = null
                    }
                    if (selected != null) {
                        // Without a handler the removed text is not written anywhere and the body
                        // returns Unit.
                        val handler = mgr.handler
                        if (handler != null) {
                            // Turns the annotated selection, styles included, into clip data.
                            // label is then set to 1 and the handler stores the clip data.
                            val clipData = ClipboardExtensions.toAnnotatedClipData(selected)
                            this.label = 1
                            (handler as EventHandler).setAnnotatedClipData(clipData)
                            if (unit === suspended) return suspended
                        }
                    }
                }
                return unit
            }
            else -> {
                // Holds the annotated text built from the clip, or the value delivered when
                // resuming at label 2. It stays null when the first item has no text, and then no
                // paste happens.
                var pasted: Any? = null
                // Either builds pasted from a clip read or, when resuming at label 2, takes it
                // straight from value. Leaving the block early skips to the splice below.
                run decode@{
                    val entryResult: Any?
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                Coroutines.throwOnFailure(value)
                                pasted = value
                                return@decode
                            }
                            Checks.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Coroutines.throwOnFailure(value)
                        entryResult = value
                    } else {
                        Coroutines.throwOnFailure(value)
                        // Without a handler there is no clipboard to read, so the paste ends with
                        // Unit and the field stays untouched.
                        val platformClipboard = mgr.handler ?: return unit
                        this.label = 1
                        // An empty primary clip gives a null entry, which ends the paste below.
                        val primaryClip = (platformClipboard as EventHandler).host.clipboard().primaryClip
                        entryResult = if (primaryClip != null) ClipEntry(primaryClip) else null
                        if (entryResult === suspended) return suspended
                    }
                    // A null entry, whether read now or delivered on resume, ends the paste
                    // without any edit.
                    val entry = entryResult as ClipEntry? ?: return unit
                    this.label = 2
                    // Only the first item is used. Its text may be plain or Spanned, and each kind
                    // takes its own branch.
                    val item = entry.clipData.getItemAt(0)
                    if (item != null) {
                        val text = item.text
                        if (text != null) {
                            // Plain text becomes an annotated string that carries no styles.
                            if (text !is Spanned) {
                                pasted = AnnotatedString(text.toString())
                            } else {
                                // Span styles travel as Base64 parcels inside annotations; each field is tagged by a leading byte.
                                val spans = text.getSpans(0, text.length, Annotation::class.java)
                                // Collects one style range per matching annotation, using that
                                // annotation's start and end in the pasted text.
                                val ranges = ArrayList<AnnotatedStringRange>()
                                for (annotation in spans) {
                                    // Annotations with any other key are skipped and add no range.
                                    if (annotation.key == "androidx.compose.text.SpanStyle") {
                                        val spanStart = text.getSpanStart(annotation)
                                        val spanEnd = text.getSpanEnd(annotation)
                                        // A pooled parcel is filled from the decoded bytes and
                                        // rewound to position 0, so reads start at the first tag
                                        // byte. It is recycled after the loop.
                                        val parcel = Parcel.obtain()
                                        val bytes = Base64.decode(annotation.value, 0)
                                        parcel.unmarshall(bytes, 0, bytes.size)
                                        parcel.setDataPosition(0)
                                        // Each style field starts unspecified or null, so a tag
                                        // absent from the parcel leaves that attribute unset. A
                                        // repeated tag overwrites the earlier value.
                                        var color = Colors.UNSPECIFIED
                                        var fontSize = TextUnits.UNSPECIFIED
                                        // Background and letter spacing start from the same
                                        // unspecified color and size values.
                                        var background = color
                                        var letterSpacing = fontSize
                                        var fontWeight: FontWeight? = null
                                        var fontStyle: FontStyle? = null
                                        var fontSynthesis: FontSynthesis? = null
                                        var fontFeatureSettings: String? = null
                                        var baselineShift: BaselineShift? = null
                                        var geometricTransform: TextGeometricTransform? = null
                                        var decoration: TextDecoration? = null
                                        var shadow: Shadow? = null
                                        // Runs while more than one byte remains, and each tag byte
                                        // picks one field. When a payload is shorter than its
                                        // fixed size, break leaves this while loop and the rest of
                                        // the parcel stays unread. Unknown tags read nothing
                                        // further, and the next byte is taken as a tag.
                                        while (parcel.dataAvail() > 1) {
                                            when (parcel.readByte().toInt()) {
                                                1 -> {
                                                    // Needs eight bytes for the long color. Example: a
                                                    // color whose low six bits are 20 ends up with 21
                                                    // there, while 15 stays 15.
                                                    if (parcel.dataAvail() < 8) break
                                                    color = parcel.readLong()
                                                    // Color space ids of 16 and above are shifted up by one.
                                                    val colorSpace = color and 0x3fL
                                                    if (colorSpace >= 16L) {
                                                        color = color and 0x3fL.inv() or (colorSpace + 1L)
                                                    }
                                                }
                                                2 -> {
                                                    // Five bytes cover the unit byte plus a four-byte
                                                    // float.
                                                    if (parcel.dataAvail() < 5) break
                                                    // Unit byte 1 or 2 maps to one of two nonzero
                                                    // constants, and anything else maps to 0. With 0,
                                                    // fontSize is set unspecified and the float is not
                                                    // read.
                                                    val unitType = when (parcel.readByte().toInt()) {
                                                        1 -> 4294967296L
                                                        2 -> 8589934592L
                                                        else -> 0L
                                                    }
                                                    fontSize = if (TextUnitTypes.equal(unitType, 0L)) TextUnits.UNSPECIFIED
                                                            else TextUnitFactory.pack(parcel.readFloat(), unitType)
                                                }
                                                3 -> {
                                                    if (parcel.dataAvail() < 4) break
                                                    fontWeight = FontWeight(parcel.readInt())
                                                }
                                                4 -> {
                                                    if (parcel.dataAvail() < 1) break
                                                    // Byte 1 gives style 1. Every other byte, 0
                                                    // included, gives style 0.
                                                    val styleByte = parcel.readByte()
                                                    fontStyle = FontStyle(if (styleByte.toInt() == 1) 1 else 0)
                                                }
                                                5 -> {
                                                    if (parcel.dataAvail() < 1) break
                                                    // Byte 2 yields 1 and byte 3 yields 2, so the stored
                                                    // value does not follow the byte order. Any unlisted
                                                    // byte yields 0.
                                                    val synthesis = when (parcel.readByte().toInt()) {
                                                        1 -> 65535
                                                        3 -> 2
                                                        2 -> 1
                                                        else -> 0
                                                    }
                                                    fontSynthesis = FontSynthesis(synthesis)
                                                }
                                                // Reads a length-prefixed parcel string. A null
                                                // result clears any feature settings read earlier.
                                                6 -> fontFeatureSettings = parcel.readString()
                                                7 -> {
                                                    if (parcel.dataAvail() < 5) break
                                                    val unitType = when (parcel.readByte().toInt()) {
                                                        1 -> 4294967296L
                                                        2 -> 8589934592L
                                                        else -> 0L
                                                    }
                                                    // Decoded exactly like the font size under tag 2,
                                                    // including skipping the float when the unit is 0.
                                                    letterSpacing = if (TextUnitTypes.equal(unitType, 0L)) TextUnits.UNSPECIFIED
                                                            else TextUnitFactory.pack(parcel.readFloat(), unitType)
                                                }
                                                8 -> {
                                                    if (parcel.dataAvail() < 4) break
                                                    // Four bytes become the baseline shift value.
                                                    baselineShift = BaselineShift(parcel.readFloat())
                                                }
                                                9 -> {
                                                    if (parcel.dataAvail() < 8) break
                                                    // Scale is read before skew, because the two bare
                                                    // floats have no tag between them.
                                                    val scaleX = parcel.readFloat()
                                                    val skewX = parcel.readFloat()
                                                    geometricTransform = TextGeometricTransform(scaleX, skewX)
                                                }
                                                10 -> {
                                                    if (parcel.dataAvail() < 8) break
                                                    // Background gets the same color space adjustment as
                                                    // tag 1.
                                                    background = parcel.readLong()
                                                    val colorSpace = background and 0x3fL
                                                    if (colorSpace >= 16L) {
                                                        background = background and 0x3fL.inv() or (colorSpace + 1L)
                                                    }
                                                }
                                                11 -> {
                                                    if (parcel.dataAvail() < 4) break
                                                    // Bit 0 asks for underline and bit 1 for
                                                    // line-through. With both bits set, their masks are
                                                    // OR-ed into one decoration, and with neither NONE
                                                    // is used. Example: flags 3 gives both, 2 gives
                                                    // line-through only.
                                                    val flags = parcel.readInt()
                                                    val hasLineThrough = (flags and 2) != 0
                                                    val hasUnderline = (flags and 1) != 0
                                                    val lineThrough = TextDecoration.LINE_THROUGH
                                                    val underline = TextDecoration.UNDERLINE
                                                    if (hasLineThrough && hasUnderline) {
                                                        val decorations = listOf(lineThrough, underline)
                                                        var mask = 0
                                                        for (index in 0 until decorations.size) {
                                                            mask = mask or decorations[index].mask
                                                        }
                                                        decoration = TextDecoration(mask)
                                                    } else {
                                                        decoration = if (hasLineThrough) lineThrough
                                                                else if (hasUnderline) underline
                                                                else TextDecoration.NONE
                                                    }
                                                }
                                                12 -> {
                                                    // Twenty bytes: an eight-byte color and three
                                                    // four-byte floats for x offset, y offset and blur
                                                    // radius.
                                                    if (parcel.dataAvail() < 20) break
                                                    var shadowColor = parcel.readLong()
                                                    val colorSpace = shadowColor and 0x3fL
                                                    if (colorSpace >= 16L) {
                                                        shadowColor = shadowColor and 0x3fL.inv() or (colorSpace + 1L)
                                                    }
                                                    // Example: offsets 1.0 and 2.0 have raw bits
                                                    // 0x3F800000 and 0x40000000, which pack into
                                                    // 0x3F80000040000000.
                                                    val offsetX = parcel.readFloat()
                                                    val offsetY = parcel.readFloat()
                                                    // Both offset floats packed into one long: x in the high bits, y in the low bits.
                                                    val offset = (offsetX.toRawBits().toLong() shl 32) or
                                                            (offsetY.toRawBits().toLong() and 0xffffffffL)
                                                    val blurRadius = parcel.readFloat()
                                                    shadow = Shadow(shadowColor, offset, blurRadius)
                                                }
                                                else -> {}
                                            }
                                        }
                                        // Returned to the pool after every tag is consumed or a
                                        // short payload stops the loop. The style is built only
                                        // after that.
                                        parcel.recycle()
                                        // Fields with no tag keep their initial values. The two
                                        // null slots and the final int are fixed constants.
                                        val style = SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, null,
                                                fontFeatureSettings, letterSpacing, baselineShift, geometricTransform, null,
                                                background, decoration, shadow, 49152)
                                        ranges.add(AnnotatedStringRange(style, spanStart, spanEnd))
                                    }
                                }
                                // Styles are attached only when at least one annotation matched.
                                // Otherwise the null list gives plain text with the same
                                // characters.
                                pasted = AnnotatedString(if (ranges.isEmpty()) null else ranges, text.toString())
                            }
                        }
                    }
                    if (pasted === suspended) return suspended
                }
                // A null result or a read-only field ends the paste with Unit and no edit.
                val clipText = pasted as AnnotatedString?
                if (clipText != null && mgr.editable()) {
                    // The clip replaces the selection: the text before it, then the clip, then the
                    // text after it. Example: hello with 1..3 selected and clip XY gives hXYlo.
                    val before = TextFieldValues.textBeforeSelection(mgr.value(), mgr.value().annotatedString.text.length)
                    val builder = AnnotatedStringBuilder(before)
                    builder.append(clipText)
                    val withClip = builder.toAnnotatedString()
                    val after = TextFieldValues.textAfterSelection(mgr.value(), mgr.value().annotatedString.text.length)
                    val fullBuilder = AnnotatedStringBuilder(withClip)
                    fullBuilder.append(after)
                    val combined = fullBuilder.toAnnotatedString()
                    // The cursor lands just after the inserted text, at the lower selection end
                    // plus the clip length. In the example that is 1 + 2 = 3, between Y and l.
                    val start = Instant.min(mgr.value().selection)
                    val cursor = clipText.text.length + start
                    val newValue = TextFieldSelectionManager.createValue(combined, TextRanges.rangeOf(cursor, cursor))
                    // Same follow-up as cut: publish the value, reset the handles, mark the state
                    // dirty. With a collapsed selection, before and after meet at the cursor, so
                    // the clip is simply inserted there.
                    mgr.onValueChange.invoke(newValue)
                    mgr.setHandleState(HandleState.None)
                    mgr.state.dirty = true
                }
                return unit
            }
        }
    }
}
