/*
 * Holds static helpers for a Compose-based UI and the code around it: HTTP status-line parsing,
 * filling autofill view structures from semantics, clipboard encoding of styled text, camera
 * request options and error mapping, coroutine job lookups, scrollbar metrics, and composables for
 * an account notice, brand header, toolbar host, language scoping and a searchable country list.
 * Every composable follows the same steps: open a restart group with a fixed key, fold each
 * argument's change state into dirty bits, and run the body only when shouldExecute allows. Layout
 * nodes are emitted with startReusableNode paired with end(true), and a restart block carrying the
 * same arguments is stored at the end. Lambdas and states are cached with
 * rememberedValue/updateRememberedValue and rebuilt only when their inputs change. The class is
 * abstract and declares onResult and onFailure for subclasses.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import android.content.ClipData;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbemex.vpn.R;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import org.xmlpull.v1.XmlPullParser;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.UndispatchedCoroutine;
import okhttp3.Protocol;
import okhttp3.internal.http.StatusLine;

public abstract class ComposeUiHelpers {
    public static final float defaultWidth = 24.0f;
    public static final float defaultHeight = 24.0f;
    public static final float[] spectrumSamples = new float[91];
    /**
     * These zero-length arrays are shared so callers can return an empty result without
     * allocating; an array with no elements has nothing to mutate, so one instance serves every
     * caller.
     */
    public static final int[] emptyIntArray = new int[0];
    public static final long[] emptyLongArray = new long[0];
    public static final Object[] emptyObjectArray = new Object[0];
    /**
     * Each white point is given as an x then y chromaticity pair for the illuminant its field
     * names, passed straight to WhitePoint.
     */
    public static final WhitePoint whitePointC = new WhitePoint(0.31006F, 0.31616F);
    public static final WhitePoint whitePointD50 = new WhitePoint(0.34567F, 0.3585F);
    public static final WhitePoint whitePointD60 = new WhitePoint(0.32168F, 0.33767F);
    public static final WhitePoint whitePointD65 = new WhitePoint(0.31271F, 0.32902F);
    /**
     * The D50 white point as an XYZ triple, with Y normalised to 1.0.
     */
    public static final float[] whitePointD50Xyz = new float[]{0.964212F, 1.0F, 0.825188F};
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];
    public static final ApiFeature clearRestoreCredentialFeature;
    public static final ApiFeature[] blockstoreFeatures;

    static {
        // The table is filled in a fixed order: eight entries built inline, then the three
        // restore-credential entries at slots 8 to 10. clearRestoreCredentialFeature is the same
        // object as slot 8, so an identity comparison against the field matches that array
        // element.
        ApiFeature[] features = new ApiFeature[11];
        features[0] = new ApiFeature("auth_blockstore", 3L);
        features[1] = new ApiFeature("blockstore_data_transfer", 1L);
        features[2] = new ApiFeature("blockstore_notify_app_restore", 1L);
        features[3] = new ApiFeature("blockstore_store_bytes_with_options", 2L);
        features[4] = new ApiFeature("blockstore_is_end_to_end_encryption_available", 1L);
        features[5] = new ApiFeature("blockstore_enable_cloud_backup", 1L);
        features[6] = new ApiFeature("blockstore_delete_bytes", 2L);
        features[7] = new ApiFeature("blockstore_retrieve_bytes_with_options", 3L);
        clearRestoreCredentialFeature = new ApiFeature("auth_clear_restore_credential", 1L);
        ApiFeature createRestoreCredential = new ApiFeature("auth_create_restore_credential", 1L);
        ApiFeature getRestoreCredential = new ApiFeature("auth_get_restore_credential", 1L);
        features[8] = clearRestoreCredentialFeature;
        features[9] = createRestoreCredential;
        features[10] = getRestoreCredential;
        blockstoreFeatures = features;
    }

    public static final IndexedHolder indexedHolder = new IndexedHolder(0);
    public static final IndexedFactory indexedFactory = new IndexedFactory(7);

    /**
     * Volatile so that a Handler assigned on one thread is visible to every other thread that
     * reads the field, without extra locking.
     */
    public static volatile Handler mainHandler;

    /**
     * Arrays shorter than 16 entries return false instead of throwing, and only the first 16
     * entries are checked, so trailing extras are ignored. The ones must sit at indices 0, 5, 10
     * and 15, the diagonal of a 4x4 matrix in either row- or column-major order. Comparison is
     * exact: 0.9999999 on the diagonal gives false, while -0f passes as 0f under ==.
     */
    public static final boolean isIdentityMatrix(float[] m) {
        if (m.length < 16) return false;
        return m[0] == 1f && m[1] == 0f && m[2] == 0f && m[3] == 0f &&
               m[4] == 0f && m[5] == 1f && m[6] == 0f && m[7] == 0f &&
               m[8] == 0f && m[9] == 0f && m[10] == 1f && m[11] == 0f &&
               m[12] == 0f && m[13] == 0f && m[14] == 0f && m[15] == 1f;
    }
    /**
     * Each call builds an independent StandaloneJob with null passed to its constructor.
     */
    public static StandaloneJob newJob() {
        return new StandaloneJob(null);
    }

    /**
     * Accepts three prefixes: HTTP/1.0 or HTTP/1.1, ICY (treated as HTTP/1.0) and SOURCETABLE
     * (treated as HTTP/1.1). Exactly three characters after the prefix are parsed as the code,
     * followed either by the end of the string or by a space and the reason phrase. Any other
     * shape throws ProtocolException carrying the whole line.
     */
    public static StatusLine parseStatusLine(String statusLine) throws ProtocolException {
        int codeStart;
        Protocol protocol;
        if (StringExtensions.startsWith(statusLine, "HTTP/1.", false)) {
            // The version digit must be at index 7 and a space at index 8. "HTTP/1.1 200 OK"
            // passes, while "HTTP/1.1" (length 8) or "HTTP/1.10 200" fails here.
            if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            // Subtracting '0' turns the digit into 0 or 1; any other character, letters included,
            // yields a different number and throws.
            int httpMinorVersion = statusLine.charAt(7) - '0';
            if (httpMinorVersion == 0) {
                protocol = Protocol.HTTP_1_0;
            } else if (httpMinorVersion == 1) {
                protocol = Protocol.HTTP_1_1;
            } else {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            codeStart = 9;
        } else if (StringExtensions.startsWith(statusLine, "ICY ", false)) {
            protocol = Protocol.HTTP_1_0;
            codeStart = 4;
        } else if (StringExtensions.startsWith(statusLine, "SOURCETABLE ", false)) {
            protocol = Protocol.HTTP_1_1;
            codeStart = 12;
        } else {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }

        // codeStart is where the three-digit code begins: 9 after "HTTP/1.x ", 4 after "ICY ", 12
        // after "SOURCETABLE ". The length check keeps substring inside the string; "ICY 20" has
        // length 6, below codeEnd 7, and is rejected.
        int codeEnd = codeStart + 3;
        if (statusLine.length() < codeEnd) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }
        // A non-numeric code such as "ICY abc" makes parseOrNull return null and is rejected as a
        // malformed line.
        Integer codeValue = StringExtensions.parseOrNull(statusLine.substring(codeStart, codeEnd));
        if (codeValue == null) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }
        int code = codeValue;

        String message;
        // Trace for "HTTP/1.1 200 OK": codeEnd is 12, index 12 holds a space, and the message is
        // the substring from 13, "OK". For "HTTP/1.1 204" the length equals codeEnd, so the
        // message is empty. "HTTP/1.1 2000" fails because index 12 holds '0', not a space.
        if (statusLine.length() > codeEnd) {
            if (statusLine.charAt(codeEnd) != ' ') {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            message = statusLine.substring(codeStart + 4);
        } else {
            message = "";
        }

        return new StatusLine(protocol, code, message);
    }
    /**
     * Keeps one ToolbarState per hosting View: a new state is built on first composition or when
     * the View read from the local changes. The disposer lambda is cached separately and rebuilt
     * whenever the state instance changes, then handed to disposableEffect keyed on that state, so
     * a replaced state gets a fresh effect. This must run during composition, since it reads and
     * writes remembered slots in sequence.
     */
    public static final ToolbarState rememberToolbarState(Supplier supplier, Composer composer, int changed) {
        View view = (View) composer.consume(CompositionLocals.localView);
        boolean viewChanged = composer.changed(view);
        // Remembered slots are positional. The order of rememberedValue calls must stay the same
        // across compositions, so this read must come before the disposer read below.
        Object remembered = composer.rememberedValue();
        EmptyMarker empty = Composables.empty;
        if (viewChanged || remembered == empty) {
            remembered = new ToolbarState(view, null, supplier);
            composer.updateRememberedValue(remembered);
        }
        ToolbarState toolbarState = (ToolbarState) remembered;
        boolean stateChanged = composer.changedInstance(toolbarState);
        Object disposer = composer.rememberedValue();
        if (stateChanged || disposer == empty) {
            disposer = new ToolbarAction(toolbarState, 3);
            composer.updateRememberedValue(disposer);
        }
        ToolbarEffects.disposableEffect(toolbarState, (Consumer) disposer, composer);
        return toolbarState;
    }
    /**
     * Fills an autofill ViewStructure for one semantics node in four passes. It reads the node's
     * own properties, merges descendant semantics when the node merges them, and reads disabled
     * state and text from the merged map. It then writes id, type, value, hints, bounds, checkable
     * state, sensitivity, visibility, text and class name. Later writes override earlier ones, so
     * the order of the class-name and autofill-value calls decides what autofill finally sees.
     */
    public static final void populateViewStructure(ViewStructure viewStructure, SemanticsNode semanticsNode, AutofillId autofillId, String rootParentId, NodeBoundsIndex boundsIndex) {
        SemanticsInfo info = semanticsNode.semanticsInfo();
        PropertyMap props;
        // Data counts as sensitive unless an isSensitiveData property explicitly sets false; a
        // password flag further down forces it back to sensitive.
        boolean sensitive = true;
        boolean editable = false;
        TextHints textHints = null;
        Boolean selected = null;
        boolean password = false;
        Integer maxTextLength = null;
        Object fillData = null;
        RoleValue roleValue = null;
        ToggleState toggleState = null;
        AnnotatedText annotatedText = null;
        AutofillValueHolder autofillValueHolder = null;
        ToggleRole toggleRole = null;
        // A node without semantics info or properties skips the scan and keeps every default,
        // including sensitive = true.
        if (info != null && (props = info.props) != null) {
            Object[] keys = props.keys;
            Object[] values = props.values;
            long[] metadata = props.metadata;
            // metadata.length - 2 is the last group scanned; a length below 2 means no groups, and
            // the loop is skipped.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                // Walks the occupied slots of the packed hash map, eight per metadata word
                while (true) {
                    long word = metadata[group];
                    // A control byte with its high bit set marks an empty or deleted slot. The
                    // masked expression equals 0x8080808080808080 only when all eight bytes are
                    // such, so a group with no entries is skipped without touching keys or values.
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Evaluates to 8 for every group before lastGroup and to 7 for lastGroup
                        // itself, because ~(group - lastGroup) is negative only when the
                        // difference is zero. With metadata of length 3, lastGroup is 1: group 0
                        // checks slots 0 to 7 and group 1 checks slots 8 to 14.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // The low byte is the current slot's control byte, and values below
                            // 128 mean the slot holds a key. The shift by 8 at the end of each
                            // pass brings the next slot's byte down.
                            if ((word & 0xffL) < 128L) {
                                // The slot index is group * 8 + position, the same index used in
                                // the parallel keys and values arrays.
                                int index = (group << 3) + slot;
                                SemanticsKey semanticsKey = (SemanticsKey) keys[index];
                                Object value = values[index];
                                if (Objects2.areEqual(semanticsKey, SemanticsProps.contentDataType)) {
                                    roleValue = (RoleValue) value;
                                } else if (Objects2.areEqual(semanticsKey, SemanticsProps.contentDescription)) {
                                    // Only the first description in the list is used; an empty
                                    // list leaves the structure's description unset.
                                    String str = (String) Lists.firstOrNull((List) value);
                                    if (str != null) {
                                        viewStructure.setContentDescription(str);
                                    }
                                } else if (Objects2.areEqual(semanticsKey, SemanticsProps.contentType)) {
                                    textHints = (TextHints) value;
                                } else if (Objects2.areEqual(semanticsKey, SemanticsProps.autofillValue)) {
                                    autofillValueHolder = (AutofillValueHolder) value;
                                } else if (Objects2.areEqual(semanticsKey, SemanticsProps.editableText)) {
                                    annotatedText = (AnnotatedText) value;
                                } else if (Objects2.areEqual(semanticsKey, SemanticsProps.focused)) {
                                    viewStructure.setFocused((Boolean) value);
                                } else if (Objects2.areEqual(semanticsKey, SemanticsProps.maxTextLength)) {
                                    maxTextLength = (Integer) value;
                                } else if (Objects2.areEqual(semanticsKey, SemanticsProps.password)) {
                                    // The password key being present is enough to set the flag;
                                    // its value is never read.
                                    password = true;
                                } else if (Objects2.areEqual(semanticsKey, SemanticsProps.isSensitiveData)) {
                                    sensitive = (Boolean) value;
                                } else if (Objects2.areEqual(semanticsKey, SemanticsProps.role)) {
                                    toggleRole = (ToggleRole) value;
                                } else if (Objects2.areEqual(semanticsKey, SemanticsProps.selected)) {
                                    selected = (Boolean) value;
                                } else if (Objects2.areEqual(semanticsKey, SemanticsProps.toggleableState)) {
                                    toggleState = (ToggleState) value;
                                } else if (Objects2.areEqual(semanticsKey, AutofillProps.onClick)) {
                                    viewStructure.setClickable(true);
                                } else if (Objects2.areEqual(semanticsKey, AutofillProps.onLongClick)) {
                                    viewStructure.setLongClickable(true);
                                } else if (Objects2.areEqual(semanticsKey, AutofillProps.requestFocus)) {
                                    viewStructure.setFocusable(true);
                                } else if (Objects2.areEqual(semanticsKey, AutofillProps.setText)) {
                                    editable = true;
                                }
                                // This check sits outside the if-else chain, so the fillable key
                                // is captured even though it matches none of the keys above. On
                                // API levels below 34 it is ignored.
                                if (Build.VERSION.SDK_INT >= 34 && Objects2.areEqual(semanticsKey, SharedUtils.fillableDataKey)) {
                                    fillData = value;
                                }
                            }
                            word >>= 8;
                        }
                        // Only the seven-slot final group has slotCount below 8, so this exits
                        // after the last group is scanned. A final group skipped as empty reaches
                        // the lastGroup check instead.
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        // mergeFrom is applied to the result of copy(), not to the node's own info object.
        SemanticsInfo mergedInfo = semanticsNode.semanticsInfo();
        // Merging happens only when the node merges descendants and does not clear semantics;
        // otherwise the node's own info serves as the merged view.
        if (mergedInfo != null && mergedInfo.mergeDescendants && !mergedInfo.clearingSemantics) {
            mergedInfo = mergedInfo.copy();
            // Depth-first walk with an explicit stack sized to the number of direct children. A
            // child that merges its own descendants is skipped along with its subtree. A child
            // that clears semantics adds its own properties, but its children are not pushed.
            NodeStack stack = new NodeStack(((NodeGraph) ((ChildrenList) semanticsNode.children()).content).size);
            stack.addAll(semanticsNode.children());
            while (stack.isNotEmpty()) {
                SemanticsNode singleChild = (SemanticsNode) stack.removeAt(stack.size - 1);
                SemanticsInfo childInfo = singleChild.semanticsInfo();
                if (childInfo != null && !childInfo.mergeDescendants) {
                    mergedInfo.mergeFrom(childInfo);
                    if (!childInfo.clearingSemantics) {
                        stack.addAll(singleChild.children());
                    }
                }
            }
        }
        List list;
        // The labelled block sets list in one place. When merged properties are scanned, break
        // findText leaves with whatever text was found; every other path falls through to list =
        // null.
        findText:
        {
            if (mergedInfo != null) {
                PropertyMap mergedProps = mergedInfo.props;
                if (mergedProps != null) {
                    Object[] keys = mergedProps.keys;
                    Object[] values = mergedProps.values;
                    long[] metadata = mergedProps.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        list = null;
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        int index = (group << 3) + slot;
                                        SemanticsKey semanticsKey = (SemanticsKey) keys[index];
                                        Object value = values[index];
                                        // The merged map is used here, so a disabled flag or text
                                        // contributed by any merged descendant applies to this
                                        // node.
                                        if (Objects2.areEqual(semanticsKey, SemanticsProps.disabled)) {
                                            viewStructure.setEnabled(false);
                                        } else if (Objects2.areEqual(semanticsKey, SemanticsProps.text)) {
                                            list = (List) value;
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                        break findText;
                    }
                }
            }
            list = null;
        }
        // The node's semanticsId becomes the virtual id passed to both setAutofillId and setId,
        // except for a node without a parent, which gets -1.
        Integer semanticsId = semanticsNode.semanticsId;
        if (semanticsNode.parentNode() == null) {
            semanticsId = null;
        }
        int parentId = semanticsId != null ? semanticsId : -1;
        viewStructure.setAutofillId(autofillId, parentId);
        viewStructure.setId(parentId, rootParentId, null, null);
        // Autofill type precedence: an explicit content data type wins, then settable text gives 1
        // (AUTOFILL_TYPE_TEXT), then a toggleable state gives 2 (AUTOFILL_TYPE_TOGGLE). When none
        // of these apply, no type is set.
        Number autofillType = null;
        if (roleValue != null) {
            autofillType = roleValue.type;
        } else if (editable) {
            autofillType = 1;
        } else if (toggleState != null) {
            autofillType = 2;
        }
        if (autofillType != null) {
            viewStructure.setAutofillType(autofillType.intValue());
        }
        if (annotatedText != null) {
            viewStructure.setAutofillValue(AutofillValue.forText(ComposeTextUtils.asCharSequence(annotatedText.text)));
        }
        // When a node has both editable text and an explicit autofill value, this second call
        // replaces the text value, so the explicit value is what autofill sees.
        if (autofillValueHolder != null) {
            viewStructure.setAutofillValue(autofillValueHolder.value);
        }
        if (textHints != null) {
            String[] strArr = Objects2.toAutofillHints(textHints);
            if (strArr != null) {
                viewStructure.setAutofillHints(strArr);
            }
        }
        // Bounds are looked up by semanticsId. A node missing from the index, or one whose state
        // is -4, gets no dimensions.
        int nodeId = semanticsNode.semanticsId;
        SemanticsNode boundsNode = (SemanticsNode) boundsIndex.nodesById.get(nodeId);
        if (boundsNode != null && boundsNode.state != -4) {
            BoundsArray regionState = boundsIndex.bounds;
            int index = boundsIndex.indexOf(boundsNode);
            // Each node owns two packed longs at index and index + 1, with the high 32 bits
            // holding left/right and the low 32 bits top/bottom. For topLeft (10 << 32) | 20 and
            // bottomRight (110 << 32) | 70 this sets left 10, top 20, width 100, height 50, with
            // zero scroll.
            long[] packedBounds = (long[]) regionState.payload;
            long topLeft = packedBounds[index];
            long bottomRight = packedBounds[index + 1];
            int left = (int) (topLeft >> 32);
            int top = (int) topLeft;
            viewStructure.setDimens(left, top, 0, 0, (int) (bottomRight >> 32) - left, (int) bottomRight - top);
        }
        if (selected != null) {
            viewStructure.setSelected(selected);
        }
        int invisible = 4;
        // A toggle state takes priority for checkable and checked. Otherwise a selected flag makes
        // the node checkable unless its role value is 4, in which case only the setSelected call
        // above applies.
        if (toggleState != null) {
            viewStructure.setCheckable(true);
            viewStructure.setChecked(toggleState == ToggleState.On);
        } else if (selected != null && (toggleRole == null || toggleRole.value != 4)) {
            viewStructure.setCheckable(true);
            viewStructure.setChecked(selected);
        }
        // Password content type is detected by checking whether the node's hints contain the first
        // hint produced for ContentTypes.password.
        String passwordHint = (String) ByteArrays.firstOrNull(Objects2.toAutofillHints(ContentTypes.password));
        String[] strArr;
        boolean passwordContentType;
        if (textHints != null && (strArr = Objects2.toAutofillHints(textHints)) != null && ByteArrays.contains(passwordHint, strArr)) {
            passwordContentType = true;
        } else {
            passwordContentType = false;
        }
        boolean isPassword;
        if (!password && !passwordContentType) {
            isPassword = false;
        } else {
            isPassword = true;
        }
        // Sensitive when the password flag or password hint is present, or when sensitivity was
        // never switched off. A password field therefore stays sensitive even with isSensitiveData
        // set to false.
        viewStructure.setDataIsSensitive(isPassword || sensitive);
        // 0 and 4 are View.VISIBLE and View.INVISIBLE, so a hidden node is reported as invisible
        // rather than gone.
        viewStructure.setVisibility(!((VisibilityState) semanticsNode.nodeChain.outerCoordinator).isHidden() ? 0 : invisible);
        // Every text entry is followed by a newline, so the entries "Hi" and "There" become
        // "Hi\nThere\n".
        if (list != null) {
            int size = ((Collection) list).size();
            StringBuilder sb = new StringBuilder("");
            for (int i = 0; i < size; i++) {
                sb.append(((AnnotatedText) list.get(i)).text).append('\n');
            }
            viewStructure.setText(sb.toString());
            viewStructure.setClassName("android.widget.TextView");
        }
        // Class-name writes go from lowest to highest priority. TextView is set for text, then a
        // role-based name for leaf nodes, then EditText for settable text, each replacing the one
        // before.
        if (((ChildrenList) semanticsNode.children()).isEmpty() && toggleRole != null) {
            String className = ToolbarEffects.roleToClassName(toggleRole.value);
            if (className != null) {
                viewStructure.setClassName(className);
            }
        }
        if (editable) {
            viewStructure.setClassName("android.widget.EditText");
            // setMaxTextLength exists only from API 28, hence the version check.
            if (Build.VERSION.SDK_INT >= 28 && maxTextLength != null) {
                viewStructure.setMaxTextLength(maxTextLength.intValue());
            }
            if (isPassword) {
                // 129 is InputType.TYPE_CLASS_TEXT combined with TYPE_TEXT_VARIATION_PASSWORD (1 |
                // 128).
                viewStructure.setInputType(129);
            }
        }
        // fillData is only captured on API 34 and later, and this step also requires API 35 before
        // notifying.
        if (Build.VERSION.SDK_INT >= 35 && fillData != null) {
            PlatformApi35.notifyFillable();
        }
    }
    /**
     * Converts styled text into a plain-text clip, and null input returns null. With no span
     * styles the raw text is used as is. Otherwise each span style becomes an Annotation keyed
     * "androidx.compose.text.SpanStyle" over the same range, whose value is the Base64 of a Parcel
     * holding only that style's set attributes.
     */
    public static final ClipDataHolder toClipEntry(AnnotatedText annotatedText) {
        if (annotatedText == null) {
            return null;
        }
        List spanStyles = annotatedText.spanStyles;
        List emptyList = DefaultSettings.emptyList;
        List list = spanStyles == null ? emptyList : spanStyles;
        CharSequence charSequence = annotatedText.text;
        if (!list.isEmpty()) {
            SpannableString spannableString = new SpannableString(charSequence);
            // One encoder serves all spans, but its Parcel is recycled and replaced at the start
            // of each iteration, so no bytes from the previous span end up in the next annotation.
            ProofBody encoder = new ProofBody(6, false);
            encoder.parcel = Parcel.obtain();
            if (spanStyles == null) {
                spanStyles = emptyList;
            }
            int size = ((Collection) spanStyles).size();
            for (int i = 0; i < size; i++) {
                SpanRange spanRange = (SpanRange) spanStyles.get(i);
                SpanStyleHolder spanStyleHolder = (SpanStyleHolder) spanRange.item;
                int start = spanRange.start;
                int end = spanRange.end;
                ((Parcel) encoder.parcel).recycle();
                encoder.parcel = Parcel.obtain();
                ForegroundStyle foreground = spanStyleHolder.textForeground;
                long background = spanStyleHolder.background;
                long letterSpacing = spanStyleHolder.letterSpacing;
                long fontSize = spanStyleHolder.fontSize;
                long color = foreground.color();
                long unspecifiedColor = LongUtils.unspecified;
                // Each record is a tag byte naming the attribute, followed by its payload. An
                // attribute left at its unspecified value, or null, is omitted entirely, so a
                // reader must dispatch on tags rather than fixed positions. Tags: 1 color, 2 font
                // size, 3 weight, 4 style, 5 synthesis, 6 feature settings, 7 letter spacing, 8
                // baseline shift, 9 geometric transform, 10 background, 11 decoration, 12 shadow.
                if (!LongUtils.isEqual(color, unspecifiedColor)) {
                    encoder.writeByte((byte) 1);
                    long colorValue = spanStyleHolder.textForeground.color();
                    ((Parcel) encoder.parcel).writeLong(colorValue);
                }
                long unspecifiedUnit = TextUnits.unspecified;
                boolean fontSizeUnspecified = TextUnits.isEqual(fontSize, unspecifiedUnit);
                if (!fontSizeUnspecified) {
                    encoder.writeByte((byte) 2);
                    encoder.writeTextUnit(fontSize);
                }
                FontWeightValue fontWeight = spanStyleHolder.fontWeight;
                if (fontWeight != null) {
                    encoder.writeByte((byte) 3);
                    int weight = fontWeight.weight;
                    ((Parcel) encoder.parcel).writeInt(weight);
                }
                FontStyleHolder fontStyleHolder = spanStyleHolder.fontStyle;
                if (fontStyleHolder != null) {
                    int styleValue = fontStyleHolder.value;
                    encoder.writeByte((byte) 4);
                    byte styleCode = 0;
                    // Style value 1 maps to byte 1; 0 and every other value map to 0.
                    if (styleValue != 0 && styleValue == 1) {
                        styleCode = (byte) 1;
                    }
                    encoder.writeByte(styleCode);
                }
                FontWeightHolder fontSynthesis = spanStyleHolder.fontSynthesis;
                if (fontSynthesis != null) {
                    int synthesisValue = fontSynthesis.value;
                    encoder.writeByte((byte) 5);
                    // Traced through the nested conditions: 0 gives 0, 65535 gives 1, 1 gives 2, 2
                    // gives 3, and any other value falls back to 0.
                    byte synthesisCode = synthesisValue != 0 ? synthesisValue != 65535 ? synthesisValue != 1 ? synthesisValue != 2 ? (byte) 0 : (byte) 3 : (byte) 2 : (byte) 1 : (byte) 0;
                    encoder.writeByte(synthesisCode);
                }
                String fontFeatureSettings = spanStyleHolder.fontFeatureSettings;
                if (fontFeatureSettings != null) {
                    encoder.writeByte((byte) 6);
                    ((Parcel) encoder.parcel).writeString(fontFeatureSettings);
                }
                if (!TextUnits.isEqual(letterSpacing, unspecifiedUnit)) {
                    encoder.writeByte((byte) 7);
                    encoder.writeTextUnit(letterSpacing);
                }
                ShadowHolder baselineShift = spanStyleHolder.baselineShift;
                if (baselineShift != null) {
                    float multiplier = baselineShift.multiplier;
                    encoder.writeByte((byte) 8);
                    encoder.writeFloat(multiplier);
                }
                GeometricTransform transform = spanStyleHolder.textGeometricTransform;
                if (transform != null) {
                    encoder.writeByte((byte) 9);
                    encoder.writeFloat(transform.scaleX);
                    encoder.writeFloat(transform.skewX);
                }
                // Background is compared with the color sentinel, unlike font size and letter
                // spacing, which use the TextUnits sentinel.
                if (!LongUtils.isEqual(background, unspecifiedColor)) {
                    encoder.writeByte((byte) 10);
                    ((Parcel) encoder.parcel).writeLong(background);
                }
                LocaleHolder textDecoration = spanStyleHolder.textDecoration;
                if (textDecoration != null) {
                    encoder.writeByte((byte) 11);
                    int mask = textDecoration.mask;
                    ((Parcel) encoder.parcel).writeInt(mask);
                }
                TextShadow shadow = spanStyleHolder.shadow;
                if (shadow != null) {
                    encoder.writeByte((byte) 12);
                    long shadowColor = shadow.color;
                    ((Parcel) encoder.parcel).writeLong(shadowColor);
                    long offset = shadow.offset;
                    // The offset packs two floats as raw bits. The high 32 bits are written first,
                    // then the low 32 bits, then the blur radius.
                    encoder.writeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                    encoder.writeFloat(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    encoder.writeFloat(shadow.blurRadius);
                }
                // Base64 flag 0 is Base64.DEFAULT. Span flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the annotation does not grow when text is
                // inserted at either edge.
                String encodeToString = Base64.encodeToString(((Parcel) encoder.parcel).marshall(), 0);
                spannableString.setSpan(new Annotation("androidx.compose.text.SpanStyle", encodeToString), start, end, 33);
            }
            charSequence = spannableString;
        }
        ClipData data = ClipData.newPlainText("plain text", charSequence);
        return new ClipDataHolder(data);
    }
    /**
     * A null key, or one that is not a CaptureRequest.Key, is ignored without logging. A value the
     * builder rejects with IllegalArgumentException is logged and dropped instead of propagating.
     */
    public static final void setCaptureOption(CaptureRequest.Builder builder, Object key, Object value) {
        if (key == null || !(key instanceof CaptureRequest.Key)) return;
        try {
            builder.set((CaptureRequest.Key) key, value);
        } catch (IllegalArgumentException e) {
            Log.w("CXCP", "Failed to set [" + ((CaptureRequest.Key<?>) key).getName() + ": " + value + "] on CaptureRequest.Builder", e);
        }
    }
    /**
     * Entries are applied one by one in the map's own iteration order. Failures are logged per
     * entry, so one rejected option does not stop the rest.
     */
    public static final void setCaptureOptions(CaptureRequest.Builder builder, Map settings) {
        for (Map.Entry entry : (Set<Map.Entry>) settings.entrySet()) {
            setCaptureOption(builder, entry.getKey(), entry.getValue());
        }
    }

    /**
     * Shows a title, body text and a privacy button in a full-width column with 6-unit spacing.
     * Bit 1 of defaults means modifier was omitted and bit 2 that framed was omitted; inside the
     * body these become the empty modifier and false. framed adds a surface background, a 1-unit
     * outline border with 16-unit rounded corners, and 16-unit padding.
     */
    public static final void AccountDataNotice(Modifier modifier, boolean framed, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1219397514);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        // changed packs three bits per parameter: bits 1-2 for modifier and bits 4-5 for framed.
        // When the caller left a slot at 0 the composer is asked, giving 4 for changed or 2 for
        // unchanged (32 or 16 for framed). A defaulted parameter is marked 6 or 0x30, which the
        // skip check treats like unchanged.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        int framedDefault = defaults & 2;
        if (framedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(framed) ? 32 : 16;
        }
        // 0x13 keeps the force bit plus the low flag of each slot. The result equals 18 (2 | 16)
        // only when neither parameter changed and recomposition is not forced, the one case in
        // which the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier.Companion empty = Modifier.Companion;
            if (modifierDefault != 0) {
                currentModifier = empty;
            }
            if (framedDefault != 0) {
                framed = false;
            }
            MyWayColors colors = (MyWayColors) composer.consume(ThemeLocals.localColors);
            nr linkOpener = (nr) composer.consume(UiLocals.localLinkOpener);
            // Only the first locale's language is used; it is one of the keys of the cached
            // privacy action below.
            String language = ((Configuration) composer.consume(CompositionLocals.localConfiguration)).getLocales().get(0).getLanguage();
            Modifier frame = framed ? SharedUtils.paddingAll(ModifierStyles.border(Backgrounds.background(empty, colors.surfaceWhite, Shapes.roundedCorner(16.0F)), 1.0F, colors.borderCard, Shapes.roundedCorner(16.0F)), 16.0F) : empty;
            Modifier columnModifier = PainterUtils.testTag(SizeModifiers.fillMaxWidth(currentModifier, 1.0F).then(frame), "account.data.notice");
            ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(new SpacedArrangement(6.0F, true, new AlignHelper(1)), LayoutDefaults.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap locals = composer.currentLocals();
            Modifier materialized = Widgets.materializeModifier(composer, columnModifier);
            // A layout node is emitted in this order: startReusableNode, then createNode on first
            // insertion or useNode otherwise, then measure policy, locals, compound key and
            // modifier. The matching composer.end(true) closes the node after its children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(SemanticsNode.FACTORY);
            } else {
                composer.useNode();
            }
            Updater.set(EventHandler.setMeasurePolicy, composer, columnPolicy);
            Updater.set(EventHandler.setLocalMap, composer, locals);
            Integer keyHashValue = keyHash;
            Updater.set(EventHandler.setCompositeKey, composer, keyHashValue);
            Updater.applyCompositeKey(composer);
            Updater.set(EventHandler.setModifier, composer, materialized);
            String title = StringResources.stringResource(R.string.account_ui_data_notice_title, composer);
            TextStyle titleStyle = TextStyle.copy(TextStyles.defaultTextStyle, 0L, PainterUtils.sp(13), null, null, 0L, null, PainterUtils.sp(18), null, null, 16646141);
            long titleColor = colors.inkStrong;
            // The heading semantics lambda has no inputs, so it is created once on first
            // composition and reused afterwards.
            Object headingSemantics = composer.rememberedValue();
            EmptyMarker emptyMarker = Composables.empty;
            if (headingSemantics == emptyMarker) {
                headingSemantics = new SemanticsBlock(2);
                composer.updateRememberedValue(headingSemantics);
            }
            TextWidgets.text(title, SemanticsModifiers.semantics(empty, false, (Consumer) headingSemantics), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064);
            String body = StringResources.stringResource(R.string.account_ui_data_notice_body, composer);
            TextStyle bodyStyle = TextStyle.copy(TextStyles.defaultTextStyle, 0L, PainterUtils.sp(12), null, null, 0L, null, PainterUtils.sp(18), null, null, 16646141);
            TextWidgets.text(body, null, colors.inkBody, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
            boolean privacyChanged = composer.changedInstance(linkOpener) | composer.changed(language);
            Object privacyAction = composer.rememberedValue();
            // Rebuilt when the link opener instance or the language changes, so the button's
            // action always captures the current opener and language.
            if (privacyChanged || privacyAction == emptyMarker) {
                privacyAction = new PrivacyAction(linkOpener, language, 0);
                composer.updateRememberedValue(privacyAction);
            }
            Widgets.button((Supplier) privacyAction, PainterUtils.testTag(SizeModifiers.heightInMin(empty, 48.0F, 0.0F, 2), "account.data.privacy"), false, null, null, SharedUtils.paddingValues(2, 0.0F),
                    ToolbarEffects.rememberComposableLambda(-1579938115, new NoticeButtonContent(colors, 0), composer), composer, 817889328, 380);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its update block re-invokes this composable with the captured
        // arguments, including the defaults resolved above.
        RestartScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new AccountDataNoticeAction(currentModifier, framed, changed, defaults);
        }
    }

    /**
     * Draws a full-width surface column. Inside is a row padded by status-bar insets (16
     * horizontal, 12 vertical) holding a brand group and a weight-1 spacer, with a 1-unit outline
     * divider below the row. The brand group clears its children's semantics and sets one
     * replacement, so the logo and title are exposed as a single element.
     */
    public static final void BrandHeader(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1430972910);
        // Only modifier is tracked, with 2 or 4 for unchanged or changed. (dirty & 3) != 2 runs
        // the body unless modifier is unchanged and recomposition is not forced.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            MyWayColors colors = (MyWayColors) composer.consume(ThemeLocals.localColors);
            Modifier background = Backgrounds.background(modifier, colors.surfaceWhite, PainterUtils.rectangleShape);
            ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, LayoutDefaults.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap locals = composer.currentLocals();
            Modifier materialized = Widgets.materializeModifier(composer, background);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = SemanticsNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = EventHandler.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = EventHandler.setLocalMap;
            Updater.set(setLocalMap, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKey = EventHandler.setCompositeKey;
            Updater.set(setCompositeKey, composer, keyHashValue);
            Updater.applyCompositeKey(composer);
            NodeSetter setModifier = EventHandler.setModifier;
            Updater.set(setModifier, composer, materialized);
            Modifier.Companion empty = Modifier.Companion;
            Modifier fillSize = SizeModifiers.fillMaxWidth(empty, 1.0F);
            WeakHashMap insetsHolders = InsetsRegistry.holders;
            Modifier rowModifier = SharedUtils.paddingSymmetric(InsetsModifiers.windowInsetsPadding(fillSize, WindowInsetsAccess.current(composer).statusBars), 16.0F, 12.0F);
            VerticalAlignment centerVertically = LayoutDefaults.centerVertically;
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap rowLocals = composer.currentLocals();
            Modifier rowMaterialized = Widgets.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocalMap, composer, rowLocals);
            NodeUpdates.applyKeyHash(rowKeyHash, composer, setCompositeKey, composer);
            Updater.set(setModifier, composer, rowMaterialized);
            Modifier brand = PainterUtils.testTag(LayoutIds.layoutId(empty, "brand"), "home.brand");
            Object brandSemantics = composer.rememberedValue();
            if (brandSemantics == Composables.empty) {
                brandSemantics = new SemanticsLambdas(14);
                composer.updateRememberedValue(brandSemantics);
            }
            Modifier brandModifier = SemanticsModifiers.clearAndSetSemantics(brand, (Consumer) brandSemantics);
            RowPolicy brandPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(10.0F, true, new AlignHelper(1)), centerVertically, composer, 54);
            int brandKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap brandLocals = composer.currentLocals();
            Modifier brandMaterialized = Widgets.materializeModifier(composer, brandModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, brandPolicy);
            Updater.set(setLocalMap, composer, brandLocals);
            NodeUpdates.applyKeyHash(brandKeyHash, composer, setCompositeKey, composer);
            Updater.set(setModifier, composer, brandMaterialized);
            Widgets.brandLogo(28.0F, 48, composer, null);
            Widgets.brandTitle(null, false, false, true, composer, 3072, 23);
            // The three end(true) calls close the brand row, the padded row and the outer column,
            // in the reverse order of their startReusableNode calls. The spacer and divider are
            // emitted between them, into the row and the column respectively.
            composer.end(true);
            ComposeTextUtils.spacer(composer, new WeightModifier(1.0F, true));
            composer.end(true);
            float dividerThickness = DividerDefaults.thickness;
            Dividers.horizontalDivider(null, 1.0F, colors.borderCard, composer, 48, 1);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new ModifierRestart(modifier, changed, 1);
        }
    }

    /**
     * Gives content a PinnableHandle tied to key and pinnedList, updates its index on every
     * composition, and provides it as the pinnable-parent local so nested items see it as their
     * parent. The handle is recreated when key or pinnedList changes, and its disposer runs
     * through disposableEffect.
     */
    public static final void ProvidePinnableItem(Object key, int index, PinnedList pinnedList, ComposableContent content, Composer composer, int changed) {
        composer.startRestartGroup(872548579);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(pinnedList) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean handleChanged = composer.changed(key) | composer.changed(pinnedList);
            Object remembered = composer.rememberedValue();
            EmptyMarker emptyMarker = Composables.empty;
            if (handleChanged || remembered == emptyMarker) {
                remembered = new PinnableHandle(key, pinnedList);
                composer.updateRememberedValue(remembered);
            }
            PinnableHandle handle = (PinnableHandle) remembered;
            handle.index = index;
            SnapshotState parentState = handle.parentState;
            CompositionLocalKey pinnableLocal = PinningLocals.localPinnableParent;
            PinnableHandle parent = (PinnableHandle) composer.consume(pinnableLocal);
            SnapshotFrame snapshot = Snapshots.current();
            Consumer readObserver;
            if (snapshot != null) {
                readObserver = snapshot.readObserver();
            } else {
                readObserver = null;
            }
            // parentState is read and written inside the entered snapshot frame. The finally block
            // restores the previous frame and read observer even if pin or release throws.
            SnapshotFrame previous = Snapshots.enter(snapshot);
            try {
                // When the parent changes while this handle is pinned, the pin moves: the old
                // pinned parent is released and the new one pinned, so a parent stays pinned while
                // a child holds pins. An unpinned handle only records the new parent.
                if (parent != (PinnableHandle) parentState.getValue()) {
                    parentState.setValue(parent);
                    if (handle.pinCount > 0) {
                        PinnableHandle pinnedParent = handle.pinnedParent;
                        if (pinnedParent != null) {
                            pinnedParent.release();
                        }
                        if (parent != null) {
                            parent.pin();
                        } else {
                            parent = null;
                        }
                        handle.pinnedParent = parent;
                    }
                }
            } finally {
                Snapshots.exit(snapshot, previous, readObserver);
            }
            boolean disposerChanged = composer.changed(handle);
            Object disposer = composer.rememberedValue();
            if (disposerChanged || disposer == emptyMarker) {
                disposer = new DisposeLambda(9, handle);
                composer.updateRememberedValue(disposer);
            }
            ToolbarEffects.disposableEffect(handle, (Consumer) disposer, composer);
            // dirty >> 6 & 0x70 moves content's three-bit state from the fourth parameter slot
            // (bits 10-12) into the second slot that provide reads.
            LocalProviders.provide(pinnableLocal.provides(handle), content, composer, dirty >> 6 & 0x70 | 8);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new PinnableRestart(key, index, pinnedList, content, changed);
        }
    }

    /**
     * Forwards to ToolbarHostContent with null as the middle argument. The flags are rearranged:
     * modifier keeps mask 0xe, content moves from 0x70 to 0x380 via << 3, and 0x30 marks the null
     * argument's slot as static.
     */
    public static final void ToolbarHost(Modifier modifier, ComposableContent content, Composer composer, int changed) {
        composer.startRestartGroup(2064964257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ToolbarHostContent(modifier, content, composer, dirty << 3 & 0x380 | (dirty & 0xe | 0x30));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new ToolbarRestart(modifier, content, changed, 0);
        }
    }

    /**
     * Creates a snapshot state initialised to null and a setter lambda bound to it, both only on
     * first composition. It then gets a ToolbarState from rememberToolbarState using that setter
     * and provides it to a remembered content lambda that receives the modifier, the state holder
     * and content.
     */
    public static final void ToolbarHostContent(Modifier modifier, ComposableContent content, Composer composer, int changed) {
        composer.startRestartGroup(771959668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The second slot is always computed from null, so it reports the same change status
            // on every composition.
            dirty |= composer.changedInstance(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker emptyMarker = Composables.empty;
            if (remembered == emptyMarker) {
                EventHandler policy = EventHandler.mutationPolicy;
                SnapshotState state = new SnapshotState(null, policy);
                composer.updateRememberedValue(state);
                remembered = state;
            }
            SnapshotState stateHolder = (SnapshotState) remembered;
            Object factory = composer.rememberedValue();
            if (factory == emptyMarker) {
                factory = new StateSetter(stateHolder, 14);
                composer.updateRememberedValue(factory);
            }
            ToolbarState state = rememberToolbarState((Supplier) factory, composer, 0);
            LocalProviders.provide(ToolbarLocals.localToolbarState.provides(state), ToolbarEffects.rememberComposableLambda(-291176396, new ToolbarContent(modifier, stateHolder, content, 2), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new ToolbarRestart(modifier, content, changed, 1);
        }
    }

    /**
     * Overrides the locale for content. The current Configuration is copied with its locales set
     * to "en" for EN or "ru" for any other state, and a LocalizedContext wraps the original
     * Context with that configuration. Context, configuration and language are provided together,
     * so content that resolves resources or reads the language sees the chosen one.
     */
    public static final void ProvideLanguage(LocalizedState localizedState, ComposableContent content, Composer composer, int changed) {
        AppLanguage language = localizedState.language;
        composer.startRestartGroup(-239511470);
        int dirty = (composer.changed(localizedState) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            CompositionLocalKey contextLocal = CompositionLocals.localContext;
            Context context = (Context) composer.consume(contextLocal);
            CompositionLocalKey configurationLocal = CompositionLocals.localConfiguration;
            Configuration configuration = (Configuration) composer.consume(configurationLocal);
            boolean configurationChanged = composer.changed(configuration) | composer.changed(language.ordinal());
            Object remembered = composer.rememberedValue();
            EmptyMarker emptyMarker = Composables.empty;
            if (configurationChanged || remembered == emptyMarker) {
                // Copying leaves the Configuration read from the local untouched, and only the
                // copy gets the new LocaleList. The copy is rebuilt when either the source
                // configuration or the language ordinal changes.
                Configuration copy = new Configuration(configuration);
                remembered = copy;
                Locale[] locales = {Locale.forLanguageTag(language == AppLanguage.EN ? "en" : "ru")};
                copy.setLocales(new LocaleList(locales));
                composer.updateRememberedValue(remembered);
            }
            Configuration localizedConfiguration = (Configuration) remembered;
            boolean contextChanged = composer.changed(context) | composer.changed(localizedConfiguration);
            Object localizedContext = composer.rememberedValue();
            if (contextChanged || localizedContext == emptyMarker) {
                localizedContext = new LocalizedContext(context, localizedConfiguration);
                composer.updateRememberedValue(localizedContext);
            }
            LocalProviders.provideAll(new ProvidedLocal[]{contextLocal.provides((LocalizedContext) localizedContext), configurationLocal.provides(localizedConfiguration), LocalizedStrings.localLanguage.provides(language)},
                    ToolbarEffects.rememberComposableLambda(-1720554606, new LanguageContent(localizedState, content), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new LanguageContent(localizedState, content, changed);
        }
    }

    /**
     * Filters the countries by query and shows, in order: a search field with a clear button, a
     * header row with a localized title and the match count, an optional automatic-choice row, an
     * empty-state text when nothing matches, and one CountryRow plus divider per match. With
     * fillHeight the column fills the screen and the list takes the remaining height with vertical
     * scrolling; otherwise the list just wraps its rows.
     */
    public static final void CountryList(ArrayList arrayList, String selectedCode, AppLanguage countrySearchState, String query, Consumer onQueryChange, String emptyText, Modifier modifier, String autoTitle,
            String autoSubtitle, boolean autoEnabled, Supplier onAutoSelect, boolean fillHeight, Consumer onCountrySelected, Composer composer, int changed) {
        composer.startRestartGroup(821701264);
        // dirty holds ten parameters in three-bit slots and dirty1 the last three; the slots not
        // computed here are preset as static (0x180000 and 0x30).
        int dirty = changed | (composer.changedInstance(arrayList) ? 4 : 2) | (composer.changed(selectedCode) ? 32 : 16) | (composer.changed(countrySearchState.ordinal()) ? 256 : 128)
                | (composer.changed(query) ? 2048 : 1024) | (composer.changed(emptyText) ? 131072 : 65536) | 0x180000 | (composer.changed(autoTitle) ? 8388608 : 4194304)
                | (composer.changed(autoSubtitle) ? 67108864 : 33554432) | (composer.changed(autoEnabled) ? 536870912 : 268435456);
        int dirty1 = (!composer.changedInstance(onAutoSelect) ? 2 : 4) | 0x30 | (composer.changedInstance(onCountrySelected) ? 256 : 128);
        Modifier currentModifier;
        // 0x12492492 is the unchanged value 2 in every slot. The body is therefore skipped only
        // when every parameter in both words is unchanged and recomposition is not forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            SignalPalette palette = (SignalPalette) composer.consume(LocalizedStrings.localPalette);
            String searchLabel = LocalizedStrings.text("country.search", countrySearchState, composer);
            ArrayList filtered = new ArrayList<>();
            int size = arrayList.size();
            int position = 0;
            // The query is trimmed for each comparison, and a country is kept when its name or its
            // code passes StringChecks.contains against the trimmed query. Filtering is recomputed
            // on every executed composition and is not cached.
            while (position < size) {
                Object item = arrayList.get(position);
                position++;
                CountryOption country = (CountryOption) item;
                if (!StringChecks.contains(country.name, StringChecks.trim(query).toString(), true) && !StringChecks.contains(country.code, StringChecks.trim(query).toString(), true)) {
                    continue;
                }
                filtered.add(item);
            }
            currentModifier = Modifier.Companion;
            Modifier columnModifier = fillHeight ? modifier.then(SizeModifiers.fillMaxSize) : SizeModifiers.fillMaxWidth(modifier, 1.0F);
            HorizontalAlignment start = LayoutDefaults.start;
            VerticalArrangement top = Arrangements.top;
            ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap locals = composer.currentLocals();
            Modifier materialized = Widgets.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = SemanticsNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = EventHandler.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = EventHandler.setLocalMap;
            Updater.set(setLocalMap, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKey = EventHandler.setCompositeKey;
            Updater.set(setCompositeKey, composer, keyHashValue);
            Updater.applyCompositeKey(composer);
            NodeSetter setModifier = EventHandler.setModifier;
            Updater.set(setModifier, composer, materialized);
            TextStyle inputStyle = ((TypeScale) composer.consume(TypeScales.localTypeScale)).input;
            long textColor = palette.textColor;
            long dividerColor = palette.textColor;
            long fieldColor = palette.fieldColor;
            long mutedColor = palette.mutedColor;
            TextStyle searchStyle = TextStyle.copy(inputStyle, Colors.toColor(textColor), PainterUtils.sp(16), null, null, 0L, null, 0L, null, null, 16777212);
            RoundedShape fieldShape = Shapes.roundedCorner(4.0F);
            Modifier searchModifier = PainterUtils.testTag(SizeModifiers.fillMaxWidth(currentModifier, 1.0F), "signal-country-search");
            boolean labelChanged = composer.changed(searchLabel);
            Object searchSemantics = composer.rememberedValue();
            EmptyMarker emptyMarker = Composables.empty;
            if (labelChanged || searchSemantics == emptyMarker) {
                searchSemantics = new SearchSemantics(searchLabel, 3);
                composer.updateRememberedValue(searchSemantics);
            }
            Modifier searchField = SemanticsModifiers.semantics(searchModifier, false, (Consumer) searchSemantics);
            FieldColors fieldColors = LayoutDefaults.textFieldColors(0L, 0L, Colors.toColor(fieldColor), Colors.toColor(fieldColor), 0L, Colors.toColor(palette.accentColor), Colors.toColor(palette.cursorColor), 0L, 0L, 0L, 0L, composer, 2147477455);
            ModifierStyles.textField(query, onQueryChange, searchField, false, searchStyle, ToolbarEffects.rememberComposableLambda(-153235168, new PlaceholderContent(searchLabel, 15), composer), null,
                    ToolbarEffects.rememberComposableLambda(1190377405, new ClearButtonContent(query, palette, onQueryChange, countrySearchState), composer), false, null, null, null, true, 0, 0, null, fieldShape, fieldColors, composer,
                    dirty >> 9 & 0xe | 0x30180030, 12582912, 0, 1965464);
            Modifier headerModifier = SharedUtils.paddingEdges(SizeModifiers.fillMaxWidth(currentModifier, 1.0F), 0.0F, 16.0F, 0.0F, 12.0F, 5);
            VerticalAlignment centerVertically = LayoutDefaults.centerVertically;
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap rowLocals = composer.currentLocals();
            Modifier rowMaterialized = Widgets.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocalMap, composer, rowLocals);
            NodeUpdates.applyKeyHash(rowKeyHash, composer, setCompositeKey, composer);
            Updater.set(setModifier, composer, rowMaterialized);
            // The header text is chosen by the search state: EN gets the English literal, every
            // other state the fixed literal in the other branch.
            String header = countrySearchState == AppLanguage.EN ? "AVAILABLE COUNTRIES"
                    : "\u0414\u041e\u0421\u0422\u0423\u041f\u041d\u042b\u0415 \u0421\u0422\u0420\u0410\u041d\u042b";
            long headerSize = PainterUtils.sp(10);
            long headerLineHeight = PainterUtils.sp(14);
            long headerSpacing = PainterUtils.em(0.8);
            long headerColor = Colors.toColor(mutedColor);
            TextWidgets.text(header, new WeightModifier(1.0F, true), headerColor, headerSize, null, headerSpacing, null, headerLineHeight, 0, false, 0, 0, null, null, composer, 100687872, 48,
                    259816);
            // The count shows matches after filtering, not the size of the full list.
            String countText = String.valueOf(filtered.size());
            long countSize = PainterUtils.sp(10);
            TextWidgets.text(countText, null, Colors.toColor(mutedColor), countSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            composer.end(true);
            Modifier listModifier;
            if (fillHeight) {
                // Each branch opens a replace group with its own key, even an empty one, so the
                // slot table keeps a distinct group for each layout shape when fillHeight flips.
                composer.startReplaceGroup(505702795);
                listModifier = LocalProviders.verticalScroll(SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F), LocalProviders.rememberScrollState(composer), true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(505704436);
                composer.end(false);
                listModifier = SizeModifiers.fillMaxWidth(currentModifier, 1.0F);
            }
            ColumnPolicy listPolicy = Columns.columnMeasurePolicy(top, start, composer, 0);
            int listKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap listLocals = composer.currentLocals();
            Modifier listMaterialized = Widgets.materializeModifier(composer, listModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, listPolicy);
            Updater.set(setLocalMap, composer, listLocals);
            NodeUpdates.applyKeyHash(listKeyHash, composer, setCompositeKey, composer);
            Updater.set(setModifier, composer, listMaterialized);
            // The automatic row needs both a title and a select callback. It shows as selected
            // whenever no country code is selected, and passes null as code so CountryRow draws
            // the globe icon.
            if (autoTitle != null && onAutoSelect != null) {
                composer.startReplaceGroup(-1150457030);
                boolean autoSelected = selectedCode == null;
                Modifier autoModifier = PainterUtils.testTag(currentModifier, "automatic.picker.best");
                int shifted = dirty >> 18;
                CountryRow(null, autoTitle, autoSubtitle, autoSelected, autoEnabled, countrySearchState, autoModifier, onAutoSelect, composer,
                        shifted & 0x380 | (shifted & 0x70 | 0x180006) | dirty >> 15 & 0xe000 | dirty << 9 & 0x70000
                        | dirty1 << 21 & 0x1c00000);
                Dividers.horizontalDivider(SharedUtils.paddingSymmetricDefault(currentModifier, 12.0F, 0.0F, 2), 0.0F, LongUtils.withAlpha(0.08F, Colors.toColor(dividerColor)), composer, 6, 2);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1150137978);
                composer.end(false);
            }
            if (filtered.isEmpty()) {
                composer.startReplaceGroup(-1150095911);
                String emptyMessage;
                // A caller-supplied emptyText takes priority over the localized "country.empty"
                // string.
                if (emptyText == null) {
                    composer.startReplaceGroup(1209826559);
                    emptyMessage = LocalizedStrings.text("country.empty", countrySearchState, composer);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1209826156);
                    composer.end(false);
                    emptyMessage = emptyText;
                }
                long emptyColor = Colors.toColor(mutedColor);
                TextWidgets.text(emptyMessage, PainterUtils.testTag(SharedUtils.paddingSymmetricDefault(currentModifier, 0.0F, 32.0F, 1), "signal-empty"), emptyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, null, composer, 48, 0, 262136);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1149929658);
                composer.end(false);
            }
            composer.startReplaceGroup(1209832572);
            int filteredSize = filtered.size();
            int row = 0;
            while (row < filteredSize) {
                Object item = filtered.get(row);
                row++;
                CountryOption country = (CountryOption) item;
                String code = country.code;
                String name = country.name;
                String detail = country.detail;
                boolean selected = Objects2.areEqual(code, selectedCode);
                boolean enabled = !country.disabled;
                Modifier rowModifier = PainterUtils.testTag(currentModifier, "signal-country-" + country.code);
                // (dirty1 & 0x380) == 256 is true when onCountrySelected reported a change, so the
                // cached click lambda is rebuilt when either the callback or the country changes.
                boolean clickChanged = (dirty1 & 0x380) == 256 | composer.changed(country);
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == emptyMarker) {
                    onClick = new CountryClick(12, onCountrySelected, country);
                    composer.updateRememberedValue(onClick);
                }
                // Each row gets a test tag built from the country code; code "DE" gives
                // "signal-country-DE".
                CountryRow(code, name, detail, selected, enabled, countrySearchState, rowModifier, (Supplier) onClick, composer, dirty << 9 & 0x70000);
                Dividers.horizontalDivider(SharedUtils.paddingSymmetricDefault(currentModifier, 12.0F, 0.0F, 2), 0.0F, LongUtils.withAlpha(0.08F, Colors.toColor(dividerColor)), composer, 6, 2);
            }
            composer.end(false);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        RestartScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new CountryListRestart(arrayList, selectedCode, countrySearchState, query, onQueryChange, emptyText, modifier, autoTitle, autoSubtitle, autoEnabled, onAutoSelect, fillHeight, onCountrySelected, changed);
        }
    }

    /**
     * Draws one selectable row, clickable and clipped to 14-unit rounded corners with a minimum
     * height of 64. It holds a 36-unit icon box (a flag for a code, a globe when code is null), a
     * weighted title/subtitle column and a connect chip. A selected row gets a half-alpha accent
     * ring around the icon and the selected chip colour; a disabled row disables the click and
     * fades the chip to 35% opacity.
     */
    public static final void CountryRow(String code, String title, String subtitle, boolean selected, boolean enabled, AppLanguage countrySearchState, Modifier modifier, Supplier supplier, Composer composer, int changed) {
        composer.startRestartGroup(10727993);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(code) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(selected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(countrySearchState.ordinal()) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(supplier) ? 8388608 : 4194304;
        }
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            SignalPalette palette = (SignalPalette) composer.consume(LocalizedStrings.localPalette);
            int compact;
            // Compact mode starts at font scale 1.5. At 1.3 the chip shows the full label and is
            // at least 88 units wide; at 1.5 it shows a single arrow at 20sp with a 40-unit
            // minimum width.
            if (((ScreenDensity) composer.consume(UiLocals.localDensity)).fontScale() >= 1.5F) {
                compact = 1;
            } else {
                compact = 0;
            }
            String connectLabel = countrySearchState == AppLanguage.EN ? "Connect"
                    : "\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c\u0441\u044f";
            Modifier clickable = ModifierStyles.clickable(Objects2.clip(SizeModifiers.heightInMin(SizeModifiers.fillMaxWidth(modifier, 1.0F), 64.0F, 0.0F, 2), Shapes.roundedCorner(14.0F)), enabled, null, new ToggleRole(0), supplier, 10);
            // Row semantics are rebuilt when title ((dirty & 0x70) == 32) or selected ((dirty &
            // 0x1c00) == 2048) reported a change, or when the label text changes.
            boolean semanticsChanged = (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048 | composer.changed(connectLabel);
            Object rowSemantics = composer.rememberedValue();
            EmptyMarker emptyMarker = Composables.empty;
            if (semanticsChanged || rowSemantics == emptyMarker) {
                rowSemantics = new RowSemantics(selected, title, connectLabel, 3);
                composer.updateRememberedValue(rowSemantics);
            }
            Modifier rowModifier = SharedUtils.paddingSymmetric(SemanticsModifiers.semantics(clickable, false, (Consumer) rowSemantics), 12.0F, 10.0F);
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new AlignHelper(1)), LayoutDefaults.centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap locals = composer.currentLocals();
            Modifier materialized = Widgets.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = SemanticsNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = EventHandler.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = EventHandler.setLocalMap;
            Updater.set(setLocalMap, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKey = EventHandler.setCompositeKey;
            Updater.set(setCompositeKey, composer, keyHashValue);
            Updater.applyCompositeKey(composer);
            NodeSetter setModifier = EventHandler.setModifier;
            Updater.set(setModifier, composer, materialized);
            Modifier.Companion empty = Modifier.Companion;
            Modifier iconModifier = SizeModifiers.size(empty, 36.0F).then(selected ? ModifierStyles.border(empty, 1.0F, LongUtils.withAlpha(0.5F, Colors.toColor(palette.accentColor)), Shapes.circle) : empty);
            BoxAlignment center = LayoutDefaults.center;
            BoxPolicy iconPolicy = Boxes.boxMeasurePolicy(center, false);
            int iconKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap iconLocals = composer.currentLocals();
            Modifier iconMaterialized = Widgets.materializeModifier(composer, iconModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, iconPolicy);
            Updater.set(setLocalMap, composer, iconLocals);
            NodeUpdates.applyKeyHash(iconKeyHash, composer, setCompositeKey, composer);
            Updater.set(setModifier, composer, iconMaterialized);
            if (code != null) {
                composer.startReplaceGroup(735383164);
                FlagWidgets.countryFlag(code, 30.0F, true, composer, dirty & 0xe | 0x1b0, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1322106210);
                ImagePainter globe = PainterUtils.painterResource(R.drawable.ic_globe_grid, 0, composer);
                long tint = Colors.toColor(palette.accentColor);
                Icons.icon(globe, null, SizeModifiers.size(empty, 20.0F), tint, composer, 440, 0);
                composer.end(false);
            }
            composer.end(true);
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy textPolicy = Columns.columnMeasurePolicy(new SpacedArrangement(3.0F, true, new AlignHelper(1)), LayoutDefaults.start, composer, 6);
            int textKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap textLocals = composer.currentLocals();
            Modifier textMaterialized = Widgets.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, textPolicy);
            Updater.set(setLocalMap, composer, textLocals);
            NodeUpdates.applyKeyHash(textKeyHash, composer, setCompositeKey, composer);
            Updater.set(setModifier, composer, textMaterialized);
            long titleSize = PainterUtils.sp(14);
            long titleLineHeight = PainterUtils.sp(20);
            FontWeightValue bold = FontWeightValue.bold;
            long textColor = palette.textColor;
            long accentColor = palette.accentColor;
            TextWidgets.text(title, null, Colors.toColor(textColor), titleSize, bold, 0L, null, titleLineHeight, 0, false, 0, 0, null, null, composer, dirty >> 3 & 0xe | 0x186000, 48,
                    260010);
            // A null subtitle still opens and closes a group with its own key, so the group
            // structure stays stable whether or not a subtitle is present.
            if (subtitle == null) {
                composer.startReplaceGroup(53300524);
                composer.end(false);
            } else {
                composer.startReplaceGroup(53300525);
                long subtitleSize = PainterUtils.sp(11);
                long subtitleLineHeight = PainterUtils.sp(16);
                TextWidgets.text(subtitle, null, Colors.toColor(palette.mutedColor), subtitleSize, null, 0L, null, subtitleLineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 260074);
                composer.end(false);
            }
            composer.end(true);
            Modifier chip = ModifierStyles.border(Backgrounds.background(AlphaModifiers.alpha(SizeModifiers.heightInMin(SizeModifiers.widthInMin(empty, compact != 0 ? 40.0F : 88.0F, 0.0F, 2), 36.0F, 0.0F, 2),
                    enabled ? 1.0F : 0.35F), selected ? Colors.toColor(palette.selectedColor) : LongUtils.withAlpha(0.05F, Colors.toColor(accentColor)), Shapes.roundedCorner(24.0F)), 1.0F,
                    LongUtils.withAlpha(0.18F, Colors.toColor(accentColor)), Shapes.roundedCorner(24.0F));
            // The chip's semantics are cleared and replaced once, so its label is not exposed
            // separately from the row's own semantics.
            Object chipSemantics = composer.rememberedValue();
            if (chipSemantics == emptyMarker) {
                chipSemantics = new ChipSemantics(28);
                composer.updateRememberedValue(chipSemantics);
            }
            Modifier chipModifier = SharedUtils.paddingSymmetricDefault(SemanticsModifiers.clearAndSetSemantics(chip, (Consumer) chipSemantics), 10.0F, 0.0F, 2);
            BoxPolicy chipPolicy = Boxes.boxMeasurePolicy(center, false);
            int chipKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap chipLocals = composer.currentLocals();
            Modifier chipMaterialized = Widgets.materializeModifier(composer, chipModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, chipPolicy);
            Updater.set(setLocalMap, composer, chipLocals);
            NodeUpdates.applyKeyHash(chipKeyHash, composer, setCompositeKey, composer);
            Updater.set(setModifier, composer, chipMaterialized);
            // Large font scales show a compact arrow instead of the label
            String chipLabel = compact != 0 ? "\u203a" : connectLabel;
            long chipSize = compact != 0 ? PainterUtils.sp(20) : PainterUtils.sp(10);
            long chipLineHeight = PainterUtils.sp(16);
            TextWidgets.text(chipLabel, null, Colors.toColor(selected ? palette.onSelectedColor : accentColor), chipSize, bold, 0L, null, chipLineHeight, 0, false, 0, 0, null, null, composer, 1572864, 48,
                    260010);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new CountryRowRestart(code, title, subtitle, selected, enabled, countrySearchState, modifier, supplier, changed);
        }
    }

    /**
     * Places a caret 2 density units wide at the cursor. The offset is mapped from original to
     * transformed text; the caret starts at the rect's left edge in LTR and is mirrored against
     * width in RTL. With left 50, a 4 px caret and width 300, LTR gives 50 to 54 and RTL gives 246
     * to 250. Without a layout the zero rect is used.
     */
    public static final ClipRect cursorRect(PixelDensity density, int offset, TransformedTextState textState, TextLayout textLayout, boolean rtl, int width) {
        ClipRect clipRect;
        if (textLayout != null) {
            clipRect = textLayout.cursorRect(textState.offsetMapping.originalToTransformed(offset));
        } else {
            clipRect = ClipRect.zero;
        }
        float length = clipRect.left;
        int r0 = density.roundToPx(2.0f);
        return ClipRect.copy(clipRect, rtl ? (width - length) - r0 : length, rtl ? width - length : r0 + length, 0.0f, 10);
    }
    /**
     * Searches the first size elements, which must be ascending. Returns a matching index, or
     * ~insertionPoint when the value is absent; for [1, 3, 5] and value 4 the result is ~2 = -3.
     * With duplicates any matching index may be returned. The unsigned shift avoids overflow when
     * low + high exceeds Integer.MAX_VALUE.
     */
    public static final int binarySearchInts(int size, int value, int[] iArr) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midValue = iArr[mid];
            if (midValue < value) {
                low = mid + 1;
            } else {
                if (midValue <= value) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return ~low;
    }

    /**
     * Same contract for longs: for [10, 20] and value 5 the result is ~0 = -1, and any negative
     * result means the value was not found.
     */
    public static final int binarySearchLongs(long[] jArr, int size, long value) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midValue = jArr[mid];
            if (midValue < value) {
                low = mid + 1;
            } else {
                if (midValue <= value) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return ~low;
    }
    /**
     * Cancels the context's job when one is present; a context without a job is left alone.
     */
    public static final void cancelJob(CoroutineContext coroutineContext, CancellationException cause) {
        Job playJob = (Job) coroutineContext.get(LayoutDefaults.jobKey);
        if (playJob != null) {
            playJob.cancel(cause);
        }
    }
    /**
     * Cancels without a cause, then waits. If join suspends, the suspension marker is returned
     * unchanged so the caller can resume later; otherwise the join completed in place and Unit is
     * returned.
     */
    public static final Object cancelAndJoin(Job playJob, Continuation frame) {
        playJob.cancel((CancellationException) null);
        Object object = playJob.join(frame);
        if (object == SuspendMarkers.COROUTINE_SUSPENDED) {
            return object;
        }
        return UnitValue.instance;
    }
    /**
     * Scrollbar thumb size. It is 0 when there are no children, no items, or either boundary view
     * is null. Without smooth scrolling it is the number of items between the two views,
     * inclusive; with it, the pixel distance from the first view's start to the second view's end,
     * capped at the total space.
     */
    public static int computeScrollExtent(ScrollItemState itemState, OrientationMetrics orientationHelper, View anchorView, View view2, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || itemState.getItemCount() == 0 || anchorView == null || view2 == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            return Math.abs(layoutManager.getPosition(anchorView) - layoutManager.getPosition(view2)) + 1;
        }
        int extent = orientationHelper.getDecoratedEnd(view2) - orientationHelper.getDecoratedStart(anchorView);
        return Math.min(orientationHelper.getTotalSpace(), extent);
    }

    /**
     * Scrollbar position. itemsBefore counts items before the visible range, or after it when the
     * layout is reversed. Smooth mode multiplies that count by the average pixel size of the
     * visible items and adds how far the first view's start lies past the start padding. For 5
     * visible items spanning 500 px, 20 items before, padding 0 and anchor start -30, the result
     * is 20 * 100 + 30 = 2030.
     */
    public static int computeScrollOffset(ScrollItemState itemState, OrientationMetrics orientationHelper, View anchorView, View view2, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (layoutManager.getChildCount() == 0 || itemState.getItemCount() == 0 || anchorView == null || view2 == null) {
            return 0;
        }
        int min = Math.min(layoutManager.getPosition(anchorView), layoutManager.getPosition(view2));
        int max = Math.max(layoutManager.getPosition(anchorView), layoutManager.getPosition(view2));
        // Reversed example: with 100 items and a highest visible position of 79, 100 - 79 - 1 = 20
        // items lie beyond it.
        int itemsBefore = reverseLayout ? Math.max(0, (itemState.getItemCount() - max) - 1) : Math.max(0, min);
        if (!smoothScrollbarEnabled) {
            return itemsBefore;
        }
        int abs = Math.abs(layoutManager.getPosition(anchorView) - layoutManager.getPosition(view2)) + 1;
        return Math.round((itemsBefore * ((float) Math.abs(orientationHelper.getDecoratedEnd(view2) - orientationHelper.getDecoratedStart(anchorView)) / abs)) + (orientationHelper.getStartAfterPadding() - orientationHelper.getDecoratedStart(anchorView)));
    }

    /**
     * Total scroll range: the item count without smooth scrolling; otherwise the average visible
     * item size times the item count, truncated to int. Five visible items over 500 px with 100
     * items gives 100 * 100 = 10000.
     */
    public static int computeScrollRange(ScrollItemState itemState, OrientationMetrics orientationHelper, View anchorView, View view2, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || itemState.getItemCount() == 0 || anchorView == null || view2 == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            return itemState.getItemCount();
        }
        return (int) ((float) (orientationHelper.getDecoratedEnd(view2) - orientationHelper.getDecoratedStart(anchorView)) / (Math.abs(layoutManager.getPosition(anchorView) - layoutManager.getPosition(view2)) + 1) * itemState.getItemCount());
    }

    /**
     * Builds the resolver from an Android font loader and a weight offset. From API 31 the offset
     * is read through FontAdjustments for this context; on earlier releases it is 0.
     */
    public static final Renderer createFontFamilyResolver(Context context) {
        int flags;
        AndroidFontLoader platformFontLoader = new AndroidFontLoader(context, 0);
        if (Build.VERSION.SDK_INT >= 31) {
            flags = FontAdjustments.instance.weightAdjustment(context);
        } else {
            flags = 0;
        }
        FontWeightOffset weightOffset = new FontWeightOffset(flags);
        return new Renderer(platformFontLoader, weightOffset);
    }
    /**
     * Throws the job's cancellation exception when the context has a job that is no longer active;
     * a context without a job passes.
     */
    public static final void ensureActive(CoroutineContext coroutineContext) {
        Job playJob = (Job) coroutineContext.get(LayoutDefaults.jobKey);
        if (playJob != null && !playJob.isActive()) {
            throw playJob.getCancellationException();
        }
    }
    /**
     * Maps camera failures to numeric codes. CameraAccessException reasons 1 to 5
     * (CAMERA_DISABLED, CAMERA_DISCONNECTED, CAMERA_ERROR, CAMERA_IN_USE, MAX_CAMERAS_IN_USE) each
     * get their own code. IllegalArgumentException and SecurityException get fixed codes, and
     * anything else is logged and returns 11.
     */
    public static int cameraErrorCode(Exception exception) {
        String name;
        if (exception instanceof CameraAccessException) {
            switch (((CameraAccessException) exception).getReason()) {
                case 1:
                    return 3;
                case 2:
                    return 6;
                case 3:
                    return 0;
                case 4:
                    return 1;
                case 5:
                    return 2;
                default:
                    Log.w("CXCP", "Unexpected CameraAccessException: " + exception);
                    return 11;
            }
        }
        if (exception instanceof IllegalArgumentException) {
            return 7;
        }
        if (exception instanceof SecurityException) {
            return 8;
        }
        // Only on API 28, a RuntimeException whose top stack frame is the method
        // _enableShutterSound gets code 10; on other levels it falls through to the generic path.
        if (Build.VERSION.SDK_INT == 28) {
            RuntimeException ourException = exception instanceof RuntimeException ? (RuntimeException) exception : null;
            if (ourException != null) {
                StackTraceElement[] elementArr = ourException.getStackTrace();
                StackTraceElement last = elementArr.length == 0 ? null : elementArr[0];
                if (last != null) {
                    name = last.getMethodName();
                } else {
                    name = null;
                }
                if (Objects2.areEqual(name, "_enableShutterSound")) {
                    return 10;
                }
            }
        }
        Log.w("CXCP", "Unexpected throwable: " + exception);
        return 11;
    }
    /**
     * Follows the inner value of each nested TagHolder recursively; reaching a value that is not a
     * TagHolder ends the descent with null.
     */
    public static final UndispatchedCoroutine unwrapFetchCoroutine(CoroutineStackFrame scopeContext) {
        if (scopeContext instanceof TagHolder) {
            return unwrapFetchCoroutine(((TagHolder) scopeContext).inner);
        }
        return null;
    }
    /**
     * Returns the context's job. When there is none, throwIllegalState is called with the context
     * and message, and null is returned only if that call does not throw.
     */
    public static final Job requireJob(CoroutineContext coroutineContext) {
        Job playJob = (Job) coroutineContext.get(LayoutDefaults.jobKey);
        if (playJob != null) {
            return playJob;
        }
        AlignHelper.throwIllegalState(coroutineContext, "Current context doesn't contain Job in it: ");
        return null;
    }
    /**
     * True when the parser's current element has the named attribute in the Android resource
     * namespace, since getAttributeValue returns null for an absent attribute.
     */
    public static boolean hasAndroidAttribute(XmlPullParser xmlPullParser, String str) {
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", str) != null;
    }
    /**
     * Applies the steps in list order. If step i throws StepException, steps i-1 down to 0 are
     * reverted, newest first, and the exception is rethrown; the failing step itself is not
     * reverted. With three steps where the third fails, step 1 and then step 0 are reverted. Other
     * exception types propagate with no rollback, and an exception from revert stops the rollback.
     */
    public static void applySteps(List list) throws StepException {
        if (list.isEmpty()) {
            return;
        }
        int i = 0;
        try {
            do {
                ((Step) list.get(i)).apply();
                i++;
            } while (i < list.size());
        } catch (StepException le) {
            // Roll back the steps that were already applied, newest first
            for (int i2 = i - 1; -1 < i2; i2--) {
                ((Step) list.get(i2)).revert();
            }
            throw le;
        }
    }
    /**
     * A plain job gets the generic invokeOnCompletion, which receives the handler's onCancelling
     * flag and a method reference to its invoke. A CancelableJob takes the handler directly
     * through attachHandler.
     */
    public static final DisposableHandle attachCompletionHandler(Job playJob, boolean invokeImmediately, CancelHandler cancelHandler) {
        if (!(playJob instanceof CancelableJob)) {
            return playJob.invokeOnCompletion(cancelHandler.onCancelling(), invokeImmediately, new MethodReference(1, cancelHandler, CancelHandler.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 27));
        }
        return ((CancelableJob) playJob).attachHandler(invokeImmediately, cancelHandler);
    }
    /**
     * Returns true when the context has no job, so code running without a job is treated as
     * active.
     */
    public static final boolean isActive(CoroutineContext coroutineContext) {
        Job playJob = (Job) coroutineContext.get(LayoutDefaults.jobKey);
        if (playJob != null) {
            return playJob.isActive();
        }
        return true;
    }

	/**
	 * Abstract callback that subclasses implement to receive the EmojiMetadataRepo result.
	 */
	public abstract void onResult(EmojiMetadataRepo m);
	/**
	 * Abstract callback that subclasses implement to receive the Throwable that ended the
	 * operation.
	 */
	public abstract void onFailure(Throwable t);

}
