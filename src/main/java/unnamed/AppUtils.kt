/*
 * Groups unrelated helpers behind one singleton. They cover config and draft validation,
 * Compose-style render functions, device and feature checks, WAV chunk scanning, coroutine
 * helpers, resource caching and text selection geometry. Each render function opens a restart
 * group and works out a dirty bitmask from the composer's change checks. It then runs or skips its
 * body and finally registers a restart block that captures its arguments so the composer can call
 * it again. Feature checks and the color-state-list cache keep shared mutable state on this
 * object. That state is filled on first use and reused by every later caller.
 */
package unnamed

import androidx.compose.ui.Modifier

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.UserManager
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import com.lanbemex.vpn.R
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.Executor
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.Composer as ComposerState
import unnamed.AcceptanceResolver as AndroidConfig
import unnamed.Shape as DialogShape
import unnamed.DialogProperties as DialogOptions
import unnamed.ContentLambda3 as DialogRestart
import unnamed.Columns as ColumnLayouts
import unnamed.ArrangementAlignment as AlignmentRule
import unnamed.LocalizedStrings as Localizer
import unnamed.CancellableContinuationAdapter as ResumableContinuation
import unnamed.SupervisorJobImpl as SupervisedJob
import unnamed.RoutingPolicy as SyncKind
import unnamed.RoutingSelection as ServerPicker
import unnamed.ConfigStore as LookupHelper
import kotlin.collections.AbstractMutableList as BaseCollection
import unnamed.PainterUtils as TagModifiers
import unnamed.TaskAction as BoundCallback
import unnamed.LegalSheetContent as ListRestart
import unnamed.DeviceRecord as RowData
import unnamed.TextLayoutResult as TextLayoutSnapshot
import kotlinx.coroutines.CoroutineDispatcher as DispatcherBase
import unnamed.SyncItems as RuleList
import unnamed.ComposableLambdaImpl as CacheKey
import kotlinx.serialization.json.Json as JsonFormat
import kotlinx.coroutines.Deferred as EventSource
import kotlinx.coroutines.CompletableDeferred as ChangeCallback

/**
 * Every caller shares the single object instance, so the nullable Boolean caches and the color
 * cache below are process-wide.
 */
object AppUtils {

    /**
     * Decodes a three-level string map and returns the "android" section wrapped in AndroidConfig.
     * Any shape violation throws IllegalArgumentException, and a missing "android" key does too.
     * For example,
     * {"android":{"ru":{"vpn_data":"a","free_ads":"b"},"en":{"vpn_data":"c","free_ads":"d"}}}
     * passes, but dropping "en" or leaving a value as "  " throws.
     */
    @JvmStatic fun parseAndroidConfig(payload: String): AndroidConfig {
        val aJson = JsonFormat.Default.decodeFromString(
            StringMapSerializer(StringMapSerializer(StringMapSerializer(StringSerializer.INSTANCE))),
            payload
        ) as Map<*, *>
        // The cast is not checked at runtime; the nested serializer passed above is what makes the
        // shape match.
        @Suppress("UNCHECKED_CAST")
        val rawAndroid = requireNotNull(aJson["android"]) as Map<String, Map<String, String>>
        // An empty android section skips every check below and is accepted as it is.
        if (rawAndroid.isNotEmpty()) {
            // Uses set equality, so an extra locale key fails just as a missing one does.
            require(rawAndroid.keys == setOf("ru", "en"))
            for (section in rawAndroid.values) {
                // Each locale must carry exactly these two entries.
                require(section.keys == setOf("vpn_data", "free_ads"))
                for (value in section.values) {
                    require(!value.isBlank())
                }
            }
        }
        return AndroidConfig(rawAndroid)
    }

