// Stand-in for AppMetrica's FunctionWithThrowable (a function that may throw): its apply under the name the
// decompiled implementations give it (apply_2).
package io.appmetrica.analytics.coreapi.internal.backport;

public interface FunctionWithThrowable {
    Object apply_2(Object input) throws Throwable;
}
