package unnamed;

/** The other version's spinner animation driver (SwitchLambda's default kind steps its model each frame). */
public final class AnimationDriver {
    public final SpinnerModel model;

    public AnimationDriver(SpinnerModel model) {
        this.model = model;
    }
}
