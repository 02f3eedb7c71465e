package unnamed;

/** Answers a permission request made through the other version's session service (SessionService.requestPermission). */
public interface PermissionCallback {
    void onResult(boolean granted);
}
