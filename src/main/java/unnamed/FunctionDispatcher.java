/*
 * Serves several callback interfaces from one object whose int mode, fixed at construction,
 * selects what apply_2 does; the other interface methods ignore mode. Each static fail helper
 * throws an IllegalStateException, IllegalArgumentException or FragmentException whose message
 * joins a prefix with the given values, so calls to them never return normally. isEnabled is
 * constant, accept unboxes a Boolean argument, and createComponent passes its builder to the
 * Firebase installations registrar.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.os.UserManager;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.lanbemex.vpn.MainActivity;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.Go;
import io.appmetrica.analytics.impl.I2;
import io.appmetrica.analytics.impl.Nn;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class FunctionDispatcher implements
        FlagSource,
        FunctionWithThrowable,
        ResultCallback,
        ValueHandler,
        InputMapper,
        InstanceFactory {

    public final int mode;

    /**
     * The config argument is ignored. Mode 26 has no case in apply_2, so such an instance returns
     * Unit from it.
     */
    public FunctionDispatcher(ModeConfig config) {
        this.mode = 26;
    }

    public FunctionDispatcher(int mode) {
        this.mode = mode;
    }

    /**
     * The message is the prefix followed by the index, e.g. prefix "index " with 4 gives "index
     * 4"; the extra toString calls change nothing.
     */
    public static void failWithIndex(int index, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(index).toString().toString());
    }

    public static void failWithValue(Object value) {
        throw new IllegalStateException(value.toString());
    }

    public static void failFragment(Object fragment, Object appended) {
        throw new FragmentException("Fragment " + fragment + appended);
    }

    /**
     * The leading empty string makes the message a plain joining of the three values, with null
     * shown as "null", and the cause stays attached.
     */
    public static void failWithCause(Object value, Object receiver, Object account, Throwable cause) {
        throw new IllegalStateException("" + value + receiver + account, cause);
    }

    public static void failWithPair(Object a, Object b, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(a).append(b).toString());
    }

    public static void failWithPrefix(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
    }

    /**
     * ch is appended as a character, not as digits, so 58 adds ':'.
     */
    public static void failArgumentChar(String prefix, Object value, int ch) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).append((char) ch).toString().toString());
    }

    public static void failWithQuad(String a, Object b, Object c, Object d, Object e) {
        throw new IllegalStateException(new StringBuilder(a).append(b).append(c).append(d).append(e).toString().toString());
    }

    public static void failArgumentCause(String prefix, Object value, Throwable cause) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString(), cause);
    }

    /**
     * The values are appended to the caller's builder, so that builder still holds them after the
     * throw.
     */
    public static void failArgumentBuilder(StringBuilder builder, Object value, Object value2) {
        builder.append(value);
        builder.append(value2);
        throw new IllegalArgumentException(builder.toString().toString());
    }

    public static void failWithPairState(Object a, Object b, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(a).append(b).toString().toString());
    }

    public static void failArgumentWith(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString().toString());
    }

    public static void failStateWith(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void failArgumentText(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    /**
     * Modes 10, 12, 15 and 18 each cast the input to a specific type. Any other mode returns
     * Unit and never touches the input.
     */
    @Override
    public final Object apply_2(Object input) {
        switch (this.mode) {
            case 10:
                return Go.a((UserManager) input);
            case 12:
                return I2.c((ActivityManager) input);
            case 15: {

                RequestMessage request = (RequestMessage) input;

                // Serializes the request with the default writer into an in-memory buffer.
                MessageWriter marshaller = MessageWriters.DEFAULT;

                marshaller.getClass();

                ByteArrayOutputStream stream = new ByteArrayOutputStream();

                // An IOException is swallowed, so the caller gets whatever bytes were written
                // before it, possibly none, instead of an error.
                try {
                    marshaller.write(request, stream);
                } catch (IOException ignored) {
                }

                return stream.toByteArray();
            }

            case 18:
                return Nn.b((Activity) input);

            default:
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * A null or non-Boolean value throws from the cast or unboxing; otherwise the value has no
     * effect.
     */
    @Override
    public final void accept(Object value) {

        ((Boolean) value).booleanValue();

        int none = MainActivity.NONE;
    }

    @Override
    public final Object createComponent(HeadersBuilder builder) {
        return FirebaseInstallationsRegistrar.a(builder);
    }
}
