// Stand-in for Compose UI's DelegatingSoftwareKeyboardController: the stand-in renderer shows no keyboard to hide.
package unnamed;

public class DefaultKeyboardController implements KeyboardController {
    public void hide() {
    }
}
