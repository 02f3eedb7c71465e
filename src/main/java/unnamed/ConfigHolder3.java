package unnamed;

/** A cell a coroutine body leaves its result in for the code after it (a Ref.ObjectRef in the compiled code). */
public final class ConfigHolder3 {
    public Object value;
}
