// Stands in for io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter: a Converter whose stored form is a proto.
package io.appmetrica.analytics.coreapi.internal.data;

public interface ProtobufConverter<S, T> extends Converter<S, T> {
}
