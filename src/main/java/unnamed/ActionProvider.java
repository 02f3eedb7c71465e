package unnamed;

/** The other version's action provider (TaskDispatcher kind 6, which nothing builds): provide(next, request, options). */
public interface ActionProvider {
    void provide(Supplier next, ActionRequest request, ActionOptions options);
}
