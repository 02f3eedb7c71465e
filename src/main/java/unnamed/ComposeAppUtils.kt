@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import androidx.compose.ui.Modifier

import android.content.res.Configuration
import android.os.Build
import android.view.View
import com.lanbemex.vpn.R
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

@JvmField
val DEFAULT_JSON = JsonImpl(null, EmptySerializersModule())

@JvmField
val EMPTY_STACK_TRACE: Array<StackTraceElement> = emptyArray()

@JvmField
val AAC_PROFILES = intArrayOf(1, 2, 3, 6)

/**
 * Indexed by the version argument of getMp3FrameSize, which only accepts 0 to 2. The entries 44100
 * and 32000 each select their own size formula there, and any other rate uses the default one.
 */
@JvmField
val MP3_SAMPLE_RATES = intArrayOf(48000, 44100, 32000)

@JvmField
val MP3_LOW_SAMPLE_RATES = intArrayOf(24000, 22050, 16000)

@JvmField
val MP3_CHANNEL_MODES = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)

/**
 * Has 19 entries and is read with the same index as MP3_FRAME_LENGTHS in getMp3FrameSize, which
 * accepts an index up to 18. Both tables must keep the same length and order.
 */
@JvmField
val MP3_BITRATES =
    intArrayOf(
        32,
        40,
        48,
        56,
        64,
        80,
        96,
        112,
        128,
        160,
        192,
        224,
        256,
        320,
        384,
        448,
        512,
        576,
        640,
    )

/**
 * Must stay the same length as MP3_BITRATES (19 entries), because getMp3FrameSize looks up both
 * tables with the same index and checks only that the index is below 19.
 */
@JvmField
val MP3_FRAME_LENGTHS =
    intArrayOf(
        69,
        87,
        104,
        121,
        139,
        174,
        208,
        243,
        278,
        348,
        417,
        487,
        557,
        696,
        835,
        975,
        1114,
        1253,
        1393,
    )

@JvmField
val SMALL_POOL = SimplePool(7)

@JvmField
val LARGE_POOL = SynchronizedPool(10)

/**
 * The start and end come from TextRange.f and TextRange.e applied to the same selection value.
 * textBeforeCursor and textAfterCursor use these two calls as their own start and end, so all
 * three helpers agree on where the selection lies.
 */
fun TextFieldValue.selectedText(): bt {
    val text = this.a
    val selection = this.b
    return text.subSequence(TextRange.f(selection), TextRange.e(selection))
}

/**
 * Returns at most length characters after the selection end, cut off at the end of the text. For a
 * 20-character text with selection end 15 and length 10, end is 25, and the result is
 * subSequence(15, 20), which is 5 characters.
 */
fun TextFieldValue.textAfterCursor(length: Int): bt {
    val text = this.a
    val selectionEnd = TextRange.e(this.b)
    val end = selectionEnd + length
    // Saturates to the text length when the addition overflows.
    val safeEnd = if (((length xor end) and (selectionEnd xor end)) < 0) text.c.length else end
    return text.subSequence(selectionEnd, minOf(safeEnd, text.c.length))
}

/**
 * Returns at most length characters before the selection start. With selection start 5 and length
 * 3, start is 2 and the result covers indices 2 to 4. With length 10, start is -5, and the maxOf
 * in the return clamps it to 0.
 */
fun TextFieldValue.textBeforeCursor(length: Int): bt {
    val text = this.a
    val selectionStart = TextRange.f(this.b)
    val start = selectionStart - length
    // Clamps to zero when the subtraction overflows.
    val safeStart = if (((selectionStart xor start) and (length xor selectionStart)) < 0) 0 else start
    return text.subSequence(maxOf(0, safeStart), TextRange.f(this.b))
}

/**
 * Reports the error at one position before this.b and passes the message and the builder hint as
 * separate strings to o.
 */
fun AbstractJsonLexer.throwTrailingCommaError(param: String): Nothing {
    this.o(
        this.b - 1,
        "Trailing comma before the end of JSON $param",
        "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.",
    )
    // This line is reached only if o returns normally. It makes the declared Nothing return type
    // hold, so callers can treat the call as the end of their branch.
    throw NullPointerException()
}

/**
 * Identity comparison, so only the Symbol.a instance itself counts, not an equal object.
 */
fun Any?.isUndefinedSentinel(): Boolean = this === Symbol.a

/**
 * Shortens long text for error messages. Text under 200 characters is returned unchanged.
 * Otherwise the result is a window of up to 60 characters, with "....." added on each side where
 * text was cut off.
 */
fun CharSequence.abbreviateAround(index: Int): CharSequence {
    if (length < 200) {
        return this
    }
    // An index of -1 means no position is known, so the last 60 characters are kept. Length is at
    // least 200 here, so blockStart is always positive and the prefix is always added.
    if (index == -1) {
        val blockStart = length - 60
        return if (blockStart > 0) "....." + subSequence(blockStart, length).toString() else this
    }
    // The window runs from 30 characters before index to 30 after, with the end exclusive. For
    // length 250 and index 100 the result is "....." plus characters 70 to 129 plus ".....". For
    // index 10, start is -20, so the slice begins at 0 and no prefix is added.
    val start = index - 30
    val end = index + 30
    val prefix = if (start <= 0) "" else "....."
    val suffix = if (end >= length) "" else "....."
    return prefix +
        subSequence((if (start < 0) 0 else start), (if (end > length) length else end)).toString() +
        suffix
}

/**
 * The message is built from three parts: the number, then either " with key <key>. " or just ". "
 * when key is null, then the fixed explanation. For example, a null key and NaN give "Unexpected
 * special floating-point value NaN. By default, ...".
 */
fun buildNonFiniteMessage(key: String?, number: Number): String {
    return OutlinedBuilderHelpers.s(
        StringBuilder("Unexpected special floating-point value ").append(number),
        if (key != null) DataClassHelpers.m(" with key ", key, ". ") else ". ",
        "By default, non-finite floating point values are prohibited because they do not conform JSON specification.",
    )
}

/**
 * Only the primary callback is set; the secondary slot of PointerHandlersElement stays null.
 */
fun Modifier.withPrimaryClick(onClick: Function1<Any?, Any?>): Modifier = d(PointerHandlersElement(onClick, null))

/**
 * The mirror of withPrimaryClick: the callback goes in the second slot of PointerHandlersElement
 * and the first slot stays null. tooltipAnchor uses this to attach its fo handler.
 */
fun Modifier.withSecondaryClick(onClick: Function1<Any?, Any?>): Modifier = d(PointerHandlersElement(null, onClick))

/**
 * Compares exact, case-sensitive strings. "GET" and "HEAD" give false, while "POST", and also
 * "get", give true.
 */
fun String.isMethodWithoutBody() = !equals("GET") && !equals("HEAD")

@Throws(IOException::class)
fun InputStream.readFully(byteCount: Int): ByteArray? {
    val result = ByteArray(byteCount)
    var bytesRead = 0
    while (bytesRead < byteCount) {
        val read = read(result, bytesRead, byteCount - bytesRead)
        // On a short stream the partial bytes are discarded and the read fails with error().
        if (read < 0) {
            error(OutlinedCallHelpers.j(byteCount, "Not enough bytes to read: "))
        }
        // A read that returns 0 leaves bytesRead unchanged, so the loop asks again for the same
        // remaining range.
        bytesRead += read
    }
    return result
}

/**
 * Decompresses zlib data from this stream into a fresh array of minOutputSize bytes. Compressed
 * input is read in chunks of up to 2048 bytes until the Inflater reports finished, or asks for a
 * dictionary, or bytesToExtract compressed bytes have been consumed. After the loop, both checks
 * must pass.
 */
@Throws(IOException::class)
fun FileInputStream.inflateExact(
    bytesToExtract: Int,
    minOutputSize: Int,
): ByteArray {
    val inflater = Inflater()
    try {
        // The output size is fixed. If the data inflates to fewer bytes, the tail stays zero. If
        // it inflates to more, inflate has no room left, the Inflater never finishes, and the
        // "Inflater did not finish" check fails.
        val output = ByteArray(minOutputSize)
        val zipBuffer = ByteArray(2048)
        var inflatedBytes = 0
        var totalObtained = 0
        // A needsDictionary result ends the loop without the Inflater finishing, so such input
        // always fails the second check after the loop.
        while (!inflater.finished() && !inflater.needsDictionary() && totalObtained < bytesToExtract) {
            val bytesRead = read(zipBuffer)
            if (bytesRead < 0) {
                throw IllegalStateException(
                    "Invalid zip data. Stream ended after $totalObtained bytes. Expected $bytesToExtract bytes",
                )
            }
            inflater.setInput(zipBuffer, 0, bytesRead)
            try {
                // Each chunk is inflated into output at the current fill offset, limited to the
                // space still free, so output is filled in order across chunks.
                inflatedBytes += inflater.inflate(output, inflatedBytes, minOutputSize - inflatedBytes)
                // totalObtained counts compressed bytes taken from the stream, not inflated bytes.
                // It is added only after inflate succeeds, so the count excludes a chunk that made
                // inflate fail.
                totalObtained += bytesRead
            } catch (e: DataFormatException) {
                // Corrupt deflate data is rethrown as IllegalStateException with the same message,
                // matching the other failure paths of this function.
                throw IllegalStateException(e.message)
            }
        }
        check(totalObtained == bytesToExtract) { "Didn't read enough bytes during decompression. expected=$bytesToExtract actual=$totalObtained" }
        check(inflater.finished()) { "Inflater did not finish" }
        return output
    } finally {
        // Runs on success and on every failure path, releasing the Inflater's native memory, which
        // garbage collection does not free promptly.
        inflater.end()
    }
}

/**
 * Combines byteCount bytes, least significant first. For bytes 0x01 and 0x02 with byteCount 2, the
 * result is 0x0201, which is 513.
 */
@Throws(IOException::class)
fun InputStream.readLittleEndianLong(byteCount: Int): Long {
    val bytes = readFully(byteCount)
    var result = 0L
    for (i in 0..<byteCount) {
        // Masking with 0xFF keeps a byte such as 0xFF as 255. Without the mask it would
        // sign-extend to -1 and set every higher bit of result.
        val l = bytes!![i].toLong() and 0xFFL
        result += l shl (i * 8)
    }
    return result
}

