// Stand-in for WorkManager's WorkSpecKt: the generational id of a work spec.
package unnamed;

public final class WorkSpecs {
    private WorkSpecs() {}

    public static GenerationKey generationalId(WorkRecord record) {
        return new GenerationKey(record.id, record.generation);
    }
}
