// Stands in for io.appmetrica.analytics.coreapi.internal.data.Converter (the AppMetrica SDK is not served):
// converts a model to its stored form and back.
package io.appmetrica.analytics.coreapi.internal.data;

public interface Converter<S, T> {
    T fromModel(S value);

    S toModel(T value);
}