/**
 * Runs the attachment check before looking up the View, so the lookup runs only for an attached
 * node. If OutlinedCheckFailure.b returns, the lookup still runs.
 */
fun DelegatableNode.requireAndroidView(): View {
    if (!(this as ModifierNode).b.o) {
        OutlinedCheckFailure.b("Cannot get View because the Modifier node is not currently attached.")
    }
    // The result of OwnerViewAccessor.a is cast to View, so an owner that is not a View fails with
    // ClassCastException.
    return OwnerViewAccessor.a(DelegatableNodeKt.O(this)) as View
}

/**
 * Writes into this.m at the index n minus the b of the entry at i[j - 1], plus slot. For example,
 * with n = 10, that entry's b = 4 and slot 1, the value lands at index 7.
 */
fun InterpreterStack.setStackValue(
    slot: Int,
    value: Any?,
) {
    this.m[this.n - this.i[this.j - 1].b + slot] = value
}

fun InterpreterStack.setTwoStackValues(
    slot0: Int,
    value0: Any?,
    slot1: Int,
    value1: Any?,
) {
    // The offset is computed once and used for both writes, so both slots are taken from the same
    // base. If slot0 equals slot1, value1 wins because it is written second.
    val offset = this.n - this.i[this.j - 1].b
    val values = this.m
    values[slot0 + offset] = value0
    values[offset + slot1] = value1
}

/**
 * Maps a credential error type string to an exception. The when branches need an exact,
 * case-sensitive match. Types that match none of them go to the DOM check below, or else to a
 * generic exception that keeps the raw type.
 */
fun createCredentialException(
    errorMessage: CharSequence?,
    type: String,
): GetCredentialException {
    // Exact type strings map to fixed exception kinds. The number passed to GetCredentialKindException separates the
    // unknown, interrupted and provider-configuration cases.
    when (type) {
        "android.credentials.GetCredentialException.TYPE_UNKNOWN" -> return GetCredentialKindException(errorMessage, 3)

        "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION" -> return GetCredentialUnsupportedException(errorMessage)

        "android.credentials.GetCredentialException.TYPE_INTERRUPTED" -> return GetCredentialKindException(errorMessage, 1)

        "android.credentials.GetCredentialException.TYPE_USER_CANCELED" -> return GetCredentialCancellationException(errorMessage)

        "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL" -> return NoCredentialException(errorMessage)

        "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION" -> return GetCredentialKindException(errorMessage, 2)
    }
    // Types matching the DOM exception check go to CanvasHelpers.l. If that throws FrameworkClassParsingException, a generic exception
    // carrying the raw type is returned instead.
    if (StringsJvmFunctions.l0(type, "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION", false)) {
        // The message is converted to String once here, and both outcomes of the try use that
        // converted value.
        val message = errorMessage?.toString()
        try {
            if (!StringsJvmFunctions.l0(type, "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION", false)) {
                throw FrameworkClassParsingException()
            }
            return CanvasHelpers.l(type, message)
        } catch (e: FrameworkClassParsingException) {
            // The raw type string is kept, so the caller can still see which unrecognised DOM type
            // arrived.
            return GetCredentialKindException(message, type)
        }
    }
    // This is the final fallback for types that matched no exact branch and failed the DOM check.
    // It passes the original CharSequence message through without conversion.
    return GetCredentialKindException(errorMessage, type)
}

/**
 * Returns an `UInt` value corresponding to the contents of this string,
 * or `null` if this string is empty, has invalid format for an unsigned decimal number, or the value represented by
 * this string does not fit in the unsigned 32-bit range.
 *
 * Uses [Character.digit] to parse each digit.
 */
fun String.parseUnsignedInt(): UIntBox? {
    SelectableCharHelpers.o(10)

    val length = length
    if (length == 0) return null

    var start: Int
    val firstChar = this[0]
    // Every character below '0' is handled here, including '+', '-' and space. Only '+' with at
    // least one more character continues: "+" alone and "-5" both give null.
    if (firstChar < '0') {
        // Only a leading '+' sign followed by digits is accepted.
        start = 1
        if (length == 1 || firstChar != '+') return null
    } else {
        start = 0
    }

    // Parsing checks for overflow in two stages. While result stays at or below this first limit,
    // multiplying by 10 is cheap to accept. Once result exceeds it, the limit is raised once to
    // divideUnsigned(-1, 10), which is 429496729.
    var limit = 119304647
    var result = 0
    while (start < length) {
        // Note: when digit parsing fails, this function returns null, without throwing an exception.
        val digit = Character.digit(this[start].code, 10)
        if (digit < 0) return null
        // Raising the limit happens at most once. If result exceeds the raised limit (limit is no
        // longer the initial value), multiplying by 10 would overflow 32 bits, so the function
        // returns null. For "4294967295", result is 429496729 before the last digit and passes.
        if (Integer.compareUnsigned(result, limit) > 0) {
            if (limit != 119304647) return null
            limit = Integer.divideUnsigned(-1, 10)
            if (Integer.compareUnsigned(result, limit) > 0) return null
        }
        val beforeAdding = result * 10
        result = digit + beforeAdding
        // This catches a wrap caused by adding the digit. For "4294967296", beforeAdding is
        // 4294967290 as unsigned, the sum wraps to 0, 0 compares below beforeAdding, and the
        // result is null. For "4294967295" the sum is 0xFFFFFFFF and is accepted.
        if (Integer.compareUnsigned(result, beforeAdding) < 0) {
            return null
        }
        start += 1
    }

    return UIntBox(result)
}

/**
 * Returns a `ULong` value corresponding to the contents of this string,
 * or `null` if this string is empty, has invalid format for an unsigned decimal number, or the value represented by
 * this string does not fit in the unsigned 64-bit range.
 *
 * Uses [Character.digit] to parse each digit.
 */
fun String.parseUnsignedLong(): BoxedULong? {
    // Follows the same two-stage limit and wrap checks as parseUnsignedInt, using 64-bit unsigned
    // arithmetic. The largest input accepted is "18446744073709551615".
    SelectableCharHelpers.o(10)

    val length = length
    if (length == 0) return null

    var start: Int
    val firstChar = this[0]
    if (firstChar < '0') {
        // Only a leading '+' sign followed by digits is accepted.
        start = 1
        if (length == 1 || firstChar != '+') return null
    } else {
        start = 0
    }

    var limit = 512409557603043100L
    var result = 0L
    while (start < length) {
        // Note: when digit parsing fails, this function returns null, without throwing an exception.
        val digit = Character.digit(this[start].code, 10)
        if (digit < 0) return null
        if (java.lang.Long.compareUnsigned(result, limit) > 0) {
            if (limit != 512409557603043100L) return null
            // The raised limit is 1844674407370955161. A result above it cannot be multiplied by
            // 10 without passing 64 bits.
            limit = java.lang.Long.divideUnsigned(-1L, 10L)
            if (java.lang.Long.compareUnsigned(result, limit) > 0) return null
        }
        val beforeAdding = result * 10L
        // The digit is always 0 to 9 here, so the 0xffffffff mask does not change it and only
        // widens it to Long.
        result = (digit.toLong() and 0xffffffffL) + beforeAdding
        // For "18446744073709551616", the last addition wraps below beforeAdding, so the result is
        // null rather than a truncated value.
        if (java.lang.Long.compareUnsigned(result, beforeAdding) < 0) {
            return null
        }
        start += 1
    }

    return BoxedULong(result)
}

/**
 * Calls [ti.i] on Android Q or higher, otherwise is a no-op.
 */
fun notifyOnApi29(
    tag: Long,
    elementName: String,
) {
    // Build.VERSION_CODES.Q is API level 29, which matches the function name. Below it, nothing is
    // done.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ti.i(
            tag,
            elementName,
        )
    }
}

/**
 * ForwardingContextualProvider is followed through f() until it returns itself; a self-reference gives null rather than
 * endless recursion.
 */
fun ContextualProvider.resolveContextualSerializer(fd: TypeArgumentSerializers): Any? =
    when (this) {
        is ta6 -> i(fd)
        is ForwardingContextualProvider -> f().let { if (it !== this) it.resolveContextualSerializer(fd) else null }
        else -> null
    }

@Throws(IOException::class)
fun ByteArrayOutputStream.writeLittleEndian(
    value: Long,
    byteCount: Int,
) {
    // Byte i holds bits 8i to 8i+7 of value, so the bytes are least significant first. For value
    // 0x1234 and byteCount 2, the bytes written are 0x34 then 0x12.
    val bytes = ByteArray(byteCount) { i -> ((value shr (i * 8)) and 0xFF).toByte() }
    write(bytes)
}

/**
 * Keeps only the low 16 bits of value. For example, 70000 (0x11170) is written as 0x70, 0x11, and
 * the higher bits are dropped.
 */
@Throws(IOException::class)
fun ByteArrayOutputStream.writeShortLe(value: Int) = writeLittleEndian(value.toLong(), 2)

/**
 * Returns -1 unless version is 0 to 2 and index is 0 to 37. index shr 1 picks a row shared by both
 * tables. The low bit of index only matters at the 44100 rate. Traces: version 1, index 5 gives
 * row 2, then (104 + 1) * 2 = 210; version 0, index 4 gives 48 * 4 = 192; version 2, index 4 gives
 * 48 * 6 = 288.
 */
fun getMp3FrameSize(
    version: Int,
    index: Int,
): Int {
    if (version >= 0 && version < 3 && index >= 0) {
        val bitrate = index shr 1
        if (bitrate < 19) {
            val sampleRate = MP3_SAMPLE_RATES[version]
            if (sampleRate == 44100) {
                // frameLength + frameLength doubles the value. The low bit of index adds one unit
                // before doubling, so indices 4 and 5 give 208 and 210.
                val frameLength = MP3_FRAME_LENGTHS[bitrate] + (index and 1)
                return frameLength + frameLength
            }
            val bitrateKbps = MP3_BITRATES[bitrate]
            if (sampleRate == 32000) {
                return bitrateKbps * 6
            }
            return bitrateKbps * 4
        }
    }
    return -1
}

/**
 * Renders the sign-in or register form. It shows a header, a title, optional help and sign-out
 * notices, the email and password fields (plus rules and a terms checkbox when registering), an
 * entry error, a submit button, a recovery link, a method toggle and the caller's footer. The
 * order of composer.a0 and composer.q calls must stay balanced, because each branch pairs an a0
 * with its own distinct key with a later q(false).
 */
