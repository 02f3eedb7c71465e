// ModifierList stands in for the list of modifier steps DispatchTask's default kind runs.
package unnamed;

import java.util.ArrayList;

public class ModifierList extends ArrayList<Object> {
}
