/*
 * Bundles unrelated helpers into one class whose instances differ only by an integer kind. The
 * device-login path creates a P-256 signing key in the Android Keystore under a prefixed random
 * alias and returns the alias with the public point. Later calls sign with that key or delete it,
 * and each such call first checks the alias format. The AES-CBC helpers encrypt and decrypt
 * through one shared Cipher; every init and doFinal pair runs under one lock, and the output of
 * encryptAesCbc is the input layout expected by decryptAesCbcBase64. The rest measures window
 * bounds, draws Compose switch and text-field content, caches a color palette, assembles an ad
 * request and builds a DataStore.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;
import android.view.Display;
import android.view.WindowManager;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECPoint;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.UUID;
import java.util.concurrent.Executor;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * One class serves many interfaces, and the static instances below differ only in kind. In the
 * code here, kind matters only to toString. Every other overridden method behaves the same for all
 * instances.
 */
public final class DeviceLoginHelper
        implements DefaultPoliciesSource, WindowBoundsCalculator, WindowMetricsCalculator, FirebaseComponentFactory, FontSizeMeasurer, SnapshotMutationPolicy, Cancellable, hd0, lm6 {

    /**
     * POLICY_TWO is the bounds calculator that c falls back to below API 28, so its b method runs
     * there.
     */
    public static final DeviceLoginHelper POLICY_ONE = new DeviceLoginHelper(1);
    public static final DeviceLoginHelper POLICY_TWO = new DeviceLoginHelper(2);
    public static final DeviceLoginHelper POLICY_THREE = new DeviceLoginHelper(3);
    public static final DeviceLoginHelper POLICY_FOUR = new DeviceLoginHelper(4);
    public static final KeyHolder SPEC_ONE = new KeyHolder(1);
    public static final KeyHolder SPEC_TWO = new KeyHolder(2);
    public static final KeyHolder SPEC_THREE = new KeyHolder(3);
    public static final KeyHolder SPEC_FOUR = new KeyHolder(4);
    public static final FloatSpec SPEC_TWENTY_FIVE = new FloatSpec(25);
    public static final DeviceLoginHelper POLICY_FIVE = new DeviceLoginHelper(5);
    public static final DeviceLoginHelper POLICY_SEVEN = new DeviceLoginHelper(7);
    public static final DeviceLoginHelper POLICY_EIGHT = new DeviceLoginHelper(8);
    public static final DeviceLoginHelper POLICY_NINE = new DeviceLoginHelper(9);
    public static final DeviceLoginHelper POLICY_TEN = new DeviceLoginHelper(10);
    public static final DeviceLoginHelper POLICY_ELEVEN = new DeviceLoginHelper(11);
    public static final DeviceLoginHelper POLICY_TWELVE = new DeviceLoginHelper(12);
    public static final DeviceLoginHelper POLICY_THIRTEEN = new DeviceLoginHelper(13);
    /**
     * Kind 14 is the one value toString names specially. Like every instance, it reports any two
     * values as not equivalent through d.
     */
    public static final DeviceLoginHelper NEVER_EQUAL_POLICY = new DeviceLoginHelper(14);
    public static final DeviceLoginHelper POLICY_FIFTEEN = new DeviceLoginHelper(15);
    public static final DeviceLoginHelper POLICY_SIXTEEN = new DeviceLoginHelper(16);
    public static final StateFlag STATE_ONE = new StateFlag(1);
    public static final StateFlag STATE_ZERO = new StateFlag(0);
    public static final DeviceLoginHelper POLICY_EIGHTEEN = new DeviceLoginHelper(18);
    public static final DeviceLoginHelper POLICY_NINETEEN = new DeviceLoginHelper(19);
    public static final DeviceLoginHelper POLICY_TWENTY = new DeviceLoginHelper(20);
    public static final DeviceLoginHelper POLICY_TWENTY_ONE = new DeviceLoginHelper(21);
    public static final DeviceLoginHelper POLICY_TWENTY_TWO = new DeviceLoginHelper(22);
    public static final DeviceLoginHelper POLICY_TWENTY_THREE = new DeviceLoginHelper(23);
    public static final DeviceLoginHelper POLICY_TWENTY_FOUR = new DeviceLoginHelper(24);
    public static final DeviceLoginHelper POLICY_TWENTY_SIX = new DeviceLoginHelper(26);
    public static final DeviceLoginHelper POLICY_TWENTY_SEVEN = new DeviceLoginHelper(27);

    /**
     * Set once in the constructor and read only by toString in this class.
     */
    public final int kind;

    public DeviceLoginHelper(int policy_id) {
        this.kind = policy_id;
    }
    /**
     * Created lazily by getCipher and then reused by both AES helpers. The helpers hold cipherLock
     * across init and doFinal so one thread cannot re-initialise the cipher between another
     * thread's two calls.
     */
    public static Cipher cipher;
    public static final Object cipherLock = new Object();
    public static final Object cipherInitLock = new Object();
    /**
     * Both ids must be canonical UUID strings, meaning parsing and printing them again gives back
     * the same text. An uppercase id fails because UUID.toString prints lowercase. A malformed id
     * makes UUID.fromString throw IllegalArgumentException before the check is reached.
     */
    public static ArmResult generateDeviceLoginCredential(
            String accountId,
            String clientDeviceId)
            throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        if (!Intrinsics.areEqual(UUID.fromString(accountId).toString(), accountId)) {
            Checks.fail("Failed requirement.");
            return null;
        }
        if (!Intrinsics.areEqual(UUID.fromString(clientDeviceId).toString(), clientDeviceId)) {
            Checks.fail("Failed requirement.");
            return null;
        }
        // The random UUID after the prefix makes the alias unique and is also exactly what
        // isDeviceLoginAlias accepts, so later sign and delete calls take this alias.
        String deviceLoginKeyAlias = "myway-device-login-" + UUID.randomUUID();
        KeyPair keyPair;
        try {
            // On API 28 and later, the first attempt asks for invalidation on biometric
            // enrollment. If that fails, any partly created entry is deleted and the key is
            // generated again without the flag.
            if (Build.VERSION.SDK_INT >= 28) {
                try {
                    keyPair = generateKeyPair(deviceLoginKeyAlias, true);
                } catch (Exception e2) {
                    deleteDeviceLoginKey(deviceLoginKeyAlias);
                    keyPair = generateKeyPair(deviceLoginKeyAlias, false);
                }
            } else {
                keyPair = generateKeyPair(deviceLoginKeyAlias, false);
            }
        } catch (Throwable th) {
            deleteDeviceLoginKey(deviceLoginKeyAlias);
            throw th;
        }
        PublicKey publicKey = keyPair.getPublic();
        // The cast holds because generateKeyPair always requests an EC key.
        ECPublicKey ecPublicKey = (ECPublicKey) publicKey;
        ECPoint point = ecPublicKey.getW();
        // Uncompressed SEC1 encoding: 0x04 || X || Y
        byte[] sec1Public = new byte[]{(byte) 4};
        BigInteger affineX = point.getAffineX();
        // Each coordinate goes through toP256Coordinate, which gives it a fixed width no matter
        // how many bytes BigInteger needs for it.
        byte[] prefixWithX = nx.x0(sec1Public, toP256Coordinate(affineX));
        BigInteger affineY = point.getAffineY();
        byte[] publicSec1Bytes = nx.x0(prefixWithX, toP256Coordinate(affineY));
        return new ArmResult(deviceLoginKeyAlias, publicSec1Bytes);
    }
    @Override
    public Map a(DefaultPoliciesScope $this$defaultPolicies) {
        return MapsKt.emptyMap();
    }
    @Override
    public Rect b(Activity activity) {
        Rect rect = new Rect();
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        defaultDisplay.getRectSize(rect);
        if (!activity.isInMultiWindowMode()) {
            // The reported size may leave out the navigation bar; add it back when that gives the real size.
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            Resources resources = activity.getResources();
            // getIdentifier returns 0 when the resource does not exist, so the bar height counts
            // as 0 and neither adjustment below can change the rect.
            int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            int dimensionPixelSize;
            if (identifier > 0) {
                dimensionPixelSize = resources.getDimensionPixelSize(identifier);
            } else {
                dimensionPixelSize = 0;
            }
            int bottomWithBar = rect.bottom + dimensionPixelSize;
            // Example: rect bottom 2280, bar 120, real height 2400. Then 2280 + 120 equals 2400,
            // so bottom becomes 2400 and the right edge is never checked.
            if (bottomWithBar == point.y) {
                rect.bottom = bottomWithBar;
                return rect;
            }
            // Only reached when the bottom did not match. It handles a bar along the right edge
            // the same way, comparing against the real width.
            int rightWithBar = rect.right + dimensionPixelSize;
            if (rightWithBar == point.x) {
                rect.right = rightWithBar;
            }
        }
        return rect;
    }
    @Override
    public WindowMetrics c(Context context, DensitySource densitySource) throws ClassNotFoundException, IllegalAccessException,
            InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        // Walks down through ContextWrapper bases until it reaches an Activity or an
        // InputMethodService, or a wrapper with a null base. If the walk reaches a context that is
        // not a wrapper, it falls back to the original context.
        Context baseContext = context;
        while (true) {
            if (!(baseContext instanceof ContextWrapper)) {
                // Example: an Application is a wrapper, so the walk steps into its base. That base
                // is not a wrapper, so the code resets to the Application itself, which then
                // passes the check below.
                baseContext = context;
                break;
            }
            if (baseContext instanceof Activity || baseContext instanceof InputMethodService) {
                break;
            }
            ContextWrapper wrapper = (ContextWrapper) baseContext;
            if (wrapper.getBaseContext() == null) {
                break;
            }
            baseContext = wrapper.getBaseContext();
        }
        if (baseContext instanceof Activity) {
            Activity activity = (Activity) baseContext;
            int sdk = Build.VERSION.SDK_INT;
            // Picks a bounds calculator by SDK level, newest first. Below API 28 it uses
            // POLICY_TWO, whose b method is the navigation-bar-aware one in this class.
            Rect rect = (sdk >= 30 ? BoundsCalculatorApi30.b : sdk >= 29 ? Api29BoundsCalculator.e : sdk >= 28 ? AlignmentCompanion.s : POLICY_TWO).b(activity);
            Bounds bounds = new Bounds(rect);
            float density = densitySource.f(activity);
            return new WindowMetrics(bounds, density);
        }
        // Only an Activity, an InputMethodService or an Application gets past this point. Any
        // other context fails the requirement.
        if (!(baseContext instanceof InputMethodService) && !(baseContext instanceof Application)) {
            Checks.fail("Must provide a UiContext or Application Context");
            return null;
        }
        // Without an Activity, the bounds are the full real display size with origin 0,0, taken
        // from the window service's default display.
        Object systemService = context.getSystemService("window");
        Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        int x = point.x;
        int y = point.y;
        Rect rect = new Rect(0, 0, x, y);
        float density = densitySource.f(context);
        return new WindowMetrics(rect, density);
    }
    public void ToggleSwitch(
            boolean suppressWarnings,
            final MutableInteractionSource checkedSource,
            final ComponentColors icon,
            final Shape iconShape,
            Composer composer,
            final int imageResource) {
        // Draws a switch thumb whose tint animates between three colors from icon, depending on
        // suppressWarnings and the checked state.
        composer.b0(-818661242);
        // Each argument adds one of two bit values, depending on what the composer reports for it.
        // imageResource is folded in unchanged. The combined value decides below whether the body
        // runs.
        int dirty = (composer.h(suppressWarnings) ? 4 : 2) |
                imageResource |
                (composer.h(false) ? 32 : 16) |
                (composer.g(checkedSource) ? 256 : 128) |
                (composer.g(icon) ? 16384 : 8192) |
                (composer.g(iconShape) ? 131072 : 65536);
        if (composer.S(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composer.X();
            // Bit 1 of imageResource together with composer.B() chooses the composer.V path before
            // defaults are read.
            if ((imageResource & 1) != 0 && !composer.B()) {
                composer.V();
            }
            composer.r();
            // The checked state is read from checkedSource every time the body runs, so a change
            // there changes the tint.
            boolean checked = (Boolean) PaddingHelpers.Q(checkedSource, composer, (dirty >> 6) & 0xe).getValue();
            // When suppressWarnings is false the tint is always icon.g. When it is true, the tint
            // is icon.e if checked and icon.f if not.
            long thumbTint = !suppressWarnings
                ? icon.g
                : checked
                    ? icon.e
                    : icon.f;
            // The target color is animated with the FastEffects motion spec, and its current value
            // is read through a property reference. This lets the draw block read the animated
            // value each time it draws, not a value captured once.
            final StatePropertyReference animatedThumbTint$delegate = new StatePropertyReference(
                    0,
                    3,
                    ComposeState.class,
                    SingleValueAnimationKt.a(thumbTint, CoroutineComposeHelpers.g0(MotionSchemeKeyTokens.FastEffects, composer), composer),
                    "value",
                    "getValue()Ljava/lang/Object;"
            );
            StateDelegate animatedValue = new StateDelegate(animatedThumbTint$delegate);
            IndicatorDrawLambda indicatorBlock = new IndicatorDrawLambda(15, iconShape, animatedValue);
            // The drawing lambda and the SwitchThumbElement are both chained onto one modifier for
            // a single Box.
            BoxKt.a(CanvasHelpers.p(Modifier.Companion, indicatorBlock).d(new SwitchThumbElement(suppressWarnings, checkedSource, icon, iconShape)), composer, 0);
        } else {
            composer.V();
        }
        // When a restart scope exists, it gets a lambda holding the same arguments, so this method
        // can be called again with identical inputs.
        RestartScope endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ToggleSwitchRestart(this, suppressWarnings, checkedSource, icon, iconShape, imageResource);
        }
    }
    @Override
    public Object g(ComponentContainer get) {
        // Resolves the Executor registered under the Background qualifier from the container and
        // returns CoroutineStatics.j applied to it.
        Object executorObject = get.o(new Qualified(Background.class, Executor.class));
        Executor executor = (Executor) executorObject;
        return CoroutineStatics.j(executor);
    }
    @Override
    public long h(FontSizeMeasureScope $this$measureFontSize, int fontSize) {
        // Measures the string found at f.a.a.c on the receiver. The two results from
        // ResultFontHelpers, for the same text and font size, are combined into one long by
        // AlphaBorderHelpers.o.
        String text = $this$measureFontSize.f.a.a.c;
        return AlphaBorderHelpers.o(ResultFontHelpers.R(text, fontSize), ResultFontHelpers.Q(text, fontSize));
    }
    public void ButtonContent(
            final String topBar,
            final kotlin.jvm.functions.Function2 iconContent,
            boolean content,
            boolean icon,
            VisualTransformation endOfStreamMetadata,
            final MutableInteractionSource backgroundColor,
            final kotlin.jvm.functions.Function2 currentChecked,
            final Shape titleStyle,
            final ComponentColors allowServiceSelection,
            PaddingValuesImpl cornerRadius,
            final kotlin.jvm.functions.Function2 pushToOrderDetails,
            Composer composer,
            final int slotContent) {
        // Shows a filled text field. Its displayed text is topBar after the endOfStreamMetadata
        // transformation, and the result is remembered between runs.
        composer.b0(1806980801);
        int dirty;
        // A slot is only checked through the composer when the caller's own bits for it in
        // slotContent are zero. Otherwise the caller's bits are kept as they are.
        if ((slotContent & 6) == 0) {
            dirty = (composer.g(topBar) ? 4 : 2) | slotContent;
        } else {
            dirty = slotContent;
        }
        if ((slotContent & 48) == 0) {
            dirty |= composer.i(iconContent) ? 32 : 16;
        }
        if ((slotContent & 384) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        if ((slotContent & 0xC00) == 0) {
            dirty |= composer.h(icon) ? 2048 : 1024;
        }
        if ((slotContent & 24576) == 0) {
            dirty |= composer.g(endOfStreamMetadata) ? 16384 : 8192;
        }
        if ((196608 & slotContent) == 0) {
            dirty |= composer.g(backgroundColor) ? 131072 : 65536;
        }
        if ((1572864 & slotContent) == 0) {
            dirty |= composer.h(false) ? 1048576 : 524288;
        }
        if ((12582912 & slotContent) == 0) {
            dirty |= composer.i(null) ? 8388608 : 4194304;
        }
        if ((100663296 & slotContent) == 0) {
            dirty |= composer.i(currentChecked) ? 67108864 : 33554432;
        }
        if ((805306368 & slotContent) == 0) {
            dirty |= composer.i(null) ? 536870912 : 268435456;
        }
        // Parameters left at fixed values (null or false) still take a place in the second flag
        // word, so the callee's flag layout stays aligned.
        int defaultsCaptured = 100663296 | (composer.i(null) ? 4 : 2) | (composer.i(null) ? 32 : 16) | (composer.i(null) ? 256 : 128) | (composer.i(null) ? 2048 : 1024) | (composer.g(titleStyle) ? 16384 : 8192) | (composer.g(allowServiceSelection) ? 131072 : 65536) | 0xc80000;
        PaddingValuesImpl resolvedCornerRadius;
        kotlin.jvm.functions.Function2 resolvedPushToOrderDetails;
        if (composer.S(dirty & 1, (306783379 & dirty) != 306783378 || (38347923 & defaultsCaptured) != 38347922)) {
            composer.X();
            int dirtyDefaults;
            // The passed cornerRadius and pushToOrderDetails are kept only when bit 1 of
            // slotContent is set and composer.B() returns false. In every other case they are
            // replaced by defaults.
            if ((slotContent & 1) != 0 && !composer.B()) {
                composer.V();
                dirtyDefaults = defaultsCaptured & ~0x380000;
                resolvedCornerRadius = cornerRadius;
                resolvedPushToOrderDetails = pushToOrderDetails;
            } else {
                // The default padding is 16 on all four sides. The default slot is a composable
                // built from content, backgroundColor, allowServiceSelection and titleStyle.
                resolvedCornerRadius = new PaddingValuesImpl(16.0f, 16.0f, 16.0f, 16.0f);
                dirtyDefaults = defaultsCaptured & ~0x380000;
                resolvedPushToOrderDetails = ComposeEffectHelpers.F(417908150, new TextFieldContainerBlock(content, backgroundColor, allowServiceSelection, titleStyle), composer);
            }
            composer.r();
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0xe000) != 16384 ? 0 : 1);
            Object remembered = composer.P();
            // The transformed text is recomputed when the flags for topBar or endOfStreamMetadata
            // mark a change, or when the stored slot holds ComposerCompanion.a.
            if (invalid != 0 || remembered == ComposerCompanion.a) {
                remembered = endOfStreamMetadata.a(new bt(topBar));
                composer.k0(remembered);
            }
            // Only the text string of the transformed result is used here; the rest of that result
            // is ignored by this method.
            String transformedText = ((TransformedText) remembered).a.c;
            KeyboardOptions fieldOptions = new KeyboardOptions();
            composer.a0(-1353131191);
            composer.q(false);
            int dirtyShifted = dirty >> 9;
            int defaultsShifted = dirtyDefaults << 21;
            // The flag words are shifted and masked so that each bit group lands in the callee's
            // slot for the matching argument. A change to the argument order here needs matching
            // changes to these masks.
            BackHandlerHelpers.b(TextFieldType.Filled, transformedText, iconContent, fieldOptions, null, currentChecked, null, icon, content, false,
                    backgroundColor, resolvedCornerRadius, allowServiceSelection, resolvedPushToOrderDetails, composer,
                    dirty << 3 & 0x380 | 6 | dirtyShifted & 0x70000 | dirtyShifted & 0x380000 | defaultsShifted & 0x1c00000
                    | defaultsShifted & 0xe000000 | defaultsShifted & 0x70000000,
                    dirtyShifted & 0x1c00 | (dirty & 0x380 | (dirtyDefaults >> 9 & 0xe | dirty >> 6 & 0x70)) | dirty >> 3 & 0xe000
                    | dirtyDefaults << 3 & 0x380000 | 0xc00000);
        } else {
            composer.V();
            resolvedCornerRadius = cornerRadius;
            resolvedPushToOrderDetails = pushToOrderDetails;
        }
        RestartScope endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // The restart passes the resolved padding and slot, so a restarted call receives the
            // defaults chosen in this run and not the original arguments.
            endRestartGroup.d = new ButtonContentRestart(this, topBar, iconContent, content, icon, endOfStreamMetadata, backgroundColor, currentChecked, titleStyle, allowServiceSelection, resolvedCornerRadius, resolvedPushToOrderDetails, slotContent);
        }
    }
    @Override
    public boolean d(Object oldValueUnboxed, Object newValueUnboxed) {
        // Returns false even when both arguments are the same object, so every write counts as a
        // change.
        return false;
    }
    public Modifier withCallback(
            Modifier $this$withCallback,
            BiasAlignment node) {
        // Appends a BiasAlignElement with its flag set to false, after any modifiers already on
        // the receiver.
        return $this$withCallback.d(new BiasAlignElement(node, false));
    }
    @Override
    public void cancel() {
    }
    @Override
    public void e() {
    }
    @Override
    public String toString() {
        // Only kind 14 gets a readable name. Every other kind uses the default Object text.
        switch (kind) {
            case 14:
                return "NeverEqualPolicy";
            default:
                return super.toString();
        }
    }
    public static byte[] decryptAesCbcBase64(String encoded, byte[] key) throws WrappedSecurityException {
        // Expects Base64 of the IV followed by the ciphertext, in the layout that encryptAesCbc
        // produces, and returns the plaintext bytes.
        try {
            byte[] output = Base64.decode(encoded, 2);
            // Base64 flag 2 is NO_WRAP. A non-empty string that decodes to nothing is treated as a
            // decode error and ends up wrapped in WrappedSecurityException below.
            if (output.length == 0 && encoded.length() > 0) {
                throw new IllegalArgumentException("Unable to decode ".concat(encoded));
            }
            // At least 17 decoded bytes are required, meaning the IV plus some ciphertext.
            // Example: 48 bytes split into 16 for the IV and 32 for the ciphertext.
            if (output.length <= 16) {
                throw new WrappedSecurityException();
            }
            ByteBuffer byteBuffer = ByteBuffer.allocate(output.length);
            byteBuffer.put(output);
            byteBuffer.flip();
            // The first 16 bytes are the IV, the rest is the ciphertext.
            byte[] initVector = new byte[16];
            byte[] encData = new byte[output.length - initVector.length];
            byteBuffer.get(initVector);
            byteBuffer.get(encData);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            synchronized (cipherLock) {
                // Mode 2 is Cipher.DECRYPT_MODE. init and doFinal run under cipherLock so another
                // thread cannot reconfigure the shared cipher between them.
                getCipher().init(2, secretKeySpec, new IvParameterSpec(initVector));
                return getCipher().doFinal(encData);
            }
        } catch (IllegalArgumentException | NoSuchAlgorithmException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | InvalidAlgorithmParameterException | NoSuchPaddingException e) {
            throw new WrappedSecurityException(e);
        }
    }
    public static AdRequestParcelData buildAdRequest(
            Context context,
            AdRequestSettings adRequestConfig) {
        // Copies fields from the request settings and from the global request configuration into
        // one parcel object.
        String requestString = adRequestConfig.a;

        Set entrySet = adRequestConfig.c;
        // An empty set becomes null, not an empty list. A non-empty set becomes a read-only copy.
        List entryList = !entrySet.isEmpty() ? Collections.unmodifiableList(new ArrayList<>(entrySet)) : null;
        RequestConfiguration configHolder = MobileAdsClient.c().j;
        MobileAdsUtils adsImplementation = MobileAdsClientHolder.g.a;

        Set testDeviceIds = adRequestConfig.h;
        String deviceId = MobileAdsUtils.c(context);
        boolean isTestDevice;
        // The device counts as a test device if its id is in the request's own set or in the
        // global configuration's list.
        if (!testDeviceIds.contains(deviceId)) {
            isTestDevice = new ArrayList<>(configHolder.d).contains(deviceId);
        } else {
            isTestDevice = true;
        }
        // The extras for the AdMob adapter are the bundle stored under that adapter's class name,
        // or null if none is stored.
        Bundle adapterExtras = adRequestConfig.d.getBundle(AdMobAdapter.class.getName());

        String contentUrl = adRequestConfig.e;
        Context applicationContext = context.getApplicationContext();
        String callerClass;
        if (applicationContext != null) {
            String packageName = applicationContext.getPackageName();
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            int i = 0;
            // Find the class that called loadAd on one of the known loader classes.
            while (true) {
                // Stops one frame before the end so that stackTrace[i + 1] always exists when a
                // match is found.
                if (i + 1 >= stackTrace.length) {
                    callerClass = null;
                    break;
                }
                StackTraceElement stackTraceElement = stackTrace[i];
                String className = stackTraceElement.getClassName();
                if ("loadAd".equalsIgnoreCase(stackTraceElement.getMethodName()) && (MobileAdsUtils.c.equalsIgnoreCase(className) || MobileAdsUtils.d.equalsIgnoreCase(className) || MobileAdsUtils.e.equalsIgnoreCase(className) || MobileAdsUtils.f.equalsIgnoreCase(className) || MobileAdsUtils.g.equalsIgnoreCase(className))) {
                    // The frame after the matching loadAd is the one used as the caller's class
                    // name.
                    callerClass = stackTrace[i + 1].getClassName();
                    break;
                }
                i++;
            }
            if (packageName != null) {
                // Keep at most the first three segments of the package name.
                StringTokenizer stringTokenizer = new StringTokenizer(packageName, ".");
                StringBuilder sb = new StringBuilder();
                if (stringTokenizer.hasMoreElements()) {
                    sb.append(stringTokenizer.nextToken());
                    int remaining = 2;
                    while (remaining > 0 && stringTokenizer.hasMoreElements()) {
                        sb.append(".");
                        sb.append(stringTokenizer.nextToken());
                        remaining--;
                    }
                    packageName = sb.toString();
                }
                // A caller class that contains the shortened package name is dropped, so only
                // callers outside that prefix are reported.
                if (callerClass == null || callerClass.contains(packageName)) {
                    callerClass = null;
                }
            } else {
                callerClass = null;
            }
        } else {
            callerClass = null;
        }

        boolean configFlag = adRequestConfig.k;
        RequestConfiguration latestConfig = MobileAdsClient.c().j;
        // Uses the larger of the request's own value and the global configuration's value.
        int maxValue = Math.max(adRequestConfig.g, latestConfig.a);

        String configValue = latestConfig.c;
        // ContentRatingOrder.m compares null with the configured string, and an empty string
        // stands in when that string is absent.
        String maxConfigValue = Collections.max(Arrays.asList(new String[]{null, configValue == null ? "" : configValue}), ContentRatingOrder.m);
        ArrayList copiedList = new ArrayList<>(adRequestConfig.b);

        // The literal values here are fixed for every request built by this method. Only the
        // fields read from the settings and configuration vary.
        return new AdRequestParcelData(
                8,
                -1L,
                adapterExtras,
                -1,
                entryList,
                isTestDevice,
                maxValue,
                false,
                contentUrl,
                null,
                null,
                requestString,
                adRequestConfig.d,
                adRequestConfig.i,
                Collections.unmodifiableList(new ArrayList<>(adRequestConfig.j)),
                adRequestConfig.f,
                callerClass,
                configFlag,
                null,
                latestConfig.b,
                maxConfigValue,
                copiedList,
                adRequestConfig.l,
                null,
                OutlinedCallHelpers.C(latestConfig.e),
                adRequestConfig.m,
                0L);
    }
    public static String encryptAesCbc(byte[] key, byte[] input) throws WrappedSecurityException {
        try {
            // Returns Base64 of the IV followed by the ciphertext, in the layout that
            // decryptAesCbcBase64 expects.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            byte[] encrypted = null;
            byte[] ivBytes = null;
            synchronized (cipherLock) {
                // Mode 1 is Cipher.ENCRYPT_MODE. With a null SecureRandom the provider generates a
                // fresh IV. That IV is read before the lock is released, so it belongs to this
                // encryption and not another thread's.
                getCipher().init(1, secretKeySpec, (SecureRandom) null);
                encrypted = getCipher().doFinal(input);
                ivBytes = getCipher().getIV();
            }
            // Output is Base64(IV || ciphertext).
            ByteBuffer buf = ByteBuffer.allocate(encrypted.length + ivBytes.length);
            buf.put(ivBytes).put(encrypted);
            buf.flip();
            // buf.array() has exactly the allocated length, so result holds the IV and the
            // ciphertext with nothing extra.
            byte[] result = new byte[buf.array().length];
            buf.get(result);
            return Base64.encodeToString(result, 2);
        } catch (InvalidKeyException | IllegalBlockSizeException | NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException e) {
            throw new WrappedSecurityException(e);
        }
    }
    public static final byte[] toP256Coordinate(BigInteger point) {
        // toByteArray gives a signed, minimal encoding. A coordinate with its top bit set comes
        // back as 33 bytes starting with 0, and a small coordinate comes back shorter than 32
        // bytes.
        byte[] bytes = point.toByteArray();
        // Drop the leading sign byte, then left-pad to 32 bytes.
        if (bytes.length == 33 && bytes[0] == 0) {
            bytes = nx.f0(bytes, 1, 33);
        }
        if (bytes.length <= 32) {
            return nx.x0(new byte[32 - bytes.length], bytes);
        }
        // More than 32 bytes after the sign byte is removed cannot be a P-256 coordinate, so the
        // requirement fails.
        Checks.fail("invalid P-256 point");
        return null;
    }
    public static ComponentColors resolveColorScheme(ColorScheme $this$asColorPalette, TextSelectionColors selectionColors) {
        // The palette is cached on the scheme. A hit with equal selection colors returns it as is;
        // a hit with different selection colors derives a replacement through ComponentColors.b
        // and stores it.
        ComponentColors cached = $this$asColorPalette.g0;
        if (cached != null) {
            if (Intrinsics.areEqual(cached.k, selectionColors)) {
                return cached;
            }
            return $this$asColorPalette.g0 = ComponentColors.b(cached, selectionColors);
        }

        // Each value is looked up from the scheme with ColorSchemeKt.c. Values passed through
        // BoxedColor.b are derived from a looked-up color, not read directly.
        long primary = ColorSchemeKt.c($this$asColorPalette, kd.G);
        long primaryDim = ColorSchemeKt.c($this$asColorPalette, kd.L);
        long primaryContainer = ColorSchemeKt.c($this$asColorPalette, kd.o);
        long onPrimary = BoxedColor.b(kd.p, primaryContainer);
        long onPrimaryContainer = ColorSchemeKt.c($this$asColorPalette, kd.A);
        long secondary = ColorSchemeKt.c($this$asColorPalette, kd.k);
        long secondaryDim = ColorSchemeKt.c($this$asColorPalette, kd.k);
        long secondaryContainer = ColorSchemeKt.c($this$asColorPalette, kd.k);
        long onSecondary = ColorSchemeKt.c($this$asColorPalette, kd.k);
        long onSecondaryContainer = ColorSchemeKt.c($this$asColorPalette, kd.j);
        long tertiary = ColorSchemeKt.c($this$asColorPalette, kd.z);
        long tertiaryContainer = ColorSchemeKt.c($this$asColorPalette, kd.F);
        long onTertiary = ColorSchemeKt.c($this$asColorPalette, kd.i);
        long onTertiaryContainer = ColorSchemeKt.c($this$asColorPalette, kd.m);
        long onTertiaryContainerFaded = BoxedColor.b(kd.n, onTertiaryContainer);

        long onError = ColorSchemeKt.c($this$asColorPalette, kd.y);
        long errorContainer = ColorSchemeKt.c($this$asColorPalette, kd.I);
        long onErrorContainer = ColorSchemeKt.c($this$asColorPalette, kd.Q);
        long background = ColorSchemeKt.c($this$asColorPalette, kd.s);
        long backgroundFaded = BoxedColor.b(kd.t, background);

        long onBackground = ColorSchemeKt.c($this$asColorPalette, kd.C);
        long surface = ColorSchemeKt.c($this$asColorPalette, kd.K);
        long surfaceVariant = ColorSchemeKt.c($this$asColorPalette, kd.S);
        long surface2 = ColorSchemeKt.c($this$asColorPalette, kd.w);
        long surface2Faded = BoxedColor.b(kd.x, surface2);

        long onSurfaceVariant = ColorSchemeKt.c($this$asColorPalette, kd.E);
        long outline = ColorSchemeKt.c($this$asColorPalette, kd.H);
        long outlineVariant = ColorSchemeKt.c($this$asColorPalette, kd.P);
        long surface3 = ColorSchemeKt.c($this$asColorPalette, kd.q);
        long surface3Faded = BoxedColor.b(kd.r, surface3);

        long surfaceVariant2 = ColorSchemeKt.c($this$asColorPalette, kd.B);
        long primaryFixed = ColorSchemeKt.c($this$asColorPalette, kd.M);
        long primaryFixedDim = ColorSchemeKt.c($this$asColorPalette, kd.M);
        long onPrimaryFixed = BoxedColor.b(kd.p, ColorSchemeKt.c($this$asColorPalette, kd.o));

        long onPrimaryFixedVariant = ColorSchemeKt.c($this$asColorPalette, kd.M);
        long secondaryFixed = ColorSchemeKt.c($this$asColorPalette, kd.J);
        long secondaryFixedDim = ColorSchemeKt.c($this$asColorPalette, kd.R);
        long onSecondaryFixed = ColorSchemeKt.c($this$asColorPalette, kd.u);
        long onSecondaryFixedFaded = BoxedColor.b(kd.v, onSecondaryFixed);

        long onSecondaryFixedVariant = ColorSchemeKt.c($this$asColorPalette, kd.D);
        long tertiaryFixed = ColorSchemeKt.c($this$asColorPalette, kd.N);
        long tertiaryFixedDim = ColorSchemeKt.c($this$asColorPalette, kd.N);
        long onTertiaryFixed = BoxedColor.b(kd.p, ColorSchemeKt.c($this$asColorPalette, kd.N));

        long onTertiaryFixedVariant = ColorSchemeKt.c($this$asColorPalette, kd.N);

        long backgroundVariant = ColorSchemeKt.c($this$asColorPalette, kd.O);
        long surfaceContainer = ColorSchemeKt.c($this$asColorPalette, kd.O);
        long surfaceContainerHigh = BoxedColor.b(kd.p, ColorSchemeKt.c($this$asColorPalette, kd.O));

        long surfaceContainerLow = ColorSchemeKt.c($this$asColorPalette, kd.O);
        // Argument order must match the ComponentColors constructor exactly, since every argument
        // is an untyped long and a swap would still compile.
        ComponentColors created = new ComponentColors(primary, primaryDim, onPrimary, onPrimaryContainer, secondary, secondaryDim, secondaryContainer, onSecondary, onSecondaryContainer, tertiary, selectionColors, tertiaryContainer, onTertiary, onTertiaryContainerFaded, onError, errorContainer, onErrorContainer, backgroundFaded, onBackground, surface, surfaceVariant, surface2Faded, onSurfaceVariant, outline, outlineVariant, surface3Faded, surfaceVariant2, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixedFaded, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant, backgroundVariant, surfaceContainer, surfaceContainerHigh, surfaceContainerLow);
        // Storing the result makes later calls with the same selectionColors return this instance
        // without rebuilding it.
        $this$asColorPalette.g0 = created;
        return created;
    }
    public static void deleteDeviceLoginKey(String alias) {
        try {
            // Only aliases in the device-login format are deleted. Any other alias fails the
            // requirement instead of touching the keystore.
            if (isDeviceLoginAlias(alias)) {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // AndroidKeyStore must be loaded, with a null parameter, before entries can be
                // used.
                keyStore.load(null);
                keyStore.deleteEntry(alias);
                return;
            }
            Checks.fail("Failed requirement.");
        } catch (Throwable thrown) {
            // Checked keystore exceptions leave unchanged through sneakyThrow, even though this
            // method declares none.
            throw sneakyThrow(thrown);
        }
    }
    public static NamedItem findEntryByName(String name) {
        // Linear, case-sensitive scan that returns the first match or null when no name matches.
        for (Object namedItem : NamedItem.items) {
            if (((NamedItem) namedItem).name.equals(name)) {
                return (NamedItem) namedItem;
            }
        }
        return null;
    }
    public static KeyPair generateKeyPair(String alias, boolean setInvalidatedByBiometricEnrollment) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        // Purpose 12 is PURPOSE_SIGN combined with PURPOSE_VERIFY. The key is a secp256r1 key that
        // uses SHA-256 digests.
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, 12)
                .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                .setDigests("SHA-256")
                .setUserAuthenticationRequired(false);
        // The biometric-enrollment setting exists only from API 28. Routing it through Api28Helper
        // keeps older devices from touching it.
        if (Build.VERSION.SDK_INT >= 28) {
            Api28Helper.setInvalidatedByBiometricEnrollment(builder, setInvalidatedByBiometricEnrollment);
        }
        KeyPairGenerator keyGenerator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
        keyGenerator.initialize(builder.build());
        KeyPair keyPair = keyGenerator.generateKeyPair();
        return keyPair;
    }
    public static DataStoreImpl createSession(
            DataStoreSource dataSource,
            ReplaceFileCorruptionHandler cacheDispatcher,
            CoroutineScope scope,
            kotlin.jvm.functions.Function0 clock,
            int mask) {
        // Bit 2 of mask discards the given handler. Whenever no handler remains, fm(26) is used
        // instead.
        CorruptionHandler handler = cacheDispatcher;
        if ((mask & 2) != 0) {
            cacheDispatcher = null;
            handler = null;
        }
        // Bit 8 of mask replaces the passed scope with one built from DefaultIoScheduler.e plus
        // CoroutineStatics.e().
        if ((mask & 8) != 0) {
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            scope = CoroutineComposeHelpers.a(DefaultIoScheduler.e.plus(CoroutineStatics.e()));
        }
        DataStoreFileStorage storage = new DataStoreFileStorage(dataSource, clock);
        CorruptionHandler resolvedHandler = cacheDispatcher == null ? new fm(26) : handler;
        // The store gets exactly one initializer: a MigrationInitializer holding an empty
        // migration list.
        List list = StringResourceHelpers.O(new MigrationInitializer(CollectionsKt.emptyList(), null, 5));
        return new DataStoreImpl(storage, list, resolvedHandler, scope);
    }
    public static byte[] signWithDeviceKey(String token, byte[] message) {
        try {
            // Signing requires an alias in the device-login format and a message of 1 to 4096
            // bytes. Anything else fails the requirement.
            if (isDeviceLoginAlias(token) && message.length != 0 && message.length <= 4096) {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                Key key = keyStore.getKey(token, null);
                // An entry that exists but is not a private key is treated the same as a missing
                // one, and both cases raise DeviceKeyMissingException.
                if (!(key instanceof PrivateKey)) {
                    key = null;
                }
                PrivateKey privateKey = (PrivateKey) key;
                if (privateKey == null) {
                    throw new DeviceKeyMissingException("device login key missing");
                }
                // Produces a standard Java ECDSA signature over the SHA-256 digest of the message,
                // made with the key that generateKeyPair created.
                Signature signature = Signature.getInstance("SHA256withECDSA");
                signature.initSign(privateKey);
                signature.update(message);
                byte[] signatureBytes = signature.sign();
                return signatureBytes;
            }
            Checks.fail("Failed requirement.");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    public static boolean isDeviceLoginAlias(String alias) {
        Object result;
        // Returns false right away when StringsJvmFunctions.l0 rejects the alias against the
        // prefix.
        if (!StringsJvmFunctions.l0(alias, "myway-device-login-", false)) {
            return false;
        }
        try {
            // The part after the prefix must be a canonical UUID string. A parse failure is
            // wrapped as a RunCatchingFailure, then turned into false, so this method never throws
            // for bad text.
            String childId = StringsKtFunctions.H0(alias, "myway-device-login-");
            result = Intrinsics.areEqual(UUID.fromString(childId).toString(), childId);
        } catch (Throwable th) {
            result = new RunCatchingFailure(th);
        }
        if (result instanceof RunCatchingFailure) {
            result = Boolean.FALSE;
        }
        return (Boolean) result;
    }
    public static final Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Creates the cipher on first use under its own lock. Callers already holding cipherLock
        // can take this lock, and it never takes cipherLock itself, so the two locks are always
        // taken in the same order.
        synchronized (cipherInitLock) {
            if (cipher == null) {
                cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            }
            return cipher;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so any Throwable passes through unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees that the path ends there.
        throw (T) thrown;
    }
}
