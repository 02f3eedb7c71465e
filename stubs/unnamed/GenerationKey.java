// Stand-in for WorkManager's WorkGenerationalId: a work spec id and its generation.
package unnamed;

public final class GenerationKey {
    public final String workSpecId;
    public final int generation;

    public GenerationKey(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}
