/*
 * A grab bag of helpers. The app-level ones start services under a reference-counted wake lock and
 * send pending intents with background-start permission. Others report missing serialized fields,
 * write length-prefixed fields into a Parcel, and parse Cache-Control headers. A set of UI
 * functions draw the plan, quota and premium screens through a composer, and the rest cover
 * database transactions, packed float arithmetic and a binary search. The only shared mutable
 * state is wakeLockHolder, which is created lazily and guarded by the wakeLock monitor. Several
 * helpers need paired calls in order: beginVariableData before finishVariableData,
 * startWakefulService before completeWakefulIntent, and each composer start before its matching
 * end.
 */
package unnamed

import androidx.compose.ui.Modifier

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.lanbemex.vpn.R
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

object AppHelpers {
    @JvmField
    var wakeLockHolder: WakeLockHolder? = null

    @JvmField
    val defaultConfig: ComposableLambdaImpl = ComposableLambdaImpl(2144599054, false, IndexedLambda(22, null))

    @JvmField
    val wakeLock = Any()

    @JvmField
    val stateCache: DefaultProvider = DefaultProvider(14)

    @JvmField
    val dispatcher: ObjectPool = ObjectPool(25)

    @JvmStatic
    fun sendPendingIntent(intent: PendingIntent) {
        // Below API 34 the intent is sent with no options, and a CanceledException from that send
        // reaches the caller instead of being logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            try {
                val options = ActivityOptions.makeBasic()
                // API 36 and later take the "always" background-start variant of the options,
                // while API 34 and 35 take the plain one. The options go to send() as a Bundle.
                if (Build.VERSION.SDK_INT >= 36) {
                    ActivityOptionsHelper.allowAlwaysBackgroundStart(options)
                } else {
                    ActivityOptionsHelper.allowBackgroundStart(options)
                }
                intent.send(options.toBundle())
            } catch (e: PendingIntent.CanceledException) {
                Log.e("TextClassification", "error sending pendingIntent: $intent error: $e")
            }
        } else {
            intent.send()
        }
    }

    fun startWakefulService(context: Context, intent: Intent): ComponentName? {
        synchronized(wakeLock) {
            // Runs inside the wakeLock monitor, so two concurrent first calls cannot both create a
            // holder.
            initWakeLockHolder(context)
            // Reads the flag before overwriting it. An intent that already carried the flag was
            // counted by an earlier call, and acquiring again would leave an extra hold that no
            // release matches.
            val wakefulServiceIntent = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)
            intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true)
            // When the service cannot be started, the method returns null before acquiring. The
            // flag has already been set on the caller's intent by then.
            val componentName = context.startService(intent) ?: return null
            // One acquire for each newly marked intent. completeWakefulIntent releases it later
            // when it sees the same flag.
            if (!wakefulServiceIntent) wakeLockHolder!!.acquire()
            return componentName
        }
    }

    fun initWakeLockHolder(context: Context) {
        if (wakeLockHolder != null) return
        val holder = WakeLockHolder(context)
        wakeLockHolder = holder
        // Reference counting is turned on under the holder's own lock. With it on, each acquire
        // from startWakefulService needs its own release.
        synchronized(holder.lock) {
            holder.referenceCounted = true
        }
    }

    fun completeWakefulIntent(intent: Intent) {
        synchronized(wakeLock) {
            if (wakeLockHolder == null) return
            // Releases only intents marked by startWakefulService. Clearing the flag first makes a
            // second completion of the same intent a no-op, so the count cannot drop twice.
            if (intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)) {
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)
                wakeLockHolder!!.release()
            }
        }
    }

    // Within each 3-bit group the middle bit becomes (middle or high) and the high bit (middle and high).
    @JvmStatic
    fun spreadBits(n: Int): Int {
        // The three masks split the 32 bits: bits 1,4,…,28 here, bits 2,5,…,29 next, and the rest
        // (bits 0,3,…,30 plus bit 31) pass through unchanged. Example: n = 4 (only the high bit of
        // the lowest group) gives 2, and n = 6 gives 6.
        val middleBits = 0x12492492 and n
        val highBits = 0x24924924 and n
        return (n and 0xc9249249.toInt()) or (highBits shr 1 or middleBits) or (middleBits shl 1 and highBits)
    }

    fun throwMissingFields(seenMask: Int, missingFieldsMask: Int, descriptor: SerialDescriptor): Nothing {
        val missingFields = ArrayList<Any?>()
        // Keeps the bits that are required but were not seen. Example: seenMask 0b101 and
        // missingFieldsMask 0b111 give mask 0b010, so only element 1 is reported.
        var mask = seenMask.inv() and missingFieldsMask
        // Scans all 32 positions. Bit i maps to descriptor element i, and the unsigned shift moves
        // the next bit into position 0 without sign fill.
        for (bitNumber in 0 until 32) {
            if ((mask and 1) != 0) {
                missingFields.add(descriptor.getElementName(bitNumber))
            }
            mask = mask ushr 1
        }
        val serialName = descriptor.serialName
        // Exactly one missing field gets the singular message built piece by piece. Any other
        // count lists the whole collection in the plural message.
        val message = if (missingFields.size == 1) {
            StringConcat.appendAll(
                StringBuilder("Field '"), missingFields[0] as String, "' is required for type with serial name '",
                serialName, "', but it was missing"
            )
        } else {
            "Fields $missingFields are required for type with serial name '$serialName', but they were missing"
        }
        // Always throws. The exception carries both the message and the list of names with the
        // serial name, so callers can read the missing fields without parsing text.
        throw kotlinx.serialization.MissingFieldException(missingFields as List<String>, message, null)
    }

    fun truncateText(sequence: CharSequence): CharSequence {
        // Sequences of 5000 chars or fewer come back as the same object. Only longer ones are cut.
        if (sequence.length <= 5000) return sequence

        // Keeps a surrogate pair whole. If chars 4999 and 5000 form a pair, cutting at 5000 would
        // leave a lone high surrogate, so the result drops to 4999 chars.
        if (sequence[5000 - 1].isHighSurrogate() && sequence[5000].isLowSurrogate()) {
            return Strings.take(sequence, 5000 - 1)
        }

        return Strings.take(sequence, 5000)
    }

    fun trySendBlocking(channel: kotlinx.coroutines.channels.SendChannel<Any?>, element: Any?): Any? {
        // Fast path: a non-failing trySend returns at once without blocking the caller.
        val result = channel.trySend(element)
        if (!result.isFailure) {
            return VoidResult.INSTANCE
        }
        val block = ChannelSendLambda(channel, element, null, 22)
        // Slow path: blocks the calling thread in runBlocking until the send lambda finishes, then
        // returns the value wrapped in its ChannelResultHolder.
        return (Coroutines.runBlocking(kotlin.coroutines.EmptyCoroutineContext, block) as ChannelResultHolder).value
    }

    fun updateLocalMap(values: Array<ProvidedLocal>, parentScope: PersistentHashMap, previous: PersistentHashMap): PersistentHashMap {
        val empty = PersistentHashMap.EMPTY
        // Starts from the empty map, not the parent. The result holds only the locals provided
        // here, and the parent's own entries are left out.
        val builder = LocalMapBuilder(empty)
        for (value in values) {
            val local = value.local
            // A value that cannot override is dropped when the parent scope already defines its
            // local. A value marked canOverride always replaces it.
            if (value.canOverride || !parentScope.containsKey(local)) {
                // The previous map's holder for the same local, which may be null on first use, is
                // passed in so updatedStateOf can reuse or update earlier state.
                builder.put(local, local.updatedStateOf(value, previous.get(local) as LocalValueHolder?))
            }
        }
        return builder.build()
    }

    fun validateMinMaxLines(minLines: Int, maxLines: Int) {
        // Both limits must be positive before they are compared. For example, (0, 3) fails here,
        // while (2, 1) passes this check and fails the ordering check below.
        if (minLines <= 0 || maxLines <= 0) {
            Checks.illegalArgument("both minLines $minLines and maxLines $maxLines must be greater than zero")
        }
        if (minLines <= maxLines) {
            return
        }
        Checks.illegalArgument("minLines $minLines must be less than or equal to maxLines $maxLines")
    }

    fun mapWithDefault(map: LinkedHashMap<Any?, Any?>, defaultValue: Function1<Any?, Any?>): Map<*, *> =
        DefaultingMap(map, defaultValue)

    fun writeBundle(parcel: Parcel, id: Int, bundle: Bundle?) {
        // A null value writes nothing at all, not even a header, so the field is simply absent
        // from the parcel. The writers below follow the same rule.
        if (bundle == null) return
        // Every writer here uses the same pattern: a header with a placeholder size, then the
        // payload, then finishVariableData patches the size once the payload length is known.
        val start = beginVariableData(parcel, id)
        parcel.writeBundle(bundle)
        finishVariableData(parcel, start)
    }

    fun writeByteArray(parcel: Parcel, id: Int, bytes: ByteArray?) {
        if (bytes == null) return
        val start = beginVariableData(parcel, id)
        parcel.writeByteArray(bytes)
        finishVariableData(parcel, start)
    }

    fun writeBinder(parcel: Parcel, id: Int, binder: IBinder?) {
        if (binder == null) return
        val start = beginVariableData(parcel, id)
        parcel.writeStrongBinder(binder)
        finishVariableData(parcel, start)
    }

    fun writeParcelable(parcel: Parcel, id: Int, parcelable: Parcelable?, flags: Int) {
        if (parcelable == null) return
        val start = beginVariableData(parcel, id)
        // The parcelable writes itself straight into the field's body. Its byte count is whatever
        // it wrote, measured by finishVariableData.
        parcelable.writeToParcel(parcel, flags)
        finishVariableData(parcel, start)
    }

    fun writeString(parcel: Parcel, id: Int, value: String?) {
        if (value == null) return
        val start = beginVariableData(parcel, id)
        parcel.writeString(value)
        finishVariableData(parcel, start)
    }

    fun writeStringArray(parcel: Parcel, id: Int, values: Array<String>?) {
        if (values == null) return
        val start = beginVariableData(parcel, id)
        parcel.writeStringArray(values)
        finishVariableData(parcel, start)
    }

    fun writeStringList(parcel: Parcel, id: Int, values: List<String>?) {
        if (values == null) return
        val start = beginVariableData(parcel, id)
        parcel.writeStringList(values)
        finishVariableData(parcel, start)
    }

    fun writeTypedArray(parcel: Parcel, id: Int, values: Array<out Parcelable?>?, flags: Int) {
        if (values == null) return
        val start = beginVariableData(parcel, id)
        // Layout: the element count, then for each slot either a single 0 for null, or a size int
        // followed by the element's bytes.
        val length = values.size
        parcel.writeInt(length)
        for (index in 0 until length) {
            val parcelable = values[index]
            if (parcelable == null) {
                parcel.writeInt(0)
            } else {
                // Each element is written with a size prefix that is patched once the element is written
                val sizePosition = parcel.dataPosition()
                parcel.writeInt(1)
                val elementStart = parcel.dataPosition()
                parcelable.writeToParcel(parcel, flags)
                val elementEnd = parcel.dataPosition()
                parcel.setDataPosition(sizePosition)
                // Example: an element that writes 12 bytes turns the placeholder 1 at sizePosition
                // into 12, and the write position then jumps back to elementEnd.
                parcel.writeInt(elementEnd - elementStart)
                parcel.setDataPosition(elementEnd)
            }
        }
        finishVariableData(parcel, start)
    }

    fun writeTypedList(parcel: Parcel, id: Int, values: List<Parcelable?>?) {
        if (values == null) return
        // Same layout as writeTypedArray, but every element is written with flags 0. No flags
        // parameter is taken.
        val start = beginVariableData(parcel, id)
        val size = values.size
        parcel.writeInt(size)
        for (index in 0 until size) {
            val parcelable = values[index]
            if (parcelable == null) {
                parcel.writeInt(0)
            } else {
                // Records where the placeholder goes so it can be overwritten with the element's
                // byte length once the element is written.
                val sizePosition = parcel.dataPosition()
                parcel.writeInt(1)
                val elementStart = parcel.dataPosition()
                parcelable.writeToParcel(parcel, 0)
                val elementEnd = parcel.dataPosition()
                parcel.setDataPosition(sizePosition)
                parcel.writeInt(elementEnd - elementStart)
                parcel.setDataPosition(elementEnd)
            }
        }
        finishVariableData(parcel, start)
    }

    // Field header: id in the low 16 bits, size in the high 16 bits
    fun writeHeader(parcel: Parcel, id: Int, size: Int) {
        // Example: id 5 and size 8 give 0x00080005. The size must fit in 16 bits, and a size of
        // 0xffff would produce the same high half as the marker that beginVariableData writes.
        parcel.writeInt(id or (size shl 16))
    }

    // Writes a header with a placeholder size and returns the position where the data starts
    fun beginVariableData(parcel: Parcel, id: Int): Int {
        // The high half set to 0xffff marks a field whose length follows as a separate int,
        // instead of being packed into the header.
        parcel.writeInt(id or 0xffff0000.toInt())
        parcel.writeInt(0)
        // The returned position is just past the placeholder int. finishVariableData relies on the
        // placeholder sitting exactly 4 bytes before it.
        return parcel.dataPosition()
    }

    // Patches the placeholder size written by beginVariableData
    fun finishVariableData(parcel: Parcel, start: Int) {
        val end = parcel.dataPosition()
        // Seeks back 4 bytes to the placeholder, writes the body length, then restores the end
        // position so the next writes append. Example: start 40 and end 64 write 24 at position
        // 36.
        parcel.setDataPosition(start - 4)
        parcel.writeInt(end - start)
        parcel.setDataPosition(end)
    }

    fun planStatusCard(
        account: PlanAccount,
        callbacks: AccountCallbacks,
        checkExpiry: Boolean,
        detailed: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val quota = account.quota
        composer.startRestartGroup(-1808195731)
        // Each parameter gets a 3-bit slot: 4 for changed or 2 for unchanged, at bits 1–3, 4–6,
        // 7–9 and 10–12. These are ORed onto the caller's flags.
        val dirty = changed or (if (composer.changedInstance(account)) 4 else 2) or
            (if (composer.changedInstance(callbacks)) 32 else 16) or
            (if (composer.changedBoolean(checkExpiry)) 256 else 128) or
            (if (composer.changedBoolean(detailed)) 2048 else 1024)
        // 0x493 picks bit 0 plus the low two bits of each slot. The value equals 1170 (0x492) only
        // when all four slots read 2 and bit 0 is clear, and only then is the body skipped.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val language = composer.consume(LocalizedStrings.localLanguage) as AppLanguage
            val now = Instant.now()
            // The card is drawn in Russian when the language local is AppLanguage.RU, and in
            // English for any other language.
            val russian = language == AppLanguage.RU
            val subscription = account.subscription
            val knownPlans = CollectionUtils.listOf(arrayOf("free", "premium"))
            // Plans other than "free" and "premium" count as unknown. A null subscription gives a
            // null plan, which is not in the list.
            val isKnownPlan = CollectionUtils.contains(knownPlans, subscription?.tier)
            // The quota is treated as unlimited only for an active premium subscription. The !! is
            // reached only after the plan equals "premium", which already proves the subscription
            // is non-null.
            val quotaState = AccountUi.quotaState(
                quota,
                Checks.areEqual(subscription?.tier, "premium") && subscription!!.active
            )
            val limited = quotaState as? QuotaLimited
            // The expiry comes from subscription.expiresAt. The quota's resetAt is a fallback,
            // used only on the free plan. For example, a free plan with no expiresAt and a quota
            // reset time shows that reset time.
            var expiryText: String? = subscription?.expiresAt
            if (expiryText == null) {
                expiryText = if (quota != null) {
                    val resetAt = quota.rollsAt
                    if (resetAt == null || !Checks.areEqual(subscription?.tier, "free")) null else resetAt
                } else {
                    null
                }
            }
            val expiry: Instant? = if (expiryText != null) {
                // A string that fails to parse becomes a ResultFailure and then null. Bad input
                // shows the "unavailable" text instead of crashing the card.
                val parsed: Any = try {
                    Instant.parse(expiryText)
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
                (if (parsed is ResultFailure) null else parsed) as Instant?
            } else {
                null
            }
            if (checkExpiry && isKnownPlan &&
                (quotaState.equals(QuotaUnlimited.INSTANCE) || (limited?.remaining ?: 0L) > 0L) && expiry != null
            ) {
                expiry.isAfter(now)
            }
            val statusText: String
            if (expiry == null) {
                statusText = if (russian) {
                    "\u0421\u0440\u043e\u043a \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d"
                } else {
                    "Period unavailable"
                }
            } else {
                val offset = ZoneOffset.UTC
                // An expiry in year 9999 UTC is treated as no expiry at all and shows the
                // no-expiry text instead of a date.
                if (expiry.atZone(offset).year == 9999) {
                    statusText = if (russian) {
                        "\u0411\u0435\u0437 \u043e\u0433\u0440\u0430\u043d\u0438\u0447\u0435\u043d\u0438\u044f \u0441\u0440\u043e\u043a\u0430"
                    } else {
                        "No expiry"
                    }
                } else {
                    // Medium localized date in UTC, using the Russian or English locale to match
                    // the card text.
                    val date = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                        .withLocale(if (russian) Locale.forLanguageTag("ru") else Locale.ENGLISH)
                        .format(expiry.atZone(offset))
                    val prefix = if (expiry.isAfter(now)) {
                        // A future date on a free plan with no expiresAt must have come from
                        // resetAt, so it reads as a renewal. Any other future date reads as valid
                        // until that date.
                        if (Checks.areEqual(subscription?.tier, "free") && subscription!!.expiresAt == null) {
                            if (russian) "\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u0441\u044f " else "Renews "
                        } else {
                            if (russian) "\u0414\u0435\u0439\u0441\u0442\u0432\u0443\u0435\u0442 \u0434\u043e " else "Valid until "
                        }
                    } else {
                        // A date that is not after now gets the expired prefix, whatever the plan.
                        if (russian) "\u0418\u0441\u0442\u0451\u043a " else "Expired "
                    }
                    statusText = StringConcat.concat(prefix, date)
                }
            }
            val plan = subscription?.tier
            // The label is chosen by plan id. Any id that is neither "free" nor "premium", and a
            // missing subscription, get the "unavailable" label.
            val planText: String = if (Checks.areEqual(plan, "free")) {
                if (russian) {
                    "\u0411\u0435\u0441\u043f\u043b\u0430\u0442\u043d\u044b\u0439 \u0442\u0430\u0440\u0438\u0444"
                } else {
                    "Free plan"
                }
            } else if (Checks.areEqual(plan, "premium")) {
                if (russian) {
                    "Premium \u00b7 \u0431\u0435\u0437\u043b\u0438\u043c\u0438\u0442 \u0438 \u0431\u0435\u0437 \u0440\u0435\u043a\u043b\u0430\u043c\u044b"
                } else {
                    "Premium \u00b7 unlimited data and no ads"
                }
            } else if (russian) {
                "\u0422\u0430\u0440\u0438\u0444 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d"
            } else {
                "Plan unavailable"
            }
            // Only a limited quota has remaining and limit values. Unlimited or unknown quotas
            // leave both null, which drives the placeholder dash and an empty progress bar below.
            val remaining: Long? = limited?.remaining
            val limit: Long? = if (limited != null) limited.limit else null
            val empty = EmptyMarker.INSTANCE
            if (detailed) {
                // Detailed layout: a column that holds a row with the plan label and the usage
                // figure, a progress bar and the status line.
                composer.startReplaceGroup(-478784634)
                val colors = composer.consume(ThemeLocals.localColors) as MyWayColors
                val modifier = Modifier.Companion
                val fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                val columnPolicy = ColumnPolicies.measurePolicy(
                    SpacedArrangement(8.0f, true, ArrangementAlignment(1)), Alignments.start, composer, 6
                )
                val columnHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentLocalMap()
                val columnModifier = ComposeWidgets.materialize(composer, fillWidth)
                composer.startReusableNode()
                val inserting = composer.inserting
                val factory = LayoutNodeCompanion.T
                // On the first composition a new layout node is created. On later ones the
                // existing node is reused and only its setters are reapplied.
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                Updater.set(setMeasurePolicy, composer, columnPolicy)
                val setLocals = NodeSetters.setLocals
                Updater.set(setLocals, composer, columnLocals)
                val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                Updater.set(setCompositeKeyHash, composer, columnHash)
                Updater.applyCompositeKeyHash(composer)
                val setModifier = NodeSetters.setModifier
                Updater.set(setModifier, composer, columnModifier)
                val rowFill = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, centerVertically, composer, 48)
                val rowHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentLocalMap()
                val rowModifier = ComposeWidgets.materialize(composer, rowFill)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(setMeasurePolicy, composer, rowPolicy)
                Updater.set(setLocals, composer, rowLocals)
                NodeUpdates.setCompositeKeyHash(rowHash, composer, setCompositeKeyHash, composer)
                Updater.set(setModifier, composer, rowModifier)
                val planTextSize = PainterUtils.sp(14)
                val planColor = colors.inkStrong
                // The weighted modifier lets the plan label take the row's spare width, pushing
                // the usage text to the end.
                TextWidgets.text(
                    planText, WeightModifier(1.0f, true), planColor, planTextSize, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 24576, 0, 262120
                )
                // Remaining bytes are formatted for the current language. With no limited quota an
                // em dash is shown instead.
                val usageText = if (remaining != null) AccountUi.formatDataSize(remaining, language) else "\u2014"
                val usageTextSize = PainterUtils.sp(12)
                val usageColor = colors.inkSecondary
                TextWidgets.text(
                    usageText, TestTags.testTag(modifier, "signal-quota"), usageColor, usageTextSize, null, 0L, null, 0L,
                    0, false, 0, 0, null, null, composer, 24624, 0, 262120
                )
                // Closes the row node opened for the plan label and usage text.
                composer.end(true)
                // Example: remaining 250 and limit 1000 give 0.25. A zero or missing limit gives
                // 0, which also avoids dividing by zero, and overuse is clamped to at most 1.
                val progress: Float = if (remaining != null && limit != null && limit > 0L) {
                    (remaining.toDouble() / limit).coerceIn(0.0, 1.0).toFloat()
                } else {
                    0.0f
                }
                val progressChanged = composer.changedFloat(progress)
                var progressProvider = composer.rememberedValue()
                // The provider is rebuilt only when the progress value changes, so the bar keeps a
                // stable callback between recompositions with the same progress.
                if (progressChanged || progressProvider === empty) {
                    val value = progress
                    progressProvider = { value }
                    composer.updateRememberedValue(progressProvider)
                }
                val provider = progressProvider as Function0<Any?>
                val progressModifier = SizeModifiers.heightInMin(SizeModifiers.fillMaxWidth(modifier, 1.0f), 3.0f, 0.0f, 2)
                val accent = colors.accent
                val track = colors.surfaceMuted
                var trackCallback = composer.rememberedValue()
                // This callback has no inputs, so it is created once and kept for the life of this
                // group.
                if (trackCallback === empty) {
                    trackCallback = StaticLambda(14)
                    composer.updateRememberedValue(trackCallback)
                }
                ProgressIndicators.linearProgress(
                    provider, progressModifier, accent, track, 0, 0.0f, trackCallback as Function1<Any?, Any?>, composer, 1769520
                )
                val statusTextSize = PainterUtils.sp(11)
                val statusLineHeight = PainterUtils.sp(16)
                TextWidgets.text(
                    statusText, null, colors.inkSecondary, statusTextSize, null, 0L, null, statusLineHeight, 0, false, 0,
                    0, null, null, composer, 24576, 48, 260074
                )
                // Opens and at once closes an empty replace group so the group structure stays the
                // same on every pass.
                composer.startReplaceGroup(-913064763)
                composer.end(false)
                // Closes the column node, then the replace group opened for the detailed branch.
                composer.end(true)
                composer.end(false)
            } else {
                // Compact layout: the figures and both texts go to quotaSummary with a click
                // callback that is created once and remembered.
                composer.startReplaceGroup(1785710981)
                var onClick = composer.rememberedValue()
                if (onClick === empty) {
                    onClick = StaticLambda(15)
                    composer.updateRememberedValue(onClick)
                }
                AccountUi.quotaSummary(
                    remaining, limit, language, statusText, planText, null, onClick as Function1<Any?, Any?>, composer, 12582912
                )
                composer.end(false)
            }
        } else {
            // Nothing changed, so the whole group is skipped and the previous output is kept.
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Stores a restarter that holds the same arguments and the caller's original flags.
            // The scope can then rerun this function without the caller.
            scope.updateBlock = PlanCardRestarter(account, callbacks, checkExpiry, detailed, changed)
        }
    }

    fun featureRow(text: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1206593097)
        // A single 3-bit slot for text: 4 if changed, 2 if not. The body is skipped only when the
        // low bits read exactly 2, which means the text is unchanged and bit 0 is clear.
        val dirty = changed or (if (composer.changed(text)) 4 else 2)
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val colors = composer.consume(ThemeLocals.localColors) as MyWayColors
            val centerVertically = Alignments.centerVertically
            val rowPolicy = RowPolicies.measurePolicy(
                SpacedArrangement(10.0f, true, ArrangementAlignment(1)), centerVertically, composer, 54
            )
            val rowHash = composer.compoundKeyHash.hashCode()
            val rowLocals = composer.currentLocalMap()
            val modifier = Modifier.Companion
            val rowModifier = ComposeWidgets.materialize(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(LayoutNodeCompanion.T)
            } else {
                composer.useNode()
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy)
            Updater.set(NodeSetters.setLocals, composer, rowLocals)
            Updater.set(NodeSetters.setCompositeKeyHash, composer, rowHash)
            Updater.applyCompositeKeyHash(composer)
            Updater.set(NodeSetters.setModifier, composer, rowModifier)
            // An 18-unit check icon drawn in the theme tint sits before the text, with 10 units
            // between them from the row arrangement.
            val icon = AppIcons.checkIcon()
            val tint = colors.iconTint
            Icons.icon(icon, null, SizeModifiers.size(modifier, 18.0f), tint, composer, 432, 0)
            TextWidgets.text(
                text, null, colors.inkStrong, PainterUtils.sp(13), TextWeight.labelWeight, 0L, null, 0L, 0, false, 0, 0,
                null, null, composer, dirty and 0xe or 0x186000, 0, 262058
            )
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = StringRestarter(text, changed, 9)
        }
    }

    fun privacyPolicyButton(changed: Int, composer: Composer) {
        composer.startRestartGroup(1455713163)
        // With no parameters, the body runs whenever the caller passes any non-zero flags.
        if (composer.shouldExecute(changed and 1, changed != 0)) {
            val colors = composer.consume(ThemeLocals.localColors) as MyWayColors
            val uriHandler = composer.consume(UiLocals.localLinkOpener) as nr
            // Uses only the language of the first configured locale. Region and script are
            // ignored.
            val language = (composer.consume(ConfigurationLocals.configuration) as Configuration).locales.get(0).language
            val invalid = composer.changedInstance(uriHandler) or composer.changed(language)
            var onClick = composer.rememberedValue()
            // The click action is rebuilt when the URI handler instance or the language changes,
            // so it never opens the policy with a stale language or handler.
            if (invalid || onClick === EmptyMarker.INSTANCE) {
                onClick = PrivacyAction(uriHandler, language, 2)
                composer.updateRememberedValue(onClick)
            }
            kd.o(
                onClick as Function0<Any?>,
                TestTags.testTag(SizeModifiers.heightInMin(Modifier.Companion, 48.0f, 0.0f, 2), "account.premium.privacy"),
                false, null, null, null,
                ComposableLambdas.rememberLambda(1488864750, ScreenContentLambda(colors, 1), composer),
                composer, 805306416, 508
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restarter captures only the caller's flags because the function takes no other
            // input.
            scope.updateBlock = ChangedRestarter(changed, 1)
        }
    }

    fun planOptionRow(option: PlayProduct, selected: Boolean, onSelect: Function0<Any?>, composer: Composer, changed: Int) {
        composer.startRestartGroup(-980099216)
        // The slots are option at bits 1–3, selected at bits 4–6 and onSelect at bits 7–9. 0x93
        // against 146 (0x92) skips only when all three read unchanged and bit 0 is clear.
        val dirty = changed or (if (composer.changed(option)) 4 else 2) or
            (if (composer.changedBoolean(selected)) 32 else 16) or
            (if (composer.changedInstance(onSelect)) 256 else 128)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val colors = composer.consume(ThemeLocals.localColors) as MyWayColors
            val description = PlanCatalog.describe(option.productId)
            val modifier = Modifier.Companion
            // The modifiers apply from the inside out: a full-width row at least 48 tall that is
            // selectable, then a border that is thicker and accent-coloured when selected, a
            // rounded background and 16 units of padding.
            val cardModifier = SharedUtils.paddingAll(
                BackgroundModifiers.background(
                    ModifierStyles.border(
                        SelectionModifiers.selectable(
                            SizeModifiers.heightInMin(SizeModifiers.fillMaxWidth(modifier, 1.0f), 48.0f, 0.0f, 2),
                            selected, false, Role(3), onSelect, 10
                        ),
                        if (selected) 2.0f else 1.0f,
                        if (selected) colors.accent else colors.border,
                        Shapes.roundedCorner(16.0f)
                    ),
                    colors.surfaceWhite,
                    Shapes.roundedCorner(16.0f)
                ),
                16.0f
            )
            val start = Alignments.start
            val top = Arrangements.top
            // The outer column holds the radio-and-text row, and after that row the price line.
            val columnPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0)
            val columnHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentLocalMap()
            val columnModifier = ComposeWidgets.materialize(composer, cardModifier)
            composer.startReusableNode()
            val inserting = composer.inserting
            val factory = LayoutNodeCompanion.T
            if (inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            Updater.set(setMeasurePolicy, composer, columnPolicy)
            val setLocals = NodeSetters.setLocals
            Updater.set(setLocals, composer, columnLocals)
            val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
            Updater.set(setCompositeKeyHash, composer, columnHash)
            Updater.applyCompositeKeyHash(composer)
            val setModifier = NodeSetters.setModifier
            Updater.set(setModifier, composer, columnModifier)
            val centerVertically = Alignments.centerVertically
            val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, centerVertically, composer, 48)
            val rowHash = composer.compoundKeyHash.hashCode()
            val rowLocals = composer.currentLocalMap()
            val rowModifier = ComposeWidgets.materialize(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy)
            Updater.set(setLocals, composer, rowLocals)
            NodeUpdates.setCompositeKeyHash(rowHash, composer, setCompositeKeyHash, composer)
            Updater.set(setModifier, composer, rowModifier)
            // dirty shr 3 and 0xe moves the selected slot from bits 4–6 down to bits 1–3, which is
            // where the radio expects its first argument's flags.
            ComposeWidgets.switchControl(selected, null, false, null, composer, dirty shr 3 and 0xe or 0x30, 60)
            val weight = WeightModifier(1.0f, true)
            val textPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0)
            val textHash = composer.compoundKeyHash.hashCode()
            val textLocals = composer.currentLocalMap()
            // The weight lets the title and subtitle column fill the space between the radio and
            // the row's end.
            val textModifier = ComposeWidgets.materialize(composer, weight)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(setMeasurePolicy, composer, textPolicy)
            Updater.set(setLocals, composer, textLocals)
            NodeUpdates.setCompositeKeyHash(textHash, composer, setCompositeKeyHash, composer)
            Updater.set(setModifier, composer, textModifier)
            val title = StringResources.stringResource(description.titleRes, composer)
            val titleColor = colors.inkStrong
            val titleStyle = TypographyDefaults.bodyStyle
            TextWidgets.text(
                title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                131066
            )
            TextWidgets.text(
                StringResources.stringResource(description.subtitleRes, composer), null, colors.inkSecondary, 0L, null, 0L,
                null, 0L, 0, false, 0, 0, null, TypographyDefaults.captionStyle, composer, 0, 0, 131066
            )
            // The first end closes the title and subtitle column, and the second closes the row.
            // The price text that follows therefore goes into the outer column, below the row.
            composer.end(true)
            composer.end(true)
            val price = option.formattedPrice
            val priceColor = colors.inkStrong
            TextWidgets.text(
                price, SharedUtils.paddingEdges(modifier, 48.0f, 0.0f, 0.0f, 0.0f, 14), priceColor, 0L, null, 0L,
                null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131064
            )
            // Closes the outer card column that was opened with the card modifier.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = PlanOptionRestarter(changed, 1, option, onSelect, selected)
        }
    }

    fun premiumScreen(
        state: PremiumState,
        quotaBytes: Long?,
        onBack: Function0<Any?>,
        onPlanSelected: Function1<Any?, Any?>,
        onContinue: Function0<Any?>,
        composer: Composer,
        changed: Int,
    ) {
        val plans = state.products
        composer.startRestartGroup(-861206397)
        var dirty: Int
        // A slot that the caller already filled in is trusted as is. The composer is asked to
        // compare a parameter only when its slot is 0, for example when (changed and 6) == 0 for
        // state.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(quotaBytes)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onBack)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onPlanSelected)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(onContinue)) 16384 else 8192)
        }
        // 0x2493 against 9362 (0x2492) means every one of the five slots reads unchanged and bit 0
        // is clear. That is the only case where the screen is skipped.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            val colors = composer.consume(ThemeLocals.localColors) as MyWayColors
            // Font scales above 1.3 count as large. The flag is passed to the content builder.
            val largeFont = (composer.consume(UiLocals.localDensity) as ScreenDensity).fontScale() > 1.3f
            val storageUnit = StringResources.stringResource(R.string.account_storage_unit, composer)
            val plansChanged = composer.changed(plans)
            var selection = composer.rememberedValue()
            // The selection is rebuilt only when the plan list changes. Otherwise the user's
            // earlier choice survives recomposition.
            if (plansChanged || selection === EmptyMarker.INSTANCE) {
                // Preselect the yearly plan, falling back to the first one
                var yearly: Any? = null
                val iterator = (plans as Iterable<*>).iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    // Case-insensitive match on the id. Example: ids ["monthly", "Yearly"] select
                    // "Yearly", and ["monthly", "weekly"] fall back to "monthly".
                    if (Strings.containsText((next as PlayProduct).productId, "year", true)) {
                        yearly = next
                        break
                    }
                }
                val yearlyPlan = yearly as PlayProduct?
                var selectedId: String? = null
                if (yearlyPlan != null) {
                    selectedId = yearlyPlan.productId
                } else {
                    val first = CollectionUtils.firstOrNull(plans) as PlayProduct?
                    if (first != null) {
                        selectedId = first.productId
                    }
                }
                // An empty plan list leaves the selection null.
                selection = StateFactory.mutableStateOf(selectedId)
                composer.updateRememberedValue(selection)
            }
            val selectedPlan = selection as MutableValue
            // Back navigation is handled only while the state is not busy. dirty shr 3 and 0x70
            // moves the onBack slot from bits 7–9 to bits 4–6, the second-argument position.
            BackHandlerHelpers.a(!state.busy, onBack, composer, dirty shr 3 and 0x70, 0)
            Containers.box(
                TestTags.testTag(
                    LazyInsetHelpers.c0(
                        Backgrounds.background(SizeModifiers.fillMaxSize, colors.pageBackground, PainterUtils.rectangleShape)
                    ),
                    "account.premium.screen"
                ),
                Alignments.topCenter,
                ComposableLambdas.rememberLambda(
                    242194009,
                    PremiumAccountContent(
                        largeFont, colors, state, selectedPlan, onPlanSelected, onContinue, onBack, quotaBytes,
                        storageUnit
                    ),
                    composer
                ),
                composer, 3120, 4
            )
        } else {
            // No input changed, so the previous screen output is kept as it was.
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = PremiumScreenRestarter(state, quotaBytes, onBack, onPlanSelected, onContinue, changed)
        }
    }

    fun emptyLayout(composer: Composer, modifier: Modifier) {
        // A leaf node with a fixed measure policy and no children. The composite key hash is
        // applied last here, after the modifier.
        val policy = EmptyLayoutPolicy.INSTANCE
        val hash = composer.compoundKeyHash.hashCode()
        val materialized = ComposeWidgets.materialize(composer, modifier)
        val locals = composer.currentLocalMap()
        composer.startReusableNode()
        // The node is created only on first insertion. Later calls reuse it and just reapply the
        // setters.
        if (composer.inserting) {
            composer.createNode(LayoutNodeCompanion.T)
        } else {
            composer.useNode()
        }
        Updater.set(NodeSetters.setMeasurePolicy, composer, policy)
        Updater.set(NodeSetters.setLocals, composer, locals)
        Updater.applyCompositeKeyHash(composer)
        Updater.set(NodeSetters.setModifier, composer, materialized)
        Updater.set(NodeSetters.setCompositeKeyHash, composer, hash)
        composer.end(true)
    }

    fun signalQualityOf(reading: PingState): SignalQuality? {
        // A measured reading maps through its score. Pending and unknown readings report
        // Unmeasured, a lost signal reports Bad, and any other reading hits Unreachable.fail.
        if (reading is PingResult) {
            return StateUtils.qualityFromScore(reading.value)
        }
        if (!reading.equals(PingMeasuring.INSTANCE) && !reading.equals(PingIdle.INSTANCE)) {
            if (reading.equals(PingFailed.INSTANCE)) {
                return SignalQuality.Bad
            }
            Checks.unreachable()
            return null
        }
        return SignalQuality.Unmeasured
    }

    fun computeIndex(x: Float, spacing: Float, pageSize: Float, itemCount: Int, initialPage: Int): Int {
        // Returns -1 when itemCount equals initialPage.
        if (itemCount == initialPage) return -1

        // fullSteps is clamped to at least 0, and lastStep is capped at 1. Example: itemCount 4
        // gives round(pageSize·1 + spacing·2 + x). itemCount 1 gives round(pageSize·0 + x).
        val fullSteps = itemCount - 2
        val lastStep = itemCount - 1
        return LayoutUtils.roundToInt(
            pageSize * (if (lastStep <= 1) lastStep else 1) + (spacing * (if (fullSteps < 0) 0 else fullSteps) + x)
        )
    }

    suspend fun emitAllFromChannel(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, channel: kotlinx.coroutines.channels.ReceiveChannel<Any?>, consume: Boolean): Any {
        // A ThrowingCollector fails straight away with its stored error before the channel is
        // touched, and in that case the channel is not cancelled.
        if (collector is ThrowingCollector) {
            throw collector.error
        }
        var failure: Throwable? = null
        try {
            val iterator = channel.iterator()
            while (iterator.hasNext()) {
                // Items are emitted one by one in the channel's order, suspending on each emit
                // until the collector accepts it.
                collector.emit(iterator.next())
            }
        } catch (e: Throwable) {
            // The failure is kept so the finally block can cancel the channel with it. The rethrow
            // still passes the original error to the caller.
            failure = e
            throw e
        } finally {
            if (consume) {
                // A failing consumer cancels the channel with its cause
                val cause = failure
                // On normal completion the channel is cancelled with a null cause. A
                // CancellationException is passed through as is, and any other error is wrapped so
                // the cancellation keeps it as its cause.
                channel.cancel(
                    if (cause == null) {
                        null
                    } else {
                        cause as? CancellationException
                            ?: kotlinx.coroutines.CancellationException("Channel was consumed, consumer had failed", cause)
                    }
                )
            }
        }
        return VoidResult.INSTANCE
    }

    suspend fun editEntry(store: KeyedStore, key: String): Any {
        // Suspends until the store finishes the edit for this key, then returns the unit marker.
        store.edit(key, EditLambda(9))
        return VoidResult.INSTANCE
    }

    /**
     * Appends an InsetsElement after the existing modifiers, so it applies inside everything
     * chained before it.
     */
    fun Modifier.clipWithInsets(insets: InsetsSource): Modifier = then(InsetsElement(insets))

    fun synthesisFlags(style: Int, weight: TextWeight): Int {
        // Bold when the weight is at or above the synthetic-bold threshold. Italic when style
        // equals 1.
        val bold = weight.compareTo(TextWeight.syntheticBoldThreshold) >= 0
        val italic = style == 1
        // Bit 0 means bold and bit 1 means italic. For example, bold italic gives 3, italic alone
        // gives 2 and plain gives 0.
        if (italic && bold) {
            return 3
        }
        if (bold) {
            return 1
        }
        if (italic) {
            return 2
        }
        return 0
    }

    suspend fun ss4.resolveScope(): kotlin.coroutines.CoroutineContext? {
        // In compatibility mode, a caller whose context already holds a transaction element is
        // rejected through StateErrors.fail. Otherwise the store's own scope context is used.
        if (inCompatibilityMode()) {
            if (coroutineContext.get(TransactionElement.KEY) == null) {
                return coroutineScope.coroutineContext
            }
            StateErrors.fail()
            return null
        }
        return coroutineScope.coroutineContext
    }

    fun NodeDelegate.invalidateSemantics() {
        // Detached nodes are skipped because they have no coordinator. Attached ones have their
        // layer invalidated through the coordinator found by requireCoordinator.
        if ((this as ModifierNodeImpl).node.isAttached) {
            LayoutUtils.requireCoordinator(this, 1).invalidateLayer()
        }
    }

    fun isOutermostLookaheadRoot(node: LayoutTreeNode): Boolean {
        // A node counts as outermost when it has a lookahead root and either has no parent
        // lookahead root or is marked detached from the parent's lookahead.
        if (node.lookaheadRoot != null) {
            val parent = node.parentNode()
            if (parent?.lookaheadRoot == null || node.layoutDelegate.detachedFromParentLookahead) {
                return true
            }
        }
        return false
    }

    /**
     * Appends a CallbackElement after the existing modifiers.
     */
    fun Modifier.withNodeCallback(callback: Function1<Any?, Any?>): Modifier = then(CallbackElement(callback))

    fun parseCacheControl(headers: okhttp3.Headers): CacheDirectives {
        val size = headers.size
        var canUseHeaderValue = true
        var headerValue: String? = null
        var noCache = false
        var noStore = false
        // -1 means absent for these seconds fields, while the booleans default to false.
        var maxAgeSeconds = -1
        var sMaxAgeSeconds = -1
        var isPrivate = false
        var isPublic = false
        var mustRevalidate = false
        var maxStaleSeconds = -1
        var minFreshSeconds = -1
        var onlyIfCached = false
        var noTransform = false
        var immutable = false
        for (index in 0 until size) {
            val name = headers.name(index)
            val value = headers.value(index)
            if (name.equals("Cache-Control", ignoreCase = true)) {
                if (headerValue == null) {
                    headerValue = value
                } else {
                    canUseHeaderValue = false
                }
            } else {
                if (!name.equals("Pragma", ignoreCase = true)) {
                    continue
                }
                canUseHeaderValue = false
            }
            var pos = 0
            // Each pass reads one directive, optionally followed by =parameter. Example:
            // "max-age=60, private" reads max-age with "60", then an empty directive at the comma,
            // then "private".
            while (pos < value.length) {
                val length = value.length
                var tokenEnd = pos
                while (true) {
                    if (tokenEnd >= length) {
                        tokenEnd = value.length
                        break
                    }
                    // A directive name ends at '=', ',' or ';', or at the end of the value.
                    if (Strings.containsChar("=,;", value[tokenEnd])) {
                        break
                    }
                    tokenEnd++
                }
                val directive = Strings.trim(value.substring(pos, tokenEnd)).toString()
                val parameter: String?
                if (tokenEnd != value.length && value[tokenEnd] != ',' && value[tokenEnd] != ';') {
                    tokenEnd++
                    HttpUtils.emptyBytes
                    val valueLength = value.length
                    while (true) {
                        if (tokenEnd >= valueLength) {
                            tokenEnd = value.length
                            break
                        }
                        val c = value[tokenEnd]
                        // Spaces and tabs after '=' are skipped before checking for a quote.
                        if (c != ' ' && c != '\t') {
                            break
                        }
                        tokenEnd++
                    }
                    if (tokenEnd < value.length && value[tokenEnd] == '"') {
                        // Quoted parameter
                        tokenEnd++
                        val closingQuote = Strings.indexOf(value, '"', tokenEnd, 4).let { if (it < 0) value.length else it }
                        parameter = value.substring(tokenEnd, closingQuote)
                        pos = closingQuote + 1
                    } else {
                        val remainingLength = value.length
                        pos = tokenEnd
                        while (true) {
                            if (pos >= remainingLength) {
                                pos = value.length
                                break
                            }
                            // An unquoted parameter runs to the next ',' or ';' and is trimmed.
                            if (Strings.containsChar(",;", value[pos])) {
                                break
                            }
                            pos++
                        }
                        parameter = Strings.trim(value.substring(tokenEnd, pos)).toString()
                    }
                } else {
                    tokenEnd++
                    pos = tokenEnd
                    parameter = null
                }
                // Directive names match case-insensitively. Unknown names are ignored, and a
                // repeated directive keeps its last value.
                if ("no-cache".equals(directive, ignoreCase = true)) {
                    noCache = true
                } else if ("no-store".equals(directive, ignoreCase = true)) {
                    noStore = true
                } else if ("max-age".equals(directive, ignoreCase = true)) {
                    maxAgeSeconds = HttpUtils.toNonNegativeInt(-1, parameter)
                } else if ("s-maxage".equals(directive, ignoreCase = true)) {
                    sMaxAgeSeconds = HttpUtils.toNonNegativeInt(-1, parameter)
                } else if ("private".equals(directive, ignoreCase = true)) {
                    isPrivate = true
                } else if ("public".equals(directive, ignoreCase = true)) {
                    isPublic = true
                } else if ("must-revalidate".equals(directive, ignoreCase = true)) {
                    mustRevalidate = true
                } else if ("max-stale".equals(directive, ignoreCase = true)) {
                    // max-stale passes Int.MAX_VALUE where the other numeric directives pass -1.
                    maxStaleSeconds = HttpUtils.toNonNegativeInt(Int.MAX_VALUE, parameter)
                } else if ("min-fresh".equals(directive, ignoreCase = true)) {
                    minFreshSeconds = HttpUtils.toNonNegativeInt(-1, parameter)
                } else if ("only-if-cached".equals(directive, ignoreCase = true)) {
                    onlyIfCached = true
                } else if ("no-transform".equals(directive, ignoreCase = true)) {
                    noTransform = true
                } else if ("immutable".equals(directive, ignoreCase = true)) {
                    immutable = true
                }
            }
        }
        // The raw Cache-Control text is returned only when it was the single caching header seen.
        val resultHeaderValue = if (!canUseHeaderValue) null else headerValue
        return CacheDirectives(
            noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate, maxStaleSeconds,
            minFreshSeconds, onlyIfCached, noTransform, immutable, resultHeaderValue
        )
    }

    fun runInTransaction(
        fastPathTransactionDispatcher: ss4,
        forceOpenTransaction: Boolean,
        useTopContinuation: Boolean,
        context: Function1<Any?, Any?>,
    ): Any? {
        // Blocking database work must not run on the main thread, so this check comes first.
        fastPathTransactionDispatcher.assertNotMainThread()
        // In compatibility mode, a thread that carries a suspending transaction id without being
        // inside a transaction is rejected, and the method returns null after the illegal-state
        // call.
        if (
            fastPathTransactionDispatcher.inCompatibilityMode() &&
            !fastPathTransactionDispatcher.inTransaction() &&
            fastPathTransactionDispatcher.suspendingTransactionId.get() != null
        ) {
            Checks.illegalState("Cannot access database on a different coroutine context inherited from a suspending transaction.")
            return null
        }
        // Blocks the calling thread until the transaction block has run, and returns that block's
        // result.
        return Coroutines.runBlocking(kotlin.coroutines.EmptyCoroutineContext, 
            TransactionBlock(
                null,
                context,
                fastPathTransactionDispatcher,
                forceOpenTransaction,
                useTopContinuation,
            )
        )
    }

    suspend fun runWithRetry(
        dispatcher: ss4,
        transactionDispatcher: Boolean,
        inTransaction: Function1<Any?, Any?>,
    ): Any? {
        // When a compatibility-mode transaction is already open, the block runs on the current
        // connection directly instead of switching context.
        if (dispatcher.inCompatibilityMode() && dispatcher.isOpen() && dispatcher.inTransaction()) {
            return dispatcher.useConnection(
                transactionDispatcher,
                ProbeRetryCoroutine(null, inTransaction, dispatcher, transactionDispatcher)
            )
        }
        // Otherwise the block moves onto the context chosen by resolveScope. That context is
        // non-null whenever resolveScope returns normally.
        val context = dispatcher.resolveScope() as kotlin.coroutines.CoroutineContext
        return Coroutines.withContext(context, RetryStep(null, inTransaction, dispatcher, transactionDispatcher))
    }

    // Adds an integer offset to a packed pair of floats
    fun addFloatPairs(a: Long, b: Long): Long {
        // The high half of a is a float bit pattern, while the high half of b is added as a signed
        // int. Example: a = (1.5f, 2.0f) and b = (3, -1) give (4.5f, 1.0f).
        val first = Float.fromBits((a shr 32).toInt()) + (b shr 32).toInt()
        val second = Float.fromBits((a and 0xffffffffL).toInt()) + (b and 0xffffffffL).toInt()
        // The low half is masked before the OR, so a negative float's sign extension cannot
        // overwrite the high 32 bits.
        return (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
    }

    fun readLocal(map: PersistentHashMap, key: LocalKey): Any? {
        val holder = map.get(key)
        // A key that is missing from the map falls back to the key's default holder. That holder
        // still reads its value against the given map.
        // The stand-in's maps keep the provided values themselves, so a value that is not a holder is read as it is.
        return (holder as? LocalValueHolder)?.readValue(map) ?: map.read(key)
    }

    // Rounds a packed pair of floats to a packed pair of ints
    fun roundFloatPair(p: Long): Long {
        // Math.round rounds halves upward. Example: (2.5f, -1.5f) packs to (3, -1).
        val first = Math.round(Float.fromBits((p shr 32).toInt()))
        // The low int is masked to 32 bits so a negative value does not spread into the high int.
        return (Math.round(Float.fromBits((p and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or
            (first.toLong() shl 32)
    }

    fun Modifier.scrollableContainer(
        state: NestedScrollState,
        orientation: AxisOrientation,
        flingBehavior: FlingHandler,
        isReverseDirection: Boolean,
        nestedScrollState: StyleHolder,
        scrollManager: MutableInteractionSource,
        accessibilityManager: ScrollSpec,
    ): Modifier {
        val vertical = AxisOrientation.Vertical
        val base = Modifier.Companion
        // The clip for the orientation comes first, and the scrollable element is chained after
        // it.
        return then(
            if (orientation == vertical) base.then(ScrollClip.vertical) else base.then(ScrollClip.horizontal)
        ).then(
            ScrollableNodeElement(
                flingBehavior, accessibilityManager, nestedScrollState, scrollManager, orientation, state,
                isReverseDirection, false
            )
        )
    }

    // Binary search for offset + 1; returns the insertion point when it is absent
    fun findIndexAfter(table: OffsetTable, offset: Int): Int {
        val offsets = table.offsets
        // The offsets must be ascending. Only the first entries.size values are searched.
        val target = offset + 1
        val count = table.entries.size
        var high = count - 1
        var low = 0
        var mid = 0
        while (true) {
            if (low > high) {
                mid = -low - 1
                break
            }
            // The unsigned shift keeps the midpoint correct even if low + high overflows Int.
            mid = (low + high) ushr 1
            val value = offsets[mid]
            if (value < target) {
                low = mid + 1
                continue
            }
            if (value <= target) {
                // An exact match returns its index. Example: offsets [0, 5, 10] and offset 4
                // search for 5 and return 1.
                break
            }
            high = mid - 1
        }
        if (mid >= 0) {
            return mid
        }
        // When the target is absent, mid holds -low-1, and its inverse gives back low, the
        // insertion point. Example: offsets [0, 5, 10] and offset 6 return 2.
        return mid.inv()
    }

    // Spacer (as RecomposeScopeHelpers.f) and a modifier carrying a one-argument block, under the names LegalSheetContent gives them.
    @JvmStatic
    fun EmptyStateBox(composer: Composer, modifier: Modifier) = RecomposeScopeHelpers.f(composer, modifier)

    @JvmStatic
    fun withOnClick(modifier: Modifier, block: Consumer): Modifier = modifier.then(Modifier.element("withOnClick", block))
}
