package unnamed;

/** The other version's state reset request (DispatchFunction2 kind 8, which nothing builds here). */
public final class ClearRequest {
}
