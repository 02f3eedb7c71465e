package unnamed;

/**
 * The permission launcher a merged camera block (SuspendActionLambda kind 7) asks for the camera
 * permission: ActivityResultLauncher.launch(input, options).
 */
public interface ServiceCallbacks {
    void request(String permission, Object options);
}