    @JvmStatic fun renderStyledSection(
        text: () -> Unit,
        style: CacheKey,
        modifier: Modifier?,
        onClick: (Any?, Any?) -> Any?,
        onLongClick: (Any?, Any?) -> Any?,
        onDoubleClick: ((Any?, Any?) -> Any?)?,
        tab: DialogShape?,
        contentPadding: Long,
        foregroundColor: Long,
        backgroundColor: Long,
        textColor: Long,
        border: DialogOptions?,
        composer: ComposerState,
        changed: Int,
        defaults: Int
    ) {
        // The dirty mask records, per parameter, whether the composer saw a new value. A slot is
        // only computed when the caller's changed flags left it at zero.
        composer.startRestartGroup(94478519)
        // For text the slot becomes 4 when the composer reports a change and 2 when it does not.
        // Caller-supplied bits in mask 6 are kept as they are.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
        // The 0x180 bits are set without any comparison, so that slot always reads as a fixed
        // value.
        dirty = (if ((changed and 0x30) == 0) dirty or (if (composer.changed(style)) 32 else 16) else dirty) or 0x180
        dirty = (if ((changed and 0xc00) == 0) dirty or (if (composer.changed(onClick)) 2048 else 1024) else dirty) or 0x6000
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.changed(onLongClick)) 131072 else 65536)
        }
        // Bit 0x40 of defaults means the caller omitted onDoubleClick. The slot is then forced and
        // the callback becomes null in the defaults branch.
        val doubleClickDefault = defaults and 0x40
        var doubleClick = onDoubleClick
        if (doubleClickDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.changed(onDoubleClick)) 1048576 else 524288)
        }
        // These three slots are filled with constant bits rather than comparisons, so the colors
        // they track are never compared here.
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or 0x400000
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or 0x2000000
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or 0x10000000
        }
        var padding = contentPadding
        var foreground = foregroundColor
        var background = backgroundColor
        var textTint = textColor
        val resolvedModifier: Modifier?
        val resolvedBorder: DialogOptions?
        val resolvedTab: DialogShape?
        if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
            composer.startDefaults()
            val finalDirty: Int
            // When the caller set bit 1 and the composer's defaults are still valid, the
            // previously passed modifier, tab and border are kept, and default resolution is
            // skipped.
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                // Keeps the low 22 bits and the top bit of dirty, dropping the slots above them
                // before forwarding.
                finalDirty = dirty and 0x803fffff.toInt()
                resolvedModifier = modifier
                resolvedTab = tab
                resolvedBorder = border
            } else {
                // Fills the shape, the four Long values, the border and the modifier from theme
                // tokens and fresh defaults. These resolved values, not the caller's, go on to
                // DialogContent.
                doubleClick = if (doubleClickDefault != 0) null else doubleClick
                resolvedTab = ShapeTokens.resolve(UiTokens.surfaceShape, composer)
                padding = ColorTokens.resolve(UiTokens.containerColor, composer)
                foreground = ColorTokens.resolve(UiTokens.iconColor, composer)
                finalDirty = dirty and 0x803fffff.toInt()
                background = ColorTokens.resolve(UiTokens.titleColor, composer)
                textTint = ColorTokens.resolve(UiTokens.textColor, composer)
                resolvedBorder = DialogOptions(7)
                resolvedModifier = Modifier.Companion
            }
            composer.endDefaults()
            // Clears bit 0 and the top bit of the forwarded mask. The trailing 3456 is passed as a
            // fixed second flag word.
            DialogContent.render(
                text,
                style,
                resolvedModifier,
                onClick,
                onLongClick,
                doubleClick,
                resolvedTab,
                padding,
                foreground,
                background,
                textTint,
                resolvedBorder,
                composer,
                finalDirty and 0x7ffffffe,
                3456
            )
        } else {
            composer.skipToGroupEnd()
            resolvedModifier = modifier
            resolvedTab = tab
            resolvedBorder = border
        }
        // The restart block captures the resolved values but the original changed and defaults. A
        // recomposition then reruns this function with the same inputs the first pass settled on.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = DialogRestart(
                text,
                style,
                resolvedModifier,
                onClick,
                onLongClick,
                doubleClick,
                resolvedTab,
                padding,
                foreground,
                background,
                textTint,
                resolvedBorder,
                changed,
                defaults,
                1
            )
        }
    }

    /**
     * Only user is compared, so a change to style alone leaves the slot pattern at 18 when user is
     * unchanged, and the body may be skipped. The fixed 48 passed on marks style for the callee.
     */
    @JvmStatic fun renderUserState(user: UserState, style: CacheKey, composer: ComposerState, changed: Int) {
        composer.startRestartGroup(-614342087)
        val dirty = (if (composer.changed(user)) 4 else 2) or changed
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            composer.startReplaceGroup(-1009319487)
            Support.bindEffects(
                ModifierFactory.build(
                    LambdaWrappers.wrap(UserLoadTask(user, null, 6)),
                    user.balance,
                    SyncTask(user, null, 7),
                    null,
                    UserAction(user, 3)
                ),
                style,
                composer,
                48
            )
            composer.end(false)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Restart captures the raw changed flags so the rerun recomputes dirty from scratch.
            scope.block = UserStateRestart(user, style, changed, 0)
        }
    }

    /**
     * Compares both cfg and style. When the device is not data-limited, an empty modifier is bound
     * instead of the load/sync pipeline.
     */
    @JvmStatic fun renderDeviceStatus(cfg: DeviceConfig, style: CacheKey, composer: ComposerState, changed: Int) {
        composer.startRestartGroup(1533506138)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(cfg)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(style)) 32 else 16)
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            composer.startReplaceGroup(-885604480)
            Support.bindEffects(
                if (!cfg.isDataLimited()) Modifier.Companion else ModifierFactory.build(
                    LambdaWrappers.wrap(DeviceLoadTask(cfg, null, 0)),
                    cfg.dataLeft,
                    SyncTask(cfg, null, 9),
                    DeviceSyncTask(cfg, null, 0),
                    DeviceAction(cfg, 2)
                ),
                style,
                composer,
                dirty and 0x70
            )
            composer.end(false)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = DeviceStatusRestart(cfg, style, changed, 0)
        }
    }

    /**
     * Lays out a spaced column: a title, an "unavailable" label when the list is empty, then name,
     * details and a remove button per device. Every list element must be a RowData; any other
     * element throws ClassCastException at the cast.
     */
    @JvmStatic fun renderDeviceList(
        deviceList: ArrayList<*>,
        l18n: AppLanguage,
        onRemoveDevice: (Any?) -> Unit,
        composer: ComposerState,
        changed: Int
    ) {
        composer.startRestartGroup(-1823603696)
        // The three compared parameters sit in slots 4/2, 32/16 and 2048/1024. l18n is compared by
        // its ordinal rather than by identity.
        val dirty = changed or (if (composer.changed(deviceList)) 4 else 2) or
            (if (composer.changedInt(l18n.ordinal)) 32 else 16) or
            (if (composer.changed(onRemoveDevice)) 2048 else 1024)
        // When the masked slots equal 1170 (all compared inputs unchanged), the composer may skip
        // to the group end.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            // The arrangement spaces children 16 units apart. It is built before the node, because
            // the policy is applied as the node's first setter.
            val measurePolicy = ColumnLayouts.measurePolicy(
                SpacedArrangement(16.0f, true, AlignmentRule(1)),
                Alignments.start,
                composer,
                6
            )
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val empty = Modifier.Companion
            val columnModifier = Support.materializeModifier(composer, empty)
            // While inserting, a new layout node is created; otherwise the existing node at this
            // position is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(LayoutNodeCompanion.T)
            } else {
                composer.useNode()
            }
            // The order here follows the calls as written: measure policy, locals and composite
            // key, then pending updates, and the modifier last.
            UiTokens.applySetter(NodeSetters.setMeasurePolicy, composer, measurePolicy)
            UiTokens.applySetter(NodeSetters.setLocals, composer, locals)
            UiTokens.applySetter(NodeSetters.setCompositeKey, composer, keyHash)
            UiTokens.applyPendingUpdates(composer)
            UiTokens.applySetter(NodeSetters.setModifier, composer, columnModifier)
            TextKt.b(
                Localizer.text("device.title", l18n, composer),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                (composer.consume(ThemeTypographyLocal.a) as MaterialTypography).b,
                composer,
                0,
                0,
                131070
            )
            // Both branches open a replace group with distinct keys, so the single end(false)
            // below always closes whichever group was opened.
            if (deviceList.isEmpty()) {
                composer.startReplaceGroup(880640520)
                TextKt.b(
                    Localizer.text("common.unavailable", l18n, composer),
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    262142
                )
            } else {
                // Opens an empty group so the group structure matches the empty-list branch.
                composer.startReplaceGroup(1530096552)
            }
            composer.end(false)
            // One group wraps the whole device loop. Items are emitted in list order, indexed from
            // 0 to size-1.
            composer.startReplaceGroup(880642928)
            val size = deviceList.size
            for (index in 0 until size) {
                val device = deviceList[index] as RowData
                TextKt.b(
                    device.name,
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    262142
                )
                TextKt.b(
                    device.details,
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composer.consume(ThemeTypographyLocal.a) as MaterialTypography).c,
                    composer,
                    0,
                    0,
                    131070
                )
                val removeLabel = Localizer.text("device.remove", l18n, composer)
                val removable = device.removable
                // The tag embeds the device id, e.g. id 7 gives "account.revoke.7", so each button
                // gets its own test tag.
                val tagged = TagModifiers.withTag(empty, "account.revoke.${device.id}")
                // The remembered callback is rebuilt when onRemoveDevice's slot reports changed
                // (2048) or this device instance differs. Otherwise the stored callback is reused.
                val invalid = ((dirty and 0x1c00) == 2048) or composer.changedInstance(device)
                var action = composer.rememberedValue()
                // The sentinel empty value means nothing was remembered yet at this slot.
                if (invalid || action === EmptyMarker.INSTANCE) {
                    action = BoundCallback(13, onRemoveDevice, device)
                    composer.updateRememberedValue(action)
                }
                @Suppress("UNCHECKED_CAST")
                is2.f(
                    removeLabel,
                    tagged,
                    true,
                    removable,
                    action as () -> Unit,
                    composer,
                    384,
                    0
                )
            }
            composer.end(false)
            // end(true) closes the reusable layout node opened by startReusableNode.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ListRestart(deviceList, l18n, onRemoveDevice, changed, 24)
        }
    }

    /**
     * Each CacheKey pairs a fixed integer key with a ComposableBodies body selected by index. The
     * false flag is the same for all of them.
     */
    @JvmField val appCompatVectorEnabled2 = CacheKey(480212067, false, ComposableBodies(3))

    @JvmField val secondaryColor = CacheKey(-86121380, false, ComposableBodies(4))

    val onSecondaryContainer = CacheKey(-1664007131, false, ComposableBodies(5))

    val typography = CacheKey(-850387762, false, ComposableBodies(6))

    val onErrorContainer = CacheKey(-446206000, false, ComposableBodies(7))

    val trackColor = CacheKey(-1809133094, false, ComposableBodies(8))

    val primaryContainerColor = CacheKey(-287152777, false, ComposableBodies(9))

    /**
     * Builds "[a, b, ...]" from length elements starting at offset. For offset 1, length 2 over
     * [x, a, b] it yields "[a, b]". The capacity 2 + 3*length is only an initial size hint.
     */
    @JvmStatic fun collectionToString(os: Array<Any?>, offset: Int, length: Int, token: BaseCollection<*>): String {
        val sb = StringBuilder(2 + 3 * length)
        sb.append("[")
        for (i in 0 until length) {
            if (i > 0) sb.append(", ")
            val e = os[offset + i]
            // An element identical to token prints as a placeholder, so a collection that contains
            // itself does not recurse.
            sb.append(if (e === token) "(this Collection)" else e)
        }
        sb.append("]")
        return sb.toString()
    }

    /**
     * Evaluated once and stored. Both system features must be present, and later calls return the
     * stored value even if given a different context.
     */
    fun hasGoogleServicesUpdater(context: Context): Boolean {
        if (hasGoogleServicesUpdater == null) {
            val pm: PackageManager = context.packageManager
            hasGoogleServicesUpdater = pm.hasSystemFeature("com.google.android.feature.services_updater") && pm.hasSystemFeature("cn.google.services")
        }
        return hasGoogleServicesUpdater!!
    }

    /**
     * Same lazy caching as above, for a single feature flag.
     */
    fun isCnGoogleDevice(context: Context): Boolean {
        if (hasCnGoogleFeature == null) {
            hasCnGoogleFeature = context.packageManager.hasSystemFeature("cn.google")
        }
        return hasCnGoogleFeature!!
    }

    fun isWatchDevice(context: Context): Boolean {
        val pm: PackageManager = context.packageManager
        // Stores the watch hardware feature on the first call only.
        if (isWatchFeature == null) {
            isWatchFeature = pm.hasSystemFeature("android.hardware.type.watch")
        }
        return isWatchFeature!!
    }

    /**
     * Appends a ModifierFunction after cs, so it runs after whatever cs already holds.
     */
    fun applyModifier(cs: Modifier, lw: InputTarget, k: InputOptions, sw: InputController, z: Boolean): Modifier = cs.then(
        ModifierFunction(lw, k, sw, z)
    )

    /**
     * A SupervisedJob with no parent.
     */
    @JvmStatic fun createEmptyBuilder(): SupervisedJob = SupervisedJob(null)

    /**
     * Peeks rather than reads, so the input position is left for the caller's later parsing.
     * Returns false for either unexpected chunk id or form type, logging only the form-type case.
     */
    fun isWavHeader(input: MediaInput): Boolean {
        val temp = Buffer2(8)
        val riffId = ChunkHeaderReader.peek(
            input,
            temp
        ).id
        if (riffId != 1380533830 && riffId != 1380333108) {
            return false
        }
        // Reads the next four bytes into the scratch buffer and rewinds it so readInt starts at
        // index 0.
        input.peekFully(temp.data, 0, 4)
        temp.setPosition(0)
        val formType = temp.readInt()
        if (formType != 1463899717) {
            Support.logWarning("WavHeaderReader", "Unsupported form type: $formType")
            return false
        }
        return true
    }

    /**
     * Repeatedly peeks a header and skips whole chunks until the id matches. The matching header
     * is returned still peeked, so the caller reads that chunk's body next.
     */
    fun skipToWavChunk(chunkId: Int, input: MediaInput, temp: Buffer2): ChunkHeaderReader {
        var chunkHeader: ChunkHeaderReader =
            ChunkHeaderReader.peek(input, temp)
        while (chunkHeader.id != chunkId) {
            // The 28 extra capacity fits the fixed message prefix; the id's digits are added on
            // top.
            LogUtil.warnWithValue(
                StringBuilder(chunkHeader.id.toString().length + 28),
                "Ignoring unknown WAV chunk: ",
                chunkHeader.id,
                "WavHeaderReader"
            )
            // Chunks are padded to an even size.
            var bytesToSkip = 8L + chunkHeader.size
            // An odd payload has one pad byte. For a size of 5, the skip is 8 header bytes + 5 + 1
            // = 14.
            if ((chunkHeader.size and 1L) != 0L) {
                bytesToSkip++
            }
            // skipFully takes an Int, so anything above Int.MAX_VALUE is rejected with a parse
            // error rather than truncated.
            if (bytesToSkip > 2147483647L) {
                throw ParseErrors.unsupportedFeature("Chunk is too large (~2GB+) to skip; id: ${chunkHeader.id}")
            }
            input.skipFully(bytesToSkip.toInt())
            chunkHeader = ChunkHeaderReader.peek(input, temp)
        }
        return chunkHeader
    }

    /**
     * Validates a decoded draft against the profile it claims to edit. Every failure is thrown by
     * require as IllegalArgumentException. parseDraftOrDefault relies on that to fall back to a
     * default draft.
     */
    @JvmStatic fun validateDraft(
        su: SyncUpdate,
        pv: SyncKind,
        lu: LookupHelper
    ) {
        require(su.version == 1)
        // Item ids must be lowercase hex in 8-4-4-4-12 form, matching what UUID.toString produces
        // in toRuleList.
        val IP_KEY_PATTERN = Pattern.compile("[a-f0-9]{8}-[a-f0-9]{4}-[a-f0-9]{4}-[a-f0-9]{4}-[a-f0-9]{12}")
        // Group and scope ids are 1 to 128 characters: a lowercase letter or digit first, then
        // lowercase letters, digits, underscores or hyphens.
        val PRIORITY_ID_PATTERN = Pattern.compile("[a-z0-9][a-z0-9_-]{0,127}")

        // Both the exclude and the include lists pass the same checks.
        for (wire in listOf(su.exclude, su.include)) {
            // Caps the counts at 200 items, 512 groups and 512 scopes. Duplicate item ids or
            // duplicate group ids also fail.
            require(
                wire.items.size <= 200 &&
                    wire.groups.size <= 512 &&
                    wire.tagsByKey.size <= 512 &&
                    wire.items.map { rule -> rule.key }.toSet().size == wire.items.size &&
                    wire.groups.map { group -> group.id }.toSet().size == wire.groups.size
            )
            for (rule in wire.items) {
                require(IP_KEY_PATTERN.matcher(rule.key).matches())
                // Round-trips each rule through the lookup encoder and the JSON decoder. The
                // result must equal the rule's own entry, so only canonical values are accepted.
                val canonical = lu.encodeEntry(rule.label, rule.checked)
                val decoded = DraftJson.format.decodeFromString(RuleEntry.serializer(), canonical)
                require(decoded == rule.toEntry())
            }

            // Group membership may only name item ids from this same list.
            val ruleIds = wire.items.map { it.key }.toSet()
            // Titles must be keyed only by "ru" or "en", be non-blank, run at most 128 characters
            // and contain no control characters. Item references must be unique and at most 200.
            for (ips in wire.groups) {
                require(
                    PRIORITY_ID_PATTERN.matcher(ips.id).matches() &&
                        ips.titles.isNotEmpty() &&
                        ips.titles.keys.all { it in setOf("ru", "en") } &&
                        ips.titles.values.all {
                            it.isNotBlank() &&
                                it.length <= 128 &&
                                it.all { ch -> !Character.isISOControl(ch) }
                        } &&
                        ips.itemIds.size <= 200 &&
                        ips.itemIds.toSet().size == ips.itemIds.size &&
                        ips.itemIds.all { it in ruleIds }
                )
            }

            // Each scope key maps to a non-empty, duplicate-free list drawn only from "sites" and
            // "native_app".
            for ((key, values) in wire.tagsByKey) {
                require(
                    PRIORITY_ID_PATTERN.matcher(key).matches() &&
                        values.isNotEmpty() &&
                        values.distinct().size == values.size &&
                        values.all { it in setOf("sites", "native_app") }
                )
            }
        }

        val format = DraftJson.format
        // Applies the draft to pv, encodes the result, and passes it through the lookup
        // re-encoder. Decoding must give back pv, proving the draft changes nothing the editor
        // cannot represent.
        val projected = su.applyTo(pv)
        val reencoded = lu.normalize(format.encodeToString(SyncKind.serializer(), projected))
        require(format.decodeFromString(SyncKind.serializer(), reencoded) == pv) { "editor projection differs from wire draft" }
        // The re-encoded draft must fit in 1048576 UTF-8 bytes, the same cap applied before
        // parsing.
        require(format.encodeToString(SyncUpdate.serializer(), su).toByteArray(Charsets.UTF_8).size <= 1048576)
    }

    /**
     * Builds a rule list with one item per entry, in entry order. Ids are deterministic, so
     * rebuilding from the same profile yields the same ids.
     */
    fun toRuleList(prefix: String, list: ServerPicker
    ): RuleList = RuleList(
        list.entries.mapIndexed { serverIndex, ip ->
            SyncItem(
                24,
                UUID.nameUUIDFromBytes("$prefix:$serverIndex:${ip.value}:${ip.enabled}".toByteArray(Charsets.UTF_8)).toString(),
                ip.value,
                ip.enabled
            )
        },
        6
    )

    /**
     * Returns the stored draft when it parses and validates. Otherwise it returns a fresh
     * version-1 draft built from the profile's excluded and included lists.
     */
    @JvmStatic fun parseDraftOrDefault(
        wireValue: String?,
        profile: SyncKind,
        lu: LookupHelper
    ): SyncUpdate {
        val parsed = if (wireValue == null) {
            null
        } else {
            // runCatching turns any size, decode or validation failure into null, so a corrupt
            // draft never propagates an exception.
            runCatching {
                require(wireValue.toByteArray(Charsets.UTF_8).size <= 1048576)
                DraftJson.format.decodeFromString(SyncUpdate.serializer(), wireValue).also { decoded ->
                    validateDraft(decoded, profile, lu)
                }
            }.getOrNull()
        }
        return parsed ?: SyncUpdate(
            1,
            toRuleList("exclude", profile.excluded),
            toRuleList("include", profile.included)
        )
    }

    /**
     * Throws ClassCastException unless ne is an EventSourceImpl.
     */
    fun attachListener(ne: EventSource<*>, sw: ChangeCallback<*>) {
        (ne as EventSourceImpl).register(TaggedInvoker(19, ne, sw))
    }

    /**
     * Nulls the half-open range from fromIndex to toIndex; nothing happens when fromIndex >=
     * toIndex.
     */
    @JvmStatic fun clearRange(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
        for (index in fromIndex until toIndex) {
            array[index] = null
        }
    }

    /**
     * Returns the empty modifier unless both the argument and the global inspection flag are set.
     * withContext prefixes a ContextModifier built on EMPTY_CONTEXT before the action.
     */
    fun inspectableModifier(enabled: Boolean, withContext: Boolean, onApply: () -> Unit): Modifier {
        val empty = Modifier.Companion
        if (enabled && InspectionFlags.enabled) {
            return (if (withContext) ContextModifier(EMPTY_CONTEXT) else empty).then(ActionModifier(onApply))
        }
        return empty
    }

    /**
     * Starts block at once, without dispatching, in a ChildScope bound to the caller's
     * continuation and context. A result available at once is returned directly; otherwise the
     * caller suspends.
     */
    suspend fun runInChildScope(block: suspend (Any?) -> Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val scope = ChildScope(continuation, continuation.context)
            UndispatchedStarter.start(scope, true, scope, block)
        }

    /**
     * Accepts 1 to 15 UTF-8 bytes, excluding "." and "..". "abc" passes; "a/b" fails, and so does
     * eight Cyrillic letters, which take 16 bytes.
     */
    fun isValidLabel(name: String): Boolean {
        if (name.length > 0) {
            val bytes = name.toByteArray(Charsets.UTF_8)
            if (bytes.size < 16 && name != "." && name != "..") {
                for (index in 0 until name.length) {
                    val ch = name[index]
                    // Rejects NUL, slash and colon, plus whatever CharClass.isForbidden reports.
                    if (ch == '\u0000' || ch == '/' || ch == ':' || CharClass.isForbidden(ch)) {
                        return false
                    }
                }
                return true
            }
        }
        return false
    }

    /**
     * Requires a 32-byte key and a 64-byte signature up front.
     */
    @JvmStatic fun verifySignature(publicKey: ByteArray, message: ByteArray, signature: ByteArray): Boolean {
        val result = runCatching {
            if (publicKey.size != 32 || signature.size != 64) {
                return false
            }
            val verifier = SignatureVerifier()
            val key = PublicKeyParams(publicKey)
            CryptoContext.provider.get() as CryptoProvider
            verifier.reset()
            verifier.write(message, 0, message.size)
            verifier.verify(key, signature)
        }
        // Any exception thrown during verification yields false.
        return result.getOrDefault(false)
    }

    /**
     * Must be called from the producer's own coroutine, or check throws IllegalStateException. It
     * suspends until the channel closes.
     */
    suspend fun awaitClose(producer: ProducerHandle, block: () -> Unit) {
        check(coroutineContext[kotlinx.coroutines.Job] === producer) {
            "awaitClose() can only be invoked from the producer context"
        }
        try {
            // The cancellable continuation is resumed by the channel's close handler. Cancelling
            // the coroutine also ends the wait.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val cancellable = ResumableContinuation(1, ContinuationInterceptors.intercepted(continuation))
                cancellable.initCancellability()
                (producer as ProducerChannel).channel.invokeOnClose(CloseResumer(3, cancellable))
                cancellable.getResult()
            }
        } finally {
            // block runs whether the wait ends by close, cancellation or exception.
            block()
        }
    }

    /**
     * Only does work below API 28, and returns false on newer releases. The per-view manager lives
     * in a view tag and is created on first use.
     */
    fun dispatchUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
        val reflectedField: Field? = ViewCompatReflection.cachedField
        if (Build.VERSION.SDK_INT < 28) {
            val trackedViews = UnhandledKeyManager.trackedViews
            var manager = view.getTag(R.id.tag_unhandled_key_event_manager) as UnhandledKeyManager?
            var reference: Reference<*>? = null
            if (manager == null) {
                manager = UnhandledKeyManager()
                manager.listenerRefs = null
                manager.keyRefs = null
                manager.lastEvent = null
                view.setTag(R.id.tag_unhandled_key_event_manager, manager)
            }
            val lastEvent: Reference<*>? = manager.lastEvent
            // The same event object delivered again is ignored, because the weak reference to the
            // last event is compared by identity.
            if (lastEvent == null || lastEvent.get() !== event) {
                manager.lastEvent = WeakReference(event)
                if (manager.keyRefs == null) {
                    manager.keyRefs = SparseArray<WeakReference<View>>()
                }
                val keyRefs = manager.keyRefs as SparseArray<*>
                // On key up (action 1), the stored target for that key code is taken and removed,
                // so the mapping does not outlive the key press.
                if (event.action == 1) {
                    val indexOfKey = keyRefs.indexOfKey(event.keyCode)
                    if (indexOfKey >= 0) {
                        reference = keyRefs.valueAt(indexOfKey) as WeakReference<*>?
                        keyRefs.removeAt(indexOfKey)
                    }
                }
                if (reference == null) {
                    // Other actions look up the target without removing it.
                    reference = keyRefs.get(event.keyCode) as WeakReference<*>?
                }
                if (reference != null) {
                    val target = reference.get() as View?
                    if (target != null && target.isAttachedToWindow) {
                        val listeners = target.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                        if (listeners != null) {
                            val last = listeners.size - 1
                            if (last >= 0) {
                                listeners[last]!!
                                ListenerErrors.raise()
                                return false
                            }
                        }
                    }
                    // Reached when a reference was found and no listener branch returned earlier.
                    return true
                }
            }
        }
        return false
    }

    fun asDispatcher(executor: Executor): DispatcherBase = ExecutorDispatcher(executor)

    /**
     * Looks up a cache keyed by resources and theme, then by resource id. A hit counts only if the
     * configuration is equal and the theme hash matches, with 0 standing for a null theme.
     */
    fun getColorStateList(context: Context, id: Int): ColorStateList? {
        val resources: Resources = context.resources
        val theme: Resources.Theme? = context.theme
        val key = ThemeKey(resources, theme)
        var list: ColorStateList? = null
        // The lookup holds the shared lock; inflation happens outside it, so other threads are not
        // blocked during XML parsing.
        val cached: ColorStateList? = synchronized(ColorStateListCache.lock) {
            val entries = ColorStateListCache.entries[key]
            if (entries != null && entries.size() > 0) {
                val entry = entries.get(id)
                if (entry != null) {
                    if (entry.configuration.equals(resources.configuration) &&
                        (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())
                    ) {
                        return@synchronized entry.colors
                    }
                    // A stale entry is dropped so the id is re-inflated and re-cached below.
                    entries.remove(id)
                }
            }
            null
        }
        if (cached != null) {
            return cached
        }
        // One TypedValue per thread is reused instead of allocating on each call.
        val typedValues: ThreadLocal<TypedValue> = ColorStateListCache.typedValues
        var value = typedValues.get()
        if (value == null) {
            value = TypedValue()
            typedValues.set(value)
        }
        resources.getValue(id, value, true)
        val type = value.type
        // Color literals are resolved by the framework; only resource files are inflated here.
        if (type < 28 || type > 31) {
            // Non-color-literal types are parsed from XML with the given theme.
            val xml: XmlResourceParser = resources.getXml(id)
            try {
                list = ColorStateListInflater.inflate(resources, xml, theme)
            } catch (e: Exception) {
                // Inflation failure is logged and list stays null, which routes to the framework
                // call below.
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
            }
        }
        if (list != null) {
            val inflated: ColorStateList = list
            synchronized(ColorStateListCache.lock) {
                val map: WeakHashMap<ThemeKey, SparseArray<CachedColorStateList>> = ColorStateListCache.entries
                var array = map[key]
                if (array == null) {
                    array = SparseArray()
                    map[key] = array
                }
                // append adds the inflated list together with the current configuration and theme,
                // so the next lookup can test them.
                array.append(id, CachedColorStateList(inflated, key.resources.configuration, theme))
            }
        } else {
            list = resources.getColorStateList(id, theme)
        }
        return list
    }

    fun getDrawable(context: Context, id: Int): Drawable? = DrawableManager.get().getDrawable(context, id)

    /**
     * A non-dispatched delegate always gets a fresh continuation in mode 1. A dispatched one first
     * tries to reuse its claimed continuation if that continuation resets successfully, else a
     * fresh one in mode 2.
     */
    fun getOrCreateCancellable(delegate: ContinuationHandle): ResumableContinuation {
        if (delegate !is DispatchedHandle) {
            return ResumableContinuation(1, delegate)
        }
        val reusable = delegate.claimReusable()
        if (reusable != null && reusable.resetStateReusable()) {
            return reusable
        }
        return ResumableContinuation(2, delegate)
    }

    /**
     * Returns null when the node's config lacks key.
     */
    fun readConfigValue(node: NodeHandle, key: ConfigKey): Any? = node.config.getOrNull(key)

    /**
     * Returns the handle's anchor as x and y float bits packed into a Long, x in the high 32 bits.
     * Width and height are unpacked from size the same way.
     */
    fun selectionHandlePosition(
        layout: TextLayoutSnapshot,
        offset: Int,
        isStartHandle: Boolean,
        areHandlesCrossed: Boolean
    ): Long {
        val paragraphs = layout.paragraphs
        val size = layout.size
        val line = paragraphs.lineForOffset(offset)
        // Offsets past the last line yield the unspecified position.
        if (line >= paragraphs.lineCount) {
            return 9205357640488583168L
        }
        // A handle looks at the character it sits after or before, depending on which handle it is
        // and whether the handles are crossed. At offset 0 the lookup stays at 0. When the
        // paragraph direction matches the bidi run, the primary horizontal is used; otherwise the
        // secondary one.
        val useLeft = layout.paragraphDirection(offset) == layout.bidiRunDirection(
            if (isStartHandle && !areHandlesCrossed || !isStartHandle && areHandlesCrossed) offset else Math.max(offset - 1, 0)
        )
        paragraphs.checkOffset(offset)
        val length = (paragraphs.intrinsics.source as AnnotatedText).text.length
        val infos = paragraphs.paragraphInfos
        // An offset equal to the text length belongs to the last paragraph; otherwise a search
        // finds the paragraph containing the offset.
        val entry = infos[if (offset == length) infos.lastIndex else ParagraphSearch.findIndex(offset, infos)] as ParagraphEntry
        val paragraph = entry.paragraph
        val localOffset = entry.toLocalIndex(offset)
        val lineLayout = paragraph.lineLayout
        // x is clamped to [0, width], so a handle never lands outside the layout.
        val x = MathUtils.clamp(
            if (useLeft) lineLayout.primaryHorizontal(localOffset, false) else lineLayout.secondaryHorizontal(localOffset, false),
            0.0f,
            (size shr 32).toInt()
        )
        val y = MathUtils.clamp(paragraphs.lineBottom(line), 0.0f, (size and 0xffffffffL).toInt())
        // For example, x = 10f and y = 20f give (bits of 10f shl 32) or bits of 20f. The low word
        // is masked so the sign of y cannot spill into x.
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * Matches when either manufacturer or brand equals the name, ignoring case, and the model
     * equals the given string, ignoring case.
     */
    fun isBluStudioX10(): Boolean {
        if (!Build.MANUFACTURER.equals("Blu", ignoreCase = true) && !Build.BRAND.equals("Blu", ignoreCase = true)) {
            return false
        }
        return "studio x10".equals(Build.MODEL, ignoreCase = true)
    }

    fun isItelW6004(): Boolean {
        if (!Build.MANUFACTURER.equals("Itel", ignoreCase = true) && !Build.BRAND.equals("Itel", ignoreCase = true)) {
            return false
        }
        return "itel w6004".equals(Build.MODEL, ignoreCase = true)
    }

    fun isPositivoTwist2Pro(): Boolean {
        if (!Build.MANUFACTURER.equals("Positivo", ignoreCase = true) && !Build.BRAND.equals("Positivo", ignoreCase = true)) {
            return false
        }
        return "twist 2 pro".equals(Build.MODEL, ignoreCase = true)
    }

    /**
     * Asks UserManager whether the current user's storage is unlocked.
     */
    fun isUserUnlocked(context: Context): Boolean =
        context.getSystemService(UserManager::class.java)!!.isUserUnlocked

    fun isVivo1805(): Boolean {
        if (!Build.MANUFACTURER.equals("Vivo", ignoreCase = true) && !Build.BRAND.equals("Vivo", ignoreCase = true)) {
            return false
        }
        return "vivo 1805".equals(Build.MODEL, ignoreCase = true)
    }

    /**
     * Returns composition, or raises the composer error when it is null.
     */
    fun requireComposition(composition: ControlledComposition?): ControlledComposition =
        composition ?: RuntimeErrors.composeError("Inconsistent composition")

    var cachedFlag = false

    var cachedMethod: Method? = null

    /**
     * These three caches are null until the matching feature check first runs, then hold its
     * answer for the life of the process.
     */
    var isWatchFeature: Boolean? = null

    var hasCnGoogleFeature: Boolean? = null

    var hasGoogleServicesUpdater: Boolean? = null

    const val DEFAULT_SCALE = 1f

    var cachedPositivo: Boolean? = null

    var cachedTwist: Boolean? = null

    var cachedVivo: Boolean? = null

    val DEFAULT_PRIMARY_TONE = ColorRole.Primary

    val DEFAULT_SECONDARY_TONE = ColorRole.SecondaryContainer

    val EMPTY_CONTEXT = EmptyState()

    val FORMAT_GUID_BYTES: ByteArray = byteArrayOf(
        0.toByte(), 0.toByte(), 0.toByte(), 0.toByte(), 16.toByte(), 0.toByte(), 128.toByte(), 0.toByte(),
        0.toByte(), 170.toByte(), 0.toByte(), 56.toByte(), 155.toByte(), 113.toByte()
    )

    val IV_BYTES: ByteArray = byteArrayOf(
        0.toByte(), 0.toByte(), 33.toByte(), 7.toByte(), 211.toByte(), 17.toByte(), 134.toByte(), 68.toByte(),
        200.toByte(), 193.toByte(), 202.toByte(), 0.toByte(), 0.toByte(), 0.toByte()
    )

    val SEMAPHORE_POOL = SemaphorePool(15)

    val INDEXED_HOLDER = IndexedHolder(16)
}