fun accountEntryForm(
    strings: LinkedHashMap<String, String>,
    isRegister: Boolean,
    email: String,
    password: String,
    reservedText: String?,
    termsAccepted: Boolean,
    recoveryAvailable: Boolean,
    isLoading: Boolean,
    passwordVisible: Boolean,
    emailError: String?,
    passwordError: String?,
    infoMessage: String?,
    termsError: String?,
    entryError: String?,
    items: ArrayList<*>,
    onHeaderAction: Function1<Any?, Any?>,
    onEmailChange: Function1<Any?, Any?>,
    onPasswordChange: Function1<Any?, Any?>,
    onSecondaryChange: Function1<Any?, Any?>,
    onTermsClick: Function0<Any?>,
    onTogglePasswordVisibility: Function0<Any?>,
    onSubmit: Function0<Any?>,
    onRecoveryClick: Function0<Any?>,
    passwordMethodSelected: Boolean,
    onPasswordMethodChange: Function1<Any?, Any?>,
    hasOtherMethods: Boolean,
    signOutNotice: String?,
    signOutNoticeHighlighted: Boolean,
    footer: Function2<Any?, Any?, Any?>,
    otherMethods: ComposableLambdaImpl,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    composer.b0(1571867195)
    // Each parameter has a 3-bit slot, and slot k occupies bits 3k+1 to 3k+3. The higher marker
    // (4, 32, 256, ...) is ORed in when the composer check returns true, and the lower marker
    // otherwise. dirty covers strings through emailError, and reservedText's slot receives no
    // marker.
    val dirty =
        changed or (if (composer.i(strings)) 4 else 2) or (if (composer.h(isRegister)) 32 else 16) or
            (if (composer.g(email)) 256 else 128) or (if (composer.g(password)) 2048 else 1024) or
            (if (composer.h(termsAccepted)) 131072 else 65536) or
            (if (composer.h(recoveryAvailable)) 1048576 else 524288) or
            (if (composer.h(isLoading)) 8388608 else 4194304) or
            (if (composer.h(passwordVisible)) 67108864 else 33554432) or
            (if (composer.g(emailError)) 536870912 else 268435456)
    // This word covers parameters passwordError through onTermsClick in the same slot layout,
    // starting again at bit 1. It does not include changed, and the slots of infoMessage, items
    // and onSecondaryChange receive no marker.
    val dirty1 =
        (if (composer.g(passwordError)) 4 else 2) or (if (composer.g(termsError)) 256 else 128) or
            (if (composer.g(entryError)) 2048 else 1024) or
            (if (composer.i(onHeaderAction)) 131072 else 65536) or
            (if (composer.i(onEmailChange)) 1048576 else 524288) or
            (if (composer.i(onPasswordChange)) 8388608 else 4194304) or
            (if (composer.i(onTermsClick)) 536870912 else 268435456)
    // For onTogglePasswordVisibility through otherMethods, a slot is filled from the composer only
    // when changed1 left it zero. Otherwise the caller's bits in changed1 are kept.
    var dirty2 =
        if ((changed1 and 6) == 0) {
            changed1 or (if (composer.i(onTogglePasswordVisibility)) 4 else 2)
        } else {
            changed1
        }
    if ((changed1 and 0x30) == 0) {
        dirty2 = dirty2 or (if (composer.i(onSubmit)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty2 = dirty2 or (if (composer.i(onRecoveryClick)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty2 = dirty2 or (if (composer.h(passwordMethodSelected)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty2 = dirty2 or (if (composer.i(onPasswordMethodChange)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty2 = dirty2 or (if (composer.h(hasOtherMethods)) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
        dirty2 = dirty2 or (if (composer.g(signOutNotice)) 1048576 else 524288)
    }
    if ((changed1 and 0xc00000) == 0) {
        dirty2 = dirty2 or (if (composer.h(signOutNoticeHighlighted)) 8388608 else 4194304)
    }
    if ((changed1 and 0x6000000) == 0) {
        dirty2 = dirty2 or (if (composer.i(footer)) 67108864 else 33554432)
    }
    if ((changed1 and 0x30000000) == 0) {
        dirty2 = dirty2 or (if (composer.i(otherMethods)) 536870912 else 268435456)
    }
    // Each constant equals its mask with bit 0 cleared. The comparison is false only when bit 0 is
    // clear and every masked slot shows its lower marker bit. Any higher marker, or bit 0 set,
    // makes the argument true.
    if (composer.S(
            dirty and 1,
            (dirty and 0x12490493) != 306775186 || (dirty1 and 0x10490483) != 273220738 ||
                (dirty2 and 0x12492493) != 306783378,
        )
    ) {
        // Shows the password fields when there are no other methods, or when the password method
        // is chosen. Cases: hasOtherMethods false gives visible; true with passwordMethodSelected
        // false gives hidden; true with it selected gives visible.
        val passwordFormVisible = !hasOtherMethods || passwordMethodSelected
        val colors = composer.k(ThemeLocals.localColors) as MyWayColors
        // The language of the first configured locale is read here and used later to build the
        // offer and privacy link URLs.
        val language = (composer.k(xk.a) as Configuration).locales.get(0).language
        val base = Modifier.Companion
        val rootModifier = qx.d0(SizeKt.d(base, 1.0F), qx.c0(composer), true)
        val rootPolicy = ColumnKt.a(zw.c, AlignmentCompanion.p, composer, 48)
        val rootHash = composer.T.hashCode()
        val rootLocals = composer.m()
        val rootMaterialized = kd.D(composer, rootModifier)
        // Every node in this function is emitted the same way. d0 is called first, then l with the
        // factory when composer.S is true, or n0 otherwise. The setters then run in the order
        // policy, locals, hash, modifier. Each node is closed by a later q(true).
        composer.d0()
        val factory = LayoutNodeCompanion.T
        if (composer.S) {
            composer.l(factory)
        } else {
            composer.n0()
        }
        val setPolicy = ComposeUiNodeSetters.i
        ComposeRuntimeHelpers.C(setPolicy, composer, rootPolicy)
        val setLocals = ComposeUiNodeSetters.h
        ComposeRuntimeHelpers.C(setLocals, composer, rootLocals)
        val setHash = ComposeUiNodeSetters.j
        ComposeRuntimeHelpers.C(setHash, composer, rootHash)
        ComposeRuntimeHelpers.z(composer)
        val setModifier = ComposeUiNodeSetters.g
        ComposeRuntimeHelpers.C(setModifier, composer, rootMaterialized)
        val contentModifier = PaddingHelpers.A0(SizeKt.d(SizeKt.p(base, 0.0F, 438.0F, 1), 1.0F), 24.0F)
        val centerHorizontally = AlignmentCompanion.o
        val contentPolicy = ColumnKt.a(xw(12.0F, true, hv(1)), centerHorizontally, composer, 54)
        val contentHash = composer.T.hashCode()
        val contentLocals = composer.m()
        val contentMaterialized = kd.D(composer, contentModifier)
        composer.d0()
        if (composer.S) {
            composer.l(factory)
        } else {
            composer.n0()
        }
        ComposeRuntimeHelpers.C(setPolicy, composer, contentPolicy)
        ComposeRuntimeHelpers.C(setLocals, composer, contentLocals)
        OutlinedBuilderHelpers.x(contentHash, composer, setHash, composer)
        ComposeRuntimeHelpers.C(setModifier, composer, contentMaterialized)
        DelegatableNodeKt.g(6, 0, composer, true)
        // The header receives isRegister, isLoading, recoveryAvailable, the strings map and
        // onHeaderAction, and is wrapped in fillWidthBox so it spans the content column.
        fillWidthBox(
            ComposeEffectHelpers.F(-460064565, AccountFormHeader(isRegister, isLoading, onHeaderAction, recoveryAvailable, strings), composer),
            composer,
            6,
        )
        val titlePolicy = ColumnKt.a(xw(8.0F, true, hv(1)), centerHorizontally, composer, 54)
        val titleHash = composer.T.hashCode()
        val titleLocals = composer.m()
        val titleMaterialized = kd.D(composer, base)
        composer.d0()
        if (composer.S) {
            composer.l(factory)
        } else {
            composer.n0()
        }
        ComposeRuntimeHelpers.C(setPolicy, composer, titlePolicy)
        ComposeRuntimeHelpers.C(setLocals, composer, titleLocals)
        OutlinedBuilderHelpers.x(titleHash, composer, setHash, composer)
        ComposeRuntimeHelpers.C(setModifier, composer, titleMaterialized)
        val title =
            StringResourceHelpers.Z(
                if (isRegister) R.string.account_ui_compact_register else R.string.account_ui_compact_login,
                composer,
            )
        val bodyStyle = qc.d
        val titleStyle = TextStyleValue.a(bodyStyle, 0L, ComposeUnitHelpers.o(26), null, null, 0L, null, ComposeUnitHelpers.o(32), null, null, 16646141)
        TextKt.b(title, null, colors.inkStrong, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066)
        // Help text appears only when the password fields are hidden, that is, when other methods
        // exist and the password method is not selected. Its resource depends on isRegister.
        if (!passwordFormVisible) {
            composer.a0(-215428263)
            val help =
                StringResourceHelpers.Z(
                    if (isRegister) {
                        R.string.account_ui_compact_register_help
                    } else {
                        R.string.account_ui_compact_login_help
                    },
                    composer,
                )
            val helpStyle = TextStyleValue.a(bodyStyle, 0L, ComposeUnitHelpers.o(13), null, null, 0L, null, ComposeUnitHelpers.o(20), null, null, 16646141)
            TextKt.b(
                help, ComposeUnitHelpers.L(SizeKt.d(base, 1.0F), "account.stage"), colors.inkTertiary, 0L, null, 0L, TextAlign(5), 0L, 0, false, 0, 0,
                null, helpStyle, composer, 48, 0, 130040,
            )
            composer.q(false)
        } else {
            composer.a0(-215013111)
            composer.q(false)
        }
        composer.q(true)
        if (signOutNotice != null) {
            composer.a0(-495244258)
            // Shifting by 18 moves the signOutNotice slot (bits 19 to 21) to bits 1 to 3 and the
            // signOutNoticeHighlighted slot (bits 22 to 24) to bits 4 to 6. These become the first
            // two slots passed to AccountFormParts.e, with 0xc00 added.
            val shifted = dirty2 shr 18
            AccountFormParts.e(
                signOutNotice, signOutNoticeHighlighted, null, "account.signout.notice", composer,
                (shifted and 0xe) or 0xc00 or (shifted and 0x70), 4,
            )
        } else {
            composer.a0(1827373107)
        }
        composer.q(false)
        val animatedModifier = BackHandlerHelpers.l(SizeKt.d(base, 1.0F), ComposeStatics.W(140, null, 6))
        val formModifier = kd.v(animatedModifier, FormSwitchFadeIn(0.0F, 140, isRegister))
        val formPolicy = ColumnKt.a(xw(16.0F, true, hv(1)), centerHorizontally, composer, 6)
        val formHash = composer.T.hashCode()
        val formLocals = composer.m()
        val formMaterialized = kd.D(composer, formModifier)
        composer.d0()
        if (composer.S) {
            composer.l(factory)
        } else {
            composer.n0()
        }
        ComposeRuntimeHelpers.C(setPolicy, composer, formPolicy)
        ComposeRuntimeHelpers.C(setLocals, composer, formLocals)
        OutlinedBuilderHelpers.x(formHash, composer, setHash, composer)
        ComposeRuntimeHelpers.C(setModifier, composer, formMaterialized)
        // otherMethods is skipped only when other methods exist and the password form is showing.
        // It is composed when hasOtherMethods is false, and also when the password method is not
        // selected.
        if (passwordFormVisible && hasOtherMethods) {
            composer.a0(1697930432)
        } else {
            composer.a0(747508300)
            // Shifting by 27 and masking with 0xe moves otherMethods' own slot (bits 28 to 30) to
            // bits 1 to 3, which is the first-parameter slot of the lambda call.
            otherMethods.invoke(composer, (dirty2 shr 27) and 0xe)
        }
        composer.q(false)
        val empty = ComposerCompanion.a
        if (passwordFormVisible) {
            composer.a0(1698052727)
            val emailLabel = getAccountUiString("email", strings)
            val emailHint = getAccountUiString("email_hint", strings)
            val enabled = !isLoading
            // dirtyShl3 moves the email slot (bits 7 to 9) to bits 10 to 12. dirty1Shr6 moves
            // onEmailChange (bits 19 to 21) to bits 13 to 15. dirty shr 24 moves emailError (bits
            // 28 to 30) to bits 4 to 6 of the second flag word.
            val dirtyShl3 = dirty shl 3
            val dirty1Shr6 = dirty1 shr 6
            AccountFormParts.d(
                emailLabel, emailHint, "account.email", email, onEmailChange, false, false, enabled, null, null, null,
                emailError, false, composer, (dirtyShl3 and 0x1c00) or 0x180 or (dirty1Shr6 and 0xe000),
                (dirty shr 24) and 0x70, 5984,
            )
            val passwordLabel = getAccountUiString("password", strings)
            // The password field's hint key depends on mode: "password_hint" when registering,
            // "password_mask" when signing in. The same "password_hint" text is shown again below
            // the field when registering.
            val passwordHint = getAccountUiString(if (isRegister) "password_hint" else "password_mask", strings)
            val showPassword = getAccountUiString("show_password", strings)
            val hidePassword = getAccountUiString("hide_password", strings)
            val dirty1Shr9 = dirty1 shr 9
            AccountFormParts.d(
                passwordLabel, passwordHint, "account.password", password, onPasswordChange, true, passwordVisible,
                enabled, showPassword, hidePassword, onTogglePasswordVisibility, passwordError, isRegister, composer,
                (dirty and 0x1c00) or 0x30180 or (dirty1Shr9 and 0xe000) or ((dirty shr 6) and 0x380000),
                (dirty2 and 0xe) or ((dirty1 shl 3) and 0x70) or (dirtyShl3 and 0x380), 0,
            )
            if (isRegister) {
                composer.a0(1698563824)
                val passwordRules = getAccountUiString("password_hint", strings)
                val smallStyle = qc.e
                TextKt.b(
                    passwordRules, SizeKt.d(base, 1.0F), colors.inkTertiary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    smallStyle, composer, 48, 0, 131064,
                )
                val offerText = StringResourceHelpers.Z(R.string.account_ui_compact_terms_offer, composer)
                val privacyText = StringResourceHelpers.Z(R.string.account_ui_compact_terms_privacy, composer)
                val prefixText = StringResourceHelpers.Z(R.string.account_ui_compact_terms_prefix, composer)
                val andText = StringResourceHelpers.Z(R.string.account_ui_compact_terms_and, composer)
                // The terms sentence is built as prefix, space, offer text, space, "and" text,
                // space, privacy text. Each LinkAnnotationUrl is passed to f just before its text,
                // and d follows that text, so only the offer and privacy words carry links.
                val termsBuilder = zs()
                termsBuilder.c(prefixText)
                termsBuilder.c(" ")
                val linkStyles =
                    TextLinkStyles(
                        SpanStyle(colors.accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534),
                        null,
                        null,
                        null,
                    )
                termsBuilder.f(LinkAnnotationUrl(WebPage.Offer.b(language), linkStyles))
                termsBuilder.c(offerText)
                termsBuilder.d()
                termsBuilder.c(" ")
                termsBuilder.c(andText)
                termsBuilder.c(" ")
                termsBuilder.f(LinkAnnotationUrl(WebPage.Privacy.b(language), linkStyles))
                termsBuilder.c(privacyText)
                termsBuilder.d()
                val termsText = termsBuilder.g()
                val termsRowModifier = SizeKt.d(base, 1.0F)
                val termsRowPolicy = RowKt.a(zw.a, AlignmentCompanion.m, composer, 48)
                val termsRowHash = composer.T.hashCode()
                val termsRowLocals = composer.m()
                val termsRowMaterialized = kd.D(composer, termsRowModifier)
                composer.d0()
                if (composer.S) {
                    composer.l(factory)
                } else {
                    composer.n0()
                }
                ComposeRuntimeHelpers.C(setPolicy, composer, termsRowPolicy)
                ComposeRuntimeHelpers.C(setLocals, composer, termsRowLocals)
                OutlinedBuilderHelpers.x(termsRowHash, composer, setHash, composer)
                ComposeRuntimeHelpers.C(setModifier, composer, termsRowMaterialized)
                val checkboxModifier = ComposeUnitHelpers.L(base, "account.terms")
                val checkboxColors = PaddingHelpers.R(colors.accent, 0L, 0L, composer, 62)
                // The cached TermsCheckedChange is rebuilt only when onTermsClick's slot in dirty1
                // (bits 28 to 30) holds the higher marker 0x20000000, or when nothing is cached
                // yet. Otherwise the previous instance is reused.
                val termsClickChanged = (dirty1 and 0x70000000) == 536870912
                var onCheckedChange = composer.P()
                if (termsClickChanged || onCheckedChange === empty) {
                    onCheckedChange = TermsCheckedChange(0, onTermsClick)
                    composer.k0(onCheckedChange)
                }
                CheckboxAnimatableHelpers.b(
                    termsAccepted, onCheckedChange as Function1<Any?, Any?>, checkboxModifier, enabled, checkboxColors, composer,
                    ((dirty shr 15) and 0xe) or 0x180, 32,
                )
                val termsStyle = TextStyleValue.a(smallStyle, 0L, ComposeUnitHelpers.o(12), null, null, 0L, null, ComposeUnitHelpers.o(18), null, null, 16646141)
                TextKt.c(
                    termsText, LayoutWeightElement(1.0F, true), colors.inkStrong, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, termsStyle,
                    composer, 0, 0, 262136,
                )
                composer.q(true)
                // The terms error only appears in register mode, because it is nested inside the
                // isRegister branch. Its TermsErrorSemantics object is created once and then
                // reused.
                if (termsError != null) {
                    composer.a0(1700243218)
                    var semantics = composer.P()
                    if (semantics === empty) {
                        semantics = TermsErrorSemantics(13)
                        composer.k0(semantics)
                    }
                    TextKt.b(
                        termsError, SemanticsModifierKt.b(base, false, semantics as Function1<Any?, Any?>), colors.danger, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, smallStyle, composer, dirty1Shr6 and 0xe, 0, 131064,
                    )
                } else {
                    composer.a0(1700379680)
                }
                composer.q(false)
                composer.q(false)
            } else {
                composer.a0(1700393568)
                composer.q(false)
            }
            // dirty1Shr9 and 0xe moves the entryError slot (bits 10 to 12) to bits 1 to 3 as the
            // first slot of AccountFormParts.e.
            if (entryError != null) {
                composer.a0(747589210)
                AccountFormParts.e(entryError, false, null, "account.entry.error", composer, (dirty1Shr9 and 0xe) or 0xc00, 6)
            } else {
                composer.a0(1700482848)
            }
            composer.q(false)
            // The submit label key is "register" or "sign_in". Shifting dirty2 left by 9 moves the
            // onSubmit slot (bits 4 to 6) to bits 13 to 15. The button's enabled flag is the same
            // !isLoading used by the fields.
            AccountFormParts.b(
                getAccountUiString(if (isRegister) "register" else "sign_in", strings), "account.submit", enabled,
                false, onSubmit, composer, ((dirty2 shl 9) and 0xe000) or 0x30, 8,
            )
            // The recovery link appears only in sign-in mode when recoveryAvailable is true, and
            // is disabled while isLoading.
            if (!isRegister && recoveryAvailable) {
                composer.a0(1700666213)
                kd.o(
                    onRecoveryClick, ComposeUnitHelpers.L(WrapContentElement(AlignmentCompanion.q), "account.recovery"), enabled, null, null, null,
                    ComposeEffectHelpers.F(-1031143200, ButtonLabels(0, colors, strings), composer), composer,
                    ((dirty2 shr 6) and 0xe) or 0x30000000, 504,
                )
            } else {
                composer.a0(1700845920)
            }
            composer.q(false)
            composer.q(false)
        } else {
            composer.a0(1700859808)
            composer.q(false)
        }
        // The method toggle appears whenever other methods exist, whether or not the password form
        // is showing. Its label depends on passwordFormVisible and isRegister.
        if (hasOtherMethods) {
            composer.a0(1700902650)
            val enabled = !isLoading
            val methodModifier = ComposeUnitHelpers.L(SizeKt.d(base, 1.0F), "account.method.password")
            // The click lambda is rebuilt when either the onPasswordMethodChange slot (bits 13 to
            // 15 equal to 16384) or the passwordMethodSelected slot (bits 10 to 12 equal to 2048)
            // holds its higher marker, because both values are captured by PasswordMethodClick.
            val methodChanged = ((dirty2 and 0xe000) == 16384) || ((dirty2 and 0x1c00) == 2048)
            var onMethodClick = composer.P()
            if (methodChanged || onMethodClick === empty) {
                onMethodClick = PasswordMethodClick(onPasswordMethodChange, 0, passwordMethodSelected)
                composer.k0(onMethodClick)
            }
            kd.o(
                onMethodClick as Function0<Any?>, methodModifier, enabled, null, null, null,
                ComposeEffectHelpers.F(-1347640846, PasswordMethodLabel(passwordFormVisible, isRegister, colors), composer), composer, 805306416, 504,
            )
            composer.q(false)
        } else {
            composer.a0(1701369696)
            composer.q(false)
        }
        // The footer is always composed last inside the form column. Shifting by 24 moves its slot
        // (bits 25 to 27) to bits 1 to 3.
        footer.invoke(composer, (dirty2 shr 24) and 0xe)
        composer.q(true)
        WorkOperationState.a(PaddingHelpers.E0(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), false, composer, 6, 2)
        composer.q(true)
        composer.q(true)
    } else {
        composer.V()
    }
    // The restart object receives the caller's original changed and changed1, not the computed
    // dirty words, along with every parameter.
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d =
            AccountEntryFormRestart(
                strings, isRegister, email, password, reservedText, termsAccepted, recoveryAvailable, isLoading,
                passwordVisible, emailError, passwordError, infoMessage, termsError, entryError, items,
                onHeaderAction, onEmailChange, onPasswordChange, onSecondaryChange, onTermsClick,
                onTogglePasswordVisibility, onSubmit, onRecoveryClick, passwordMethodSelected,
                onPasswordMethodChange, hasOtherMethods, signOutNotice, signOutNoticeHighlighted, footer,
                otherMethods, changed, changed1,
            )
    }
}

/**
 * Resolves the account UI string stored under `account.ui.<key>`.
 */
fun getAccountUiString(key: String, cred: LinkedHashMap<String, String>): String {
    val resolvedKey = "account.ui.$key"
    return MapFunctions.W(resolvedKey, cred) as String
}

fun underlinedTab(
    text: String,
    selected: Boolean,
    enabled: Boolean,
    modifier: Modifier,
    onClick: Function0<Any?>,
    composer: Composer,
    changed: Int,
) {
    composer.b0(-1075384494)
    // The slots are text at bits 1 to 3, selected at 4 to 6, enabled at 7 to 9 and onClick at 13
    // to 15. The modifier slot (bits 10 to 12) keeps whatever changed held.
    val dirty =
        changed or (if (composer.g(text)) 4 else 2) or (if (composer.h(selected)) 32 else 16) or
            (if (composer.h(enabled)) 256 else 128) or (if (composer.i(onClick)) 16384 else 8192)
    if (composer.S(dirty and 1, (dirty and 0x2493) != 9362)) {
        val colors = composer.k(ThemeLocals.localColors) as MyWayColors
        val tabModifier = SelectableCharHelpers.L(SizeKt.h(modifier, 48.0F, 0.0F, 2), selected, enabled, SemanticsRole(4), onClick, 8)
        val policy = ColumnKt.a(xw(8.0F, false, hv(2)), AlignmentCompanion.p, composer, 54)
        val hash = composer.T.hashCode()
        val locals = composer.m()
        val materialized = kd.D(composer, tabModifier)
        composer.d0()
        if (composer.S) {
            composer.l(LayoutNodeCompanion.T)
        } else {
            composer.n0()
        }
        ComposeRuntimeHelpers.C(ComposeUiNodeSetters.i, composer, policy)
        ComposeRuntimeHelpers.C(ComposeUiNodeSetters.h, composer, locals)
        ComposeRuntimeHelpers.C(ComposeUiNodeSetters.j, composer, hash)
        ComposeRuntimeHelpers.z(composer)
        ComposeRuntimeHelpers.C(ComposeUiNodeSetters.g, composer, materialized)
        val style = TextStyleValue.a(qc.g, 0L, ComposeUnitHelpers.o(14), null, null, 0L, null, 0L, null, null, 16777213)
        // Selection changes two colors at once: the label uses inkStrong when selected and
        // inkTertiary otherwise, and the 2-unit bar below uses accent or borderCard.
        TextKt.b(
            text, null, if (selected) colors.inkStrong else colors.inkTertiary, 0L, null, 0L, TextAlign(3), 0L, 0, false, 0, 0, null, style,
            composer, dirty and 0xe, 0, 130042,
        )
        BoxKt.a(ComposeStatics.m(SizeKt.f(SizeKt.d(Modifier.Companion, 1.0F), 2.0F), if (selected) colors.accent else colors.borderCard, ComposeUnitHelpers.z), composer, 0)
        composer.q(true)
    } else {
        composer.V()
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        // The restart object stores the original changed value, not dirty, together with all five
        // parameters.
        restartScope.d = UnderlinedTabRestart(text, selected, enabled, modifier, onClick, changed, 1)
    }
}

/**
 * Wraps content in a full-width box. The box measure policy is read once, stored through k0 and
 * reused, so later calls skip the lookup. content is invoked with the fixed flag 6.
 */
fun fillWidthBox(content: ComposableLambdaImpl, composer: Composer, changed: Int) {
    composer.b0(1865533886)
    // changed and 3 equal to 2 means only the low marker is set in the first slot with bit 0
    // clear. Any other combination passes true as the second argument.
    if (composer.S(changed and 1, (changed and 3) != 2)) {
        val modifier = ComposeStatics.O(SizeKt.d(Modifier.Companion, 1.0F))
        var cachedPolicy = composer.P()
        if (cachedPolicy === ComposerCompanion.a) {
            cachedPolicy = BoxMeasurePolicies.b
            composer.k0(cachedPolicy)
        }
        val policy = cachedPolicy as BoxMeasurePolicy
        val hash = composer.T.hashCode()
        val locals = composer.m()
        val materialized = kd.D(composer, modifier)
        composer.d0()
        if (composer.S) {
            composer.l(LayoutNodeCompanion.T)
        } else {
            composer.n0()
        }
        ComposeRuntimeHelpers.C(ComposeUiNodeSetters.i, composer, policy)
        ComposeRuntimeHelpers.C(ComposeUiNodeSetters.h, composer, locals)
        ComposeRuntimeHelpers.C(ComposeUiNodeSetters.j, composer, hash)
        ComposeRuntimeHelpers.z(composer)
        ComposeRuntimeHelpers.C(ComposeUiNodeSetters.g, composer, materialized)
        content.invoke(composer, 6)
        composer.q(true)
    } else {
        composer.V()
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = FillWidthBoxRestart(content, changed, 4)
    }
}

fun historyRow(entry: AutoTestResult, index: Int, highlighted: Boolean, composer: Composer, changed: Int) {
    composer.b0(320511443)
    // Each of the three slots is filled from the composer only when the matching bits of changed
    // are zero. Otherwise the caller's bits are kept as they are.
    var dirty =
        if ((changed and 6) == 0) {
            (if (composer.i(entry)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.e(index)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(highlighted)) 256 else 128)
    }
    if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
        val colors = composer.k(ThemeLocals.localColors) as MyWayColors
        // The string carries the index, so each row gets a distinct value. For example, index 3
        // gives "autotest.history-row-3".
        val modifier = ComposeUnitHelpers.L(Modifier.Companion, "autotest.history-row-$index")
        CardKt.a(modifier, ComposeEffectHelpers.F(-1632597086, gc(entry, index, colors, highlighted), composer), composer, 48)
    } else {
        composer.V()
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = HistoryRowRestart(entry, index, highlighted, changed)
    }
}

/**
 * Lays out a column with a header carrying onBack, a weighted lazy list built from state and
 * onAction, and a bottom navigation bar marked as the auto-test screen. The bar's navigation
 * callback forwards to onAction.
 */
fun autoTestScreen(state: ProxyState, onAction: Function1<Any?, Any?>, modifier: Modifier?, onBack: Function0<Any?>?, composer: Composer, changed: Int) {
    composer.b0(-1454081887)
    val dirty =
        changed or (if (composer.g(state)) 4 else 2) or (if (composer.i(onAction)) 32 else 16) or 0x180 or
            (if (composer.i(onBack)) 2048 else 1024)
    val restartModifier: Modifier?
    if (composer.S(dirty and 1, (dirty and 0x493) != 1170)) {
        val colors = composer.k(ThemeLocals.localColors) as MyWayColors
        val fillMaxSize = SizeKt.c
        val shape = ComposeUnitHelpers.z
        val rootModifier = ComposeStatics.m(fillMaxSize, colors.pageBackground, shape)
        val rootPolicy = ColumnKt.a(zw.c, AlignmentCompanion.o, composer, 0)
        val rootHash = composer.T.hashCode()
        val rootLocals = composer.m()
        val rootMaterialized = kd.D(composer, rootModifier)
        composer.d0()
        val factory = LayoutNodeCompanion.T
        if (composer.S) {
            composer.l(factory)
        } else {
            composer.n0()
        }
        val setPolicy = ComposeUiNodeSetters.i
        ComposeRuntimeHelpers.C(setPolicy, composer, rootPolicy)
        val setLocals = ComposeUiNodeSetters.h
        ComposeRuntimeHelpers.C(setLocals, composer, rootLocals)
        val setHash = ComposeUiNodeSetters.j
        ComposeRuntimeHelpers.C(setHash, composer, rootHash)
        ComposeRuntimeHelpers.z(composer)
        val setModifier = ComposeUiNodeSetters.g
        ComposeRuntimeHelpers.C(setModifier, composer, rootMaterialized)
        val base = Modifier.Companion
        val headerModifier = PaddingHelpers.B0(LazyInsetHelpers.q0(ComposeStatics.m(SizeKt.d(base, 1.0F), colors.surfaceWhite, shape)), 16.0F, 12.0F)
        IconImageKt.c(
            onBack, headerModifier, ComposeEffectHelpers.F(-1895027432, ScreenContentLambda(colors, 2), composer), composer,
            ((dirty shr 9) and 0xe) or 0x180,
        )
        val listBoxModifier = SizeKt.d(LayoutWeightElement(1.0F, true), 1.0F)
        val topStart = AlignmentCompanion.c
        val listBoxPolicy = BoxKt.d(topStart, false)
        val listBoxHash = composer.T.hashCode()
        val listBoxLocals = composer.m()
        val listBoxMaterialized = kd.D(composer, listBoxModifier)
        composer.d0()
        if (composer.S) {
            composer.l(factory)
        } else {
            composer.n0()
        }
        ComposeRuntimeHelpers.C(setPolicy, composer, listBoxPolicy)
        ComposeRuntimeHelpers.C(setLocals, composer, listBoxLocals)
        OutlinedBuilderHelpers.x(listBoxHash, composer, setHash, composer)
        ComposeRuntimeHelpers.C(setModifier, composer, listBoxMaterialized)
        val listModifier = ComposeUnitHelpers.L(fillMaxSize, "autotest.list")
        val contentPadding = PaddingValuesImpl(16.0F, 16.0F, 16.0F, 16.0F)
        val arrangement = xw(16.0F, true, hv(1))
        val actionBits = dirty and 0x70
        // The list content lambda is rebuilt when state's slot shows 4, when onAction's slot shows
        // 32, or when composer.g reports colors as changed. Otherwise the cached tr instance is
        // reused.
        val listChanged = ((dirty and 0xe) == 4) or (actionBits == 32) or composer.g(colors)
        var listContent = composer.P()
        val empty = ComposerCompanion.a
        if (listChanged || listContent === empty) {
            listContent = tr(state, onAction, colors, 1)
            composer.k0(listContent)
        }
        LazyInsetHelpers.G(
            24966, 490, null, null, arrangement, null, listContent as Function1<Any?, Any?>, composer, null, listModifier,
            contentPadding, false,
        )
        composer.q(true)
        val bottomPolicy = BoxKt.d(topStart, false)
        val bottomHash = composer.T.hashCode()
        val bottomLocals = composer.m()
        val bottomMaterialized = kd.D(composer, base)
        composer.d0()
        if (composer.S) {
            composer.l(factory)
        } else {
            composer.n0()
        }
        ComposeRuntimeHelpers.C(setPolicy, composer, bottomPolicy)
        ComposeRuntimeHelpers.C(setLocals, composer, bottomLocals)
        OutlinedBuilderHelpers.x(bottomHash, composer, setHash, composer)
        ComposeRuntimeHelpers.C(setModifier, composer, bottomMaterialized)
        var onNavigate = composer.P()
        // The navigation lambda captures only onAction, so it is rebuilt only when onAction's slot
        // shows 32, or when nothing is cached yet.
        if (actionBits == 32 || onNavigate === empty) {
            onNavigate = BottomBarNavigation(6, onAction)
            composer.k0(onNavigate)
        }
        NavigationBars.bottomBar(Screen.AutoTest, onNavigate as Function1<Any?, Any?>, null, null, composer, 6, 12)
        composer.q(true)
        composer.q(true)
        restartModifier = base
    } else {
        composer.V()
        restartModifier = modifier
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = AutoTestScreenRestart(state, onAction, restartModifier, onBack, changed, 1)
    }
}

/**
 * Owns the tooltip's coroutine scope and visibility state, which are created once and stored in
 * the composition. It passes both to tooltipPopup and tooltipAnchor, so the popup and the anchor
 * act on the same visible state.
 */
fun tooltipBox(
    tooltipState: TooltipPositionProvider,
    tooltip: ComposableLambdaImpl,
    anchorState: TooltipState,
    content: ComposableLambdaImpl,
    composer: Composer,
    changed: Int,
) {
    composer.b0(-1221877520)
    var dirty =
        if ((changed and 6) == 0) {
            (if (composer.g(tooltipState)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(tooltip)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty =
            dirty or (if (if ((changed and 0x200) == 0) composer.g(anchorState) else composer.i(anchorState)) 256 else 128)
    }
    val base = Modifier.Companion
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(base)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.i(null)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.h(false)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.h(true)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.h(false)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.i(content)) 67108864 else 33554432)
    }
    if (composer.S(dirty and 1, (dirty and 0x2492493) != 38347922)) {
        var cachedScope = composer.P()
        val empty = ComposerCompanion.a
        if (cachedScope === empty) {
            cachedScope = ComposeEffectHelpers.s(composer)
            composer.k0(cachedScope)
        }
        val coroutineScope = cachedScope as CoroutineScope
        var cachedVisible = composer.P()
        if (cachedVisible === empty) {
            // The visibility state starts as false and is created once, so both children keep
            // reading the same object across recompositions.
            cachedVisible = wk.F(false)
            composer.k0(cachedVisible)
        }
        val visible = cachedVisible as SnapshotMutableState
        val policy = BoxKt.d(AlignmentCompanion.c, false)
        val hash = CoroutineComposeHelpers.E(composer)
        val locals = composer.m()
        val materialized = kd.D(composer, base)
        composer.d0()
        if (composer.S) {
            composer.l(LayoutNodeCompanion.T)
        } else {
            composer.n0()
        }
        ComposeRuntimeHelpers.C(ComposeUiNodeSetters.i, composer, policy)
        ComposeRuntimeHelpers.C(ComposeUiNodeSetters.h, composer, locals)
        val setHash = ComposeUiNodeSetters.j
        if (composer.S || composer.P() != hash) {
            OutlinedCallHelpers.v(hash, composer, hash, setHash)
        }
        ComposeRuntimeHelpers.C(ComposeUiNodeSetters.g, composer, materialized)
        // The popup is composed only while anchorState.b() returns true. The anchor is composed
        // either way, after the popup.
        if (anchorState.b()) {
            composer.a0(-1891243071)
            tooltipPopup(
                tooltipState, anchorState, coroutineScope, false, visible, tooltip, composer,
                (dirty and 0xe) or 0x30000 or ((dirty shr 3) and 0x70) or ((dirty shr 6) and 0x380) or
                    ((dirty shl 15) and 0x380000),
            )
            composer.q(false)
        } else {
            composer.a0(-1890863476)
            composer.q(false)
        }
        tooltipAnchor(
            anchorState, visible, content, composer,
            ((dirty shr 18) and 0xe) or 0x180 or ((dirty shr 3) and 0x70) or ((dirty shr 12) and 0x1c00) or
                ((dirty shl 3) and 0xe000) or ((dirty shr 9) and 0x70000),
        )
        composer.q(true)
        // The disposal callback v is rebuilt when anchorState's slot shows 256, or, when bit 0x200
        // is set, when composer.i reports anchorState. It is then registered with anchorState as
        // the key.
        val anchorChanged = (dirty and 0x380) == 256 || (dirty and 0x200) != 0 && composer.i(anchorState)
        var onDispose = composer.P()
        if (anchorChanged || onDispose === empty) {
            onDispose = v(14, anchorState)
            composer.k0(onDispose)
        }
        ComposeEffectHelpers.a(anchorState, onDispose as Function1<Any?, Any?>, composer)
    } else {
        composer.V()
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = zg(tooltipState, tooltip, anchorState, content, changed)
    }
}

/**
 * Caps the font scale of the local Density at 1.3 for content while keeping the density value. A
 * font scale of 1.5 becomes 1.3, and 1.1 stays 1.1.
 */
fun limitedFontScale(maxScale: Float, content: ComposableLambdaImpl, composer: Composer, changed: Int) {
    var scale = maxScale
    composer.b0(1009206002)
    val dirty = changed or 6
    if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
        val localDensity = CompositionLocalsKt.h
        val density = composer.k(localDensity) as Density
        val densityValue = density.a()
        val fontScale = density.X()
        val limitedScale = if (fontScale > 1.3F) 1.3F else fontScale
        qx.b(localDensity.a(DensityImpl(densityValue, limitedScale)), content, composer, 56)
        scale = 1.3F
    } else {
        composer.V()
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = LimitedFontScaleRestart(scale, content, changed, 2)
    }
}

fun createNonFiniteException(key: String?, number: Number): JsonEncodingException =
    JsonEncodingException(buildNonFiniteMessage(key, number))

/**
 * The first string names the descriptor through a() and its kind through e(). The second string is
 * the builder hint, passed as its own argument.
 */
fun SerialDescriptorBase.createMapKeyException(): JsonEncodingException =
    JsonEncodingException(
        "Value of type '${a()}' can't be used in JSON as a key in the map. " +
            "It should have either primitive or enum kind, but its kind is '${e()}'",
        "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.",
    )

/**
 * Shows a column with a status element built from state and language, the signal orb, the status
 * text, a scope line, and optionally the actual country and a note. Bits 0x7e and 0x3fe keep the
 * first two and first three slots in place for the helpers they call.
 */
fun signalPanel(state: SignalPanelState, language: AppLanguage, onAction: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    composer.b0(1909706095)
    val dirty =
        changed or (if (composer.g(state)) 4 else 2) or (if (composer.e(language.ordinal)) 32 else 16) or
            (if (composer.i(onAction)) 256 else 128)
    if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
        val palette = composer.k(LocalizedStrings.a) as Palette
        val base = Modifier.Companion
        val modifier = SizeKt.d(base, 1.0F)
        val policy = ColumnKt.a(xw(24.0F, true, hv(1)), AlignmentCompanion.p, composer, 54)
        val hash = composer.T.hashCode()
        val locals = composer.m()
        val materialized = kd.D(composer, modifier)
        composer.d0()
        if (composer.S) {
            composer.l(LayoutNodeCompanion.T)
        } else {
            composer.n0()
        }
        ComposeRuntimeHelpers.C(ComposeUiNodeSetters.i, composer, policy)
        ComposeRuntimeHelpers.C(ComposeUiNodeSetters.h, composer, locals)
        ComposeRuntimeHelpers.C(ComposeUiNodeSetters.j, composer, hash)
        ComposeRuntimeHelpers.z(composer)
        ComposeRuntimeHelpers.C(ComposeUiNodeSetters.g, composer, materialized)
        StringResourceHelpers.c(state, language, composer, dirty and 0x7e)
        val statusText = LocalizedStrings.f(state.a(), language, composer)
        signalOrb(state, language, onAction, composer, dirty and 0x3fe)
        val typography = ThemeTypographyLocal.a
        TextKt.b(
            statusText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            (composer.k(typography) as MaterialTypography).j, composer, 0, 0, 131070,
        )
        val scopeText = LocalizedStrings.f(state.e, language, composer)
        val scopeStyle = (composer.k(typography) as MaterialTypography).k
        val scopeColor = ColorKt.c(palette.mutedText)
        TextKt.b(
            scopeText, ComposeUnitHelpers.L(base, "signal-scope"), scopeColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            scopeStyle, composer, 48, 0, 131064,
        )
        val country = state.g
        if (country == null) {
            composer.a0(-1043355902)
            composer.q(false)
        } else {
            composer.a0(-1043355901)
            // The country line is the localized "country.actual" label, then " · ", then
            // country.name. It appears only when state.g is non-null.
            val countryText = OutlinedBuilderHelpers.o(LocalizedStrings.f("country.actual", language, composer), " \u00b7 ", country.name)
            val countryStyle = (composer.k(typography) as MaterialTypography).k
            TextKt.b(
                countryText, ComposeUnitHelpers.L(base, "signal-actual-country"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                countryStyle, composer, 48, 0, 131068,
            )
            composer.q(false)
        }
        // A non-null note is drawn in the palette's error color. The q(false) after the if closes
        // either branch.
        val note = state.l
        if (note == null) {
            composer.a0(-1043084621)
        } else {
            composer.a0(-1043084620)
            TextKt.b(
                note, null, ColorKt.c(palette.error), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                262138,
            )
        }
        composer.q(false)
        composer.q(true)
    } else {
        composer.V()
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = SignalScreenRestart(state, language, onAction, changed, 0)
    }
}

/**
 * Draws a 284-unit box holding two canvases: an orbits layer hidden from semantics, and a 150-unit
 * clickable core that carries the status text as its description. A cached pulse value, a pressed
 * state and an interaction source are shared between the effects and the drawers.
 */
fun signalOrb(state: SignalPanelState, language: AppLanguage, onAction: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    val status = state.a
    composer.b0(-399980293)
    val dirty =
        changed or (if (composer.g(state)) 4 else 2) or (if (composer.e(language.ordinal)) 32 else 16) or
            (if (composer.i(onAction)) 256 else 128)
    if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
        val palette = composer.k(LocalizedStrings.a) as Palette
        val animationsEnabled = LocalizedStrings.e(composer)
        // These five statuses count as busy. Any other status, including "connected", does not run
        // the orbit animation.
        val busy =
            nx.B0(arrayOf("preparing", "searching", "connecting", "verifying", "reconnecting"))
                .contains(status)
        // Connected requires both the exact status "connected" and state.d being true. It drives
        // the pulse effect below.
        val connected = status == "connected" && state.d
        val orbitTime: Double
        // The orbit clock runs only when animations are enabled and the status is busy. In every
        // other case orbitTime is 0.0, so both drawers receive a fixed time.
        if (animationsEnabled && busy) {
            composer.a0(-1573195378)
            orbitTime =
                (
                    InfiniteTransitionKt.n(
                        InfiniteTransitionKt.B("signal.orbits", composer, 0), 0.0F, 327600.0F,
                        ComposeStatics.G(ComposeStatics.W(327600, EasingKt.b, 2), null, 6), "signal.visual-time", composer, 29112, 0,
                    ).d.value as Number
                ).toFloat().toDouble()
            composer.q(false)
        } else {
            composer.a0(-1572919294)
            composer.q(false)
            orbitTime = 0.0
        }
        var cachedPulse = composer.P()
        val empty = ComposerCompanion.a
        if (cachedPulse === empty) {
            cachedPulse = CheckboxAnimatableHelpers.a(1250.0F)
            composer.k0(cachedPulse)
        }
        val pulse = cachedPulse as hs
        // The pulse effect is rebuilt when connected, animationsEnabled or the pulse object
        // changes, and the effect is keyed on connected.
        val pulseChanged = composer.h(connected) or composer.h(animationsEnabled) or composer.i(pulse)
        var pulseEffect = composer.P()
        if (pulseChanged || pulseEffect === empty) {
            pulseEffect = OrbPulseEffect(connected, animationsEnabled, pulse, null)
            composer.k0(pulseEffect)
        }
        ComposeEffectHelpers.e(pulseEffect as Function2<Any?, Any?, Any?>, composer, connected)
        var cachedInteractions = composer.P()
        if (cachedInteractions === empty) {
            cachedInteractions = MutableInteractionSource()
            composer.k0(cachedInteractions)
        }
        val interactions = cachedInteractions as MutableInteractionSource
        var cachedPressed = composer.P()
        if (cachedPressed === empty) {
            cachedPressed = wk.F(false)
            composer.k0(cachedPressed)
        }
        // pressed is written by PressTrackingEffect from the interaction source, and read by the
        // core drawer. The same interaction source is passed to the clickable modifier, which
        // connects a press on the core to its drawing.
        val pressed = cachedPressed as SnapshotMutableState
        var pressEffect = composer.P()
        if (pressEffect === empty) {
            pressEffect = PressTrackingEffect(interactions, pressed, null, 1)
            composer.k0(pressEffect)
        }
        ComposeEffectHelpers.e(pressEffect as Function2<Any?, Any?, Any?>, composer, interactions)
        val statusText = LocalizedStrings.f(state.a(), language, composer)
        val base = Modifier.Companion
        val boxModifier = SizeKt.k(base, 284.0F)
        val policy = BoxKt.d(AlignmentCompanion.g, false)
        val hash = composer.T.hashCode()
        val locals = composer.m()
        val materialized = kd.D(composer, boxModifier)
        composer.d0()
        if (composer.S) {
            composer.l(LayoutNodeCompanion.T)
        } else {
            composer.n0()
        }
        ComposeRuntimeHelpers.C(ComposeUiNodeSetters.i, composer, policy)
        ComposeRuntimeHelpers.C(ComposeUiNodeSetters.h, composer, locals)
        ComposeRuntimeHelpers.C(ComposeUiNodeSetters.j, composer, hash)
        ComposeRuntimeHelpers.z(composer)
        ComposeRuntimeHelpers.C(ComposeUiNodeSetters.g, composer, materialized)
        val fillMaxSize = SizeKt.c
        var hiddenSemantics = composer.P()
        if (hiddenSemantics === empty) {
            hiddenSemantics = OrbOrbitsSemantics(7)
            composer.k0(hiddenSemantics)
        }
        val orbitsModifier = SemanticsModifierKt.a(fillMaxSize, hiddenSemantics as Function1<Any?, Any?>)
        val stateBits = dirty and 0xe
        // The orbits drawer is rebuilt when state's slot shows 4 or when any captured value is
        // reported changed: orbitTime, pulse, animationsEnabled, palette or busy.
        val orbitsChanged =
            (stateBits == 4) or composer.c(orbitTime) or composer.i(pulse) or composer.h(animationsEnabled) or
                composer.g(palette) or composer.h(busy)
        var drawOrbits = composer.P()
        if (orbitsChanged || drawOrbits === empty) {
            drawOrbits = OrbOrbitsDrawer(state, orbitTime, pulse, animationsEnabled, palette, busy)
            composer.k0(drawOrbits)
        }
        CanvasHelpers.b(0, drawOrbits as Function1<Any?, Any?>, composer, orbitsModifier)
        val coreModifier = is2.t(SizeKt.k(base, 150.0F), RoundedCornerShapeKt.a)
        // Whether the core responds to clicks comes from state.j. OrbClick passes state and
        // onAction, so it is rebuilt when either of their slots shows its higher marker.
        val clickable = state.j
        val role = SemanticsRole(0)
        val clickChanged = ((dirty and 0x380) == 256) || (stateBits == 4)
        var onClick = composer.P()
        if (clickChanged || onClick === empty) {
            onClick = OrbClick(state, onAction, 1)
            composer.k0(onClick)
        }
        val clickableModifier =
            ComposeUnitHelpers.L(BorderClickableHelpers.q(coreModifier, interactions, null, clickable, role, onClick as Function0<Any?>, 8), "signal-primary")
        val textChanged = composer.g(statusText)
        var description = composer.P()
        if (textChanged || description === empty) {
            description = OrbStatusSemantics(statusText, 4)
            composer.k0(description)
        }
        val coreSemantics = SemanticsModifierKt.b(clickableModifier, false, description as Function1<Any?, Any?>)
        // The core drawer's rebuild check matches the orbits one, except that it tests pressed
        // instead of busy, since those are the values it captures.
        val coreChanged =
            (stateBits == 4) or composer.c(orbitTime) or composer.i(pulse) or composer.h(animationsEnabled) or
                composer.g(pressed) or composer.g(palette)
        var drawCore = composer.P()
        if (coreChanged || drawCore === empty) {
            val draw = OrbCoreDrawer(state, orbitTime, pulse, animationsEnabled, palette, pressed)
            composer.k0(draw)
            drawCore = draw
        }
        CanvasHelpers.b(0, drawCore as Function1<Any?, Any?>, composer, coreSemantics)
        composer.q(true)
    } else {
        composer.V()
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = SignalScreenRestart(state, language, onAction, changed, 1)
    }
}

fun SerialDescriptorHolder.withSerialName(serialName: String): WrappedSerialDescriptor = WrappedSerialDescriptor(serialName, a)

/**
 * Shows the tooltip content in a popup positioned by tooltipState. The popup is persistent when
 * isPersistent is true. Its dismiss callback captures anchorState, the scope and the visibility
 * state.
 */
fun tooltipPopup(
    tooltipState: TooltipPositionProvider,
    anchorState: TooltipState,
    coroutineScope: CoroutineScope,
    isPersistent: Boolean,
    visible: SnapshotMutableState,
    content: ComposableLambdaImpl,
    composer: Composer,
    changed: Int,
) {
    composer.b0(-1413720282)
    var dirty =
        if ((changed and 6) == 0) {
            (if (composer.g(tooltipState)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x30) == 0) {
        dirty =
            dirty or (if (if ((changed and 0x40) == 0) composer.g(anchorState) else composer.i(anchorState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(null)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(coroutineScope)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(isPersistent)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.g(visible)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.i(content)) 1048576 else 524288)
    }
    if (composer.S(dirty and 1, (dirty and 0x92493) != 599186)) {
        val description = StringResourceHelpers.Z(R.string.tooltip_description, composer)
        val positionChanged = (dirty and 0x380) == 256
        // The dismiss lambda is rebuilt when any captured value may have changed: anchorState's
        // slot or a composer.i check when bit 0x40 is set, the position slot, the coroutine scope,
        // or the visible slot showing 131072.
        val dismissChanged =
            ((dirty and 0x70) == 32 || (dirty and 0x40) != 0 && composer.i(anchorState)) or positionChanged or
                composer.i(coroutineScope) or ((dirty and 0x70000) == 131072)
        var onDismiss = composer.P()
        if (dismissChanged || onDismiss === ComposerCompanion.a) {
            onDismiss = TooltipDismiss(anchorState, coroutineScope, visible, 13)
            composer.k0(onDismiss)
        }
        so.a(
            tooltipState, onDismiss as Function0<Any?>, PopupProperties(isPersistent),
            ComposeEffectHelpers.F(-1287705660, TooltipSurface(0, description, content), composer), composer, (dirty and 0xe) or 0xc00, 0,
        )
    } else {
        composer.V()
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = TooltipPopupRestart(tooltipState, anchorState, coroutineScope, isPersistent, visible, content, changed)
    }
}

/**
 * Wraps content in a box whose modifier chains two pointer-input layers, semantics, another
 * handler, and a secondary click. All of them capture anchorState, and the last one also captures
 * the shared visible state.
 */
fun tooltipAnchor(anchorState: TooltipState, visible: SnapshotMutableState, content: ComposableLambdaImpl, composer: Composer, changed: Int) {
    composer.b0(1873232064)
    var dirty =
        if ((changed and 6) == 0) {
            (if (composer.h(true)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x30) == 0) {
        dirty =
            dirty or (if (if ((changed and 0x40) == 0) composer.g(anchorState) else composer.i(anchorState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(visible)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(false)) 2048 else 1024)
    }
    val base = Modifier.Companion
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(base)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.i(content)) 131072 else 65536)
    }
    if (composer.S(dirty and 1, (dirty and 0x12493) != 74898)) {
        // This scope is created once and is separate from the one tooltipBox passes to
        // tooltipPopup. The semantics and handler lambdas here use this local scope.
        var cachedScope = composer.P()
        if (cachedScope === ComposerCompanion.a) {
            cachedScope = ComposeEffectHelpers.s(composer)
            composer.k0(cachedScope)
        }
        val coroutineScope = cachedScope as CoroutineScope
        val label = StringResourceHelpers.Z(R.string.tooltip_label, composer)
        // The anchor modifier chains two SuspendingPointerInputFilterKt layers, semantics and a primary handler.
        // withSecondaryClick then adds the fo handler that uses visible.
        val anchored = SuspendingPointerInputFilterKt.a(SuspendingPointerInputFilterKt.a(base, anchorState, TooltipPointerInput(anchorState, 0)), anchorState, TooltipPointerInput(anchorState, 1))
        val semantics = tr(label, coroutineScope, anchorState, 4)
        val anchorModifier =
            qx.U(anchored.d(SemanticsModifierElement(semantics)), l(12, coroutineScope, anchorState))
                .withSecondaryClick(fo(4, anchorState, visible))
        val policy = BoxKt.d(AlignmentCompanion.c, false)
        val hash = CoroutineComposeHelpers.E(composer)
        val locals = composer.m()
        val materialized = kd.D(composer, anchorModifier)
        composer.d0()
        if (composer.S) {
            composer.l(LayoutNodeCompanion.T)
        } else {
            composer.n0()
        }
        ComposeRuntimeHelpers.C(ComposeUiNodeSetters.i, composer, policy)
        ComposeRuntimeHelpers.C(ComposeUiNodeSetters.h, composer, locals)
        val setHash = ComposeUiNodeSetters.j
        if (composer.S || composer.P() != hash) {
            OutlinedCallHelpers.v(hash, composer, hash, setHash)
        }
        ComposeRuntimeHelpers.C(ComposeUiNodeSetters.g, composer, materialized)
        // Shifting by 15 moves content's slot (bits 16 to 18) to bits 1 to 3 for the lambda call.
        content.invoke(composer, (dirty shr 15) and 0xe)
        composer.q(true)
    } else {
        composer.V()
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = ec(anchorState, visible, content, changed)
    }
}

/**
 * Waits for an event whose type matches and whose changes all pass [PointerEventKt.f], then returns its first change.
 */
suspend fun AwaitPointerEventScope.awaitAllPointersChanged(): Any? {
    while (true) {
        // Each loop pass awaits a new event at the Main pass. Skipped events are simply dropped
        // and the wait starts again.
        val event = c(PointerEventPass.Main) as PointerEvent
        val changes = event.a
        // Events whose d has neither masked bit set are skipped. So are events where any change
        // fails PointerEventKt.f. The loop runs until a matching event arrives.
        if ((event.d and 0x42) != 0) {
            val size = changes.size
            var i = 0
            while (true) {
                if (i >= size) {
                    return changes[0]
                }
                if (!PointerEventKt.f(changes[i] as PointerInputChange)) {
                    break
                }
                i++
            }
        }
    }
}

fun startOrResume(receiver: AbstractCoroutine, completion: CreatingSuspendLambda) {
    // completion is resumed here only when PaddingHelpers.P0 returns without suspending. A suspended start
    // does not resume it from this function.
    if (PaddingHelpers.P0(CoroutineStartBlocks.c, receiver, completion) !== COROUTINE_SUSPENDED) {
        PaddingHelpers.p0(completion).resumeWith(Unit)
    }
}

/**
 * Only a null value triggers the check. Any non-null value passes without further checks.
 */
fun requireNonNullProvides(value: Any?) {
    if (value == null) {
        OutlinedNullCheck.e("Cannot return null from a non-@Nullable @Provides method")
    }
}

/**
 * Compresses with the fastest zlib level. Closing the DeflaterOutputStream through use writes the
 * final compressed block into outputStream before its bytes are copied out.
 */
@Throws(IOException::class)
fun ByteArray.deflate(): ByteArray {
    val deflater = Deflater(Deflater.BEST_SPEED)
    val outputStream = ByteArrayOutputStream()
    try {
        DeflaterOutputStream(outputStream, deflater).use { deflaterStream ->
            deflaterStream.write(this)
        }
    } finally {
        // The Deflater was passed in by the caller, so closing the stream does not end it. This
        // explicit end releases its native memory, even when the write fails.
        deflater.end()
    }
    return outputStream.toByteArray()
}

/**
 * Both ranges are closed, so a point exactly on a bound counts as inside. If a exceeds c or b
 * exceeds d, that range is empty and the result is false.
 */
fun GeometryRect.containsPoint(
    x: Float,
    y: Float,
): Boolean = x in a..c && y in b..d

/**
 * Reads three bytes, least significant first. The result is never negative and is at most
 * 0xFFFFFF. For bytes 01 02 03 the result is 0x030201, which is 197121. The data must hold start +
 * 2.
 */
fun readUInt24Le(
    start: Int,
    data: ByteArray,
): Int {
    val b1 = data[start].toInt() and 0xFF
    val b2 = data[start + 1].toInt() and 0xFF
    val b3 = data[start + 2].toInt() and 0xFF
    return b1 or (b2 shl 8) or (b3 shl 16)
}

fun readInt32Le(
    start: Int,
    data: ByteArray,
): Int {
    // For bytes 00 00 00 80 the result is Int.MIN_VALUE. For bytes 78 56 34 12 it is 0x12345678.
    val b1 = data[start].toInt() and 0xFF
    val b2 = data[start + 1].toInt() and 0xFF
    val b3 = data[start + 2].toInt() and 0xFF
    val b4 = data[start + 3].toInt() // signed for sign bit
    return b1 or (b2 shl 8) or (b3 shl 16) or (b4 shl 24)
}

fun writeInt32Le(
    data: ByteArray,
    value: Int,
    offset: Int,
) {
    // toByte keeps the low 8 bits, so 0x12345678 is stored as 78 56 34 12 at offset to offset + 3.
    data[offset] = value.toByte()
    data[offset + 1] = (value ushr 8).toByte()
    data[offset + 2] = (value ushr 16).toByte()
    data[offset + 3] = (value ushr 24).toByte()
}

/**
 * Writes the low 7 bytes of [value] little-endian into [data].
 *
 * @param offset the offset in [data] to start writing.
 * @param value  the value to write.
 * @param data   the array to write into.
 */
fun writeInt64Le(
    offset: Int,
    value: Long,
    data: ByteArray,
) {
    // The low four bytes come from writeInt32Le, and the next three from the upper half. For
    // 0x0102030405060708 the bytes written are 08 07 06 05 04 03 02, and data[offset + 7] is not
    // touched.
    writeInt32Le(data, value.toInt(), offset)
    // Write bytes 4-6 of the value.
    val upper24Bits = (value ushr 32).toInt()
    data[offset + 4] = upper24Bits.toByte()
    data[offset + 5] = (upper24Bits ushr 8).toByte()
    data[offset + 6] = (upper24Bits ushr 16).toByte()
}

/**
 * Builds the message of a JSON decoding error.
 *
 * @param position Offset in the input where the error happened, or a negative value if unknown.
 * @param message  Error message.
 * @param path     Optional element path.
 * @param origin   Optional hint appended on its own line.
 * @param source   Optional JSON input.
 * @return the resulting string.
 */
fun buildJsonErrorMessage(
    position: Int,
    message: String,
    path: String?,
    origin: String?,
    source: String?,
): String = buildString {
    // A negative position omits the offset prefix. For position 5, message "x" and path "$.a", the
    // text starts "Unexpected JSON token at offset 5: x at path: $.a".
    if (position >= 0) append("Unexpected JSON token at offset $position: ")
    append(message)
    // path and origin are appended only when non-null and StringsKtFunctions.z0 is false for them.
    if (path != null && !StringsKtFunctions.z0(path)) {
        append(" at path: ")
        append(path)
    }
    if (origin != null && !StringsKtFunctions.z0(origin)) {
        append("\n$origin")
    }
    // Unlike path and origin, source is appended whenever it is non-null, so an empty source still
    // adds the "JSON input: " line.
    source?.let {
        append("\nJSON input: ")
        append(source)
    }
}

fun Any?.requireSegment(): Segment<*>? {
    // The sentinel Symbol.a fails with error(). Null passes through, and any
    // other type fails the cast.
    if (this !== Symbol.a) {
        return this as Segment<*>?
    }
    error("Does not contain segment")
}
