/*
 * Produces a default value chosen by the id given at construction: timestamps, mutable state
 * holders with preset initial values, list and string-map serializer wrappers, or plain constants.
 * Cases that call a constructor or factory return a new object on every invoke, so the values they
 * produce are not shared between calls.
 */
package unnamed;

import java.util.UUID;

public final class ValueFactory implements ValueProducer {
    public final int id;

    public ValueFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                // Milliseconds since the epoch, boxed as a Long.
                return System.currentTimeMillis();
            case 1:
                return StateFactory.mutableStateOf(false);
            case 2:
                // A new random UUID string on each call, so every state produced here starts with
                // a distinct value.
                return StateFactory.mutableStateOf(UUID.randomUUID().toString());
            case 3:
                return StateFactory.mutableStateOf("");
            case 4:
                return new StateSlot(2, null, 3);
            case 5:
                return StateFactory.mutableStateOf(false);
            case 6:
                return StateFactory.mutableStateOf("CONNECTION");
            case 7:
                return StateFactory.mutableStateOf("");
            case 8: {
                int ignored = StateConstants.DEFAULT;
                return null;
            }
            case 9:
                return new ListWrapper(IntSerializerAdapter.a);
            case 10:
                return new ListWrapper(StringSerializerAdapter.a);
            case 11:
                return new ListWrapper(StringSerializerAdapter.a);
            case 12:
                return new ListWrapper(RecommendationCandidate.serializer());
            case 13:
                // Whole seconds since the epoch; integer division truncates, so 1,234,999 ms gives
                // 1,234.
                return System.currentTimeMillis() / 1000;
            case 14: {
                SharedValue ignored = OptionalDefaults.VALUE;
                return null;
            }
            case 15:
                return new ListWrapper(RecordSerializer.INSTANCE);
            case 16:
                return new EmptyState();
            case 17:
                return new StringMapSerializer(StringSerializerAdapter.a);
            case 18: {
                StringSerializerAdapter ignored = StringSerializerAdapter.a;
                return new StringMapSerializer(PairSerializer.INSTANCE);
            }
            case 19:
                return new ListWrapper(ItemSerializer.INSTANCE);
            case 20:
                return new ListWrapper(NodeSerializer.INSTANCE);
            case 21:
                return new ListWrapper(OptionSerializer.INSTANCE);
            case 22:
                // A string-keyed map whose values are lists of strings.
                return new StringMapSerializer(new ListWrapper(StringSerializerAdapter.a));
            case 23:
                return new StringMapSerializer(StringSerializerAdapter.a);
            case 24:
                return new ListWrapper(StringSerializerAdapter.a);
            case 25: {
                SharedValue ignored = FlagDefaults.VALUE;
                // Boolean.FALSE is a shared constant, so no new object is created for this id.
                return Boolean.FALSE;
            }
            case 26:
                return new ListWrapper(TagSerializer.INSTANCE);
            case 27:
                return new ListWrapper(TagSerializer.INSTANCE);
            case 28:
                return new ListWrapper(TagSerializer.INSTANCE);
            // Any id outside 0–28, including negative ones, falls back to a string-list wrapper,
            // the same as ids 10, 11 and 24.
            default:
                return new ListWrapper(StringSerializerAdapter.a);
        }
    }
}
