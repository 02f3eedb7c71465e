package unnamed;

/** The other version's step event with its value (TaskAction kind 12, which nothing builds). */
public final class StepEvent {
    public final Object value;

    public StepEvent(Object value) {
        this.value = value;
    }
}
