package unnamed;

/** The other version's handle of a router (TaskAction kind 4, which nothing builds). */
public interface RouterHandle {
    int id();
}
