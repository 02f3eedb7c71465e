// ModifierValue stands in for a Compose Modifier value as DispatchTask's default kind folds steps onto it.
package unnamed;

public class ModifierValue {
}
