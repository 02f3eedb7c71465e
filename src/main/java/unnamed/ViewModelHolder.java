/*
 * A final ViewModelBase subclass that only forwards its ViewModelSource to the superclass
 * constructor.
 */
package unnamed;

public final class ViewModelHolder extends ViewModelBase {
    public ViewModelHolder(ViewModelSource viewModel) {
        super(viewModel);
    }
}
