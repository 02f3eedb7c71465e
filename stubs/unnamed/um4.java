// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass (a) and KClass.simpleName (d).
package unnamed;

public final class um4 {
    private final Class<?> type;

    private um4(Class<?> type) {
        this.type = type;
    }

    public static um4 a(Class<?> type) {
        return new um4(type);
    }

    public String d() {
        String name = type.getSimpleName();
        return name.isEmpty() ? null : name;
    }
}
