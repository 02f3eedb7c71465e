/*
 * Static helpers for unrelated platform tasks. They wait on a Future through interrupts, set and
 * read a view's alpha with a fallback, and turn an offset seconds count into a Date. They also
 * fold and compare ASCII case and check for an EGL extension on the default display. The two alpha
 * methods share the static useNativeAlpha flag: once either hits NoSuchMethodError, both use the
 * plain View methods for the rest of the process.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.view.View;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class GraphicsCompatUtils implements v47 {
    public static final int FLAG_NONE = 0;
    public static Field reflectedAlphaField;
    public static boolean reflectedAlphaFieldLoaded;
    public static boolean useNativeAlpha = true;

    /**
     * Blocks until the future finishes even if interrupted. An interrupt only sets a local flag,
     * and the thread's interrupt status is restored just before returning or rethrowing, so the
     * caller still sees it. Any other throwable from get is rethrown unchanged.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            Object result;
            try {
                result = future.get();
            } catch (InterruptedException e) {
                // Keep waiting and restore the interrupt flag afterwards.
                interrupted = true;
                continue;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return result;
        }
    }

    public void setViewAlpha(View view, float f) {
        if (useNativeAlpha) {
            try {
                xh6.b(view, f);
                return;
            } catch (NoSuchMethodError unused) {
                useNativeAlpha = false;
            }
        }
        view.setAlpha(f);
    }

    public float getViewAlpha(View view) {
        if (useNativeAlpha) {
            try {
                return xh6.a(view);
            } catch (NoSuchMethodError unused) {
                useNativeAlpha = false;
            }
        }
        return view.getAlpha();
    }

    // Converts seconds since 1904-01-01 to a Date.
    public static Date dateFromMacTimestamp(long j) {
        // Subtracts the offset, then scales seconds to milliseconds. For example, j = 2082844800
        // gives new Date(0).
        return new Date((j + -2082844800L) * 1000L);
    }

    public static boolean equalsIgnoreAsciiCase(CharSequence charSequence, String str) {
        int length = str.length();
        // str.length() is read first, so a null str throws even when charSequence is also null.
        if (str == charSequence) {
            return true;
        }
        if (length == charSequence.length()) {
            for (int i = 0; i < length; i++) {
                char charAt = str.charAt(i);
                char charAt2 = charSequence.charAt(i);
                if (charAt != charAt2) {
                    // Only ASCII letters may differ, and only by case.
                    char c = (char) ((charAt | ' ') - 97);
                    if (c >= 26 || c != ((char) ((charAt2 | ' ') - 97))) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    public static boolean hasEglExtension(String str) throws ll8 {
        EGLDisplay eglGetDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        requireCondition("No EGL display.", !eglGetDisplay.equals(EGL14.EGL_NO_DISPLAY));
        requireCondition("Error in eglInitialize.", EGL14.eglInitialize(eglGetDisplay, new int[1], 0, new int[1], 0));
        int eglGetError = EGL14.eglGetError();
        // The extension list is queried only when the error after initialization is 12288. The
        // name is matched as a plain substring, so it also matches inside a longer listed name,
        // and a null list gives false.
        if (eglGetError == 12288) {
            String eglQueryString = EGL14.eglQueryString(eglGetDisplay, 12373);
            return eglQueryString != null && eglQueryString.contains(str);
        }
        throw new ll8("Error in getDefaultEglDisplay, error code: 0x".concat(String.valueOf(Integer.toHexString(eglGetError))), gg9.o(eglGetError));
    }

    public static String asciiToLowerCase(String str) {
        char[] charArray;
        int length = str.length();
        for (int i = 0; i < length; i++) {
            // A string with no uppercase ASCII letter is returned as the same object. Otherwise
            // the array is copied once and the scan continues from the first hit, flipping bit 5,
            // so "abC" becomes "abc".
            if (isAsciiUpperCase(str.charAt(i))) {
                charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (isAsciiUpperCase(c)) {
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    public static String asciiToUpperCase(String str) {
        char[] charArray;
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            // Same scheme for lowercase letters. Characters outside 'a'..'z', non-ASCII ones
            // included, are left as they are.
            if (charAt >= 'a' && charAt <= 'z') {
                charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (c >= 'a' && c <= 'z') {
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    public static boolean isAsciiUpperCase(char c) {
        return c >= 'A' && c <= 'Z';
    }

    public static void requireCondition(String str, boolean z) throws ll8 {
        if (!z) {
            eg9 errorCode = gg9.c;
            throw new ll8(str, dh9.f);
        }
    }
}
