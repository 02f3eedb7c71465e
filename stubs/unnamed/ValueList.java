// Stand-in for the value lists Preferences kind 15 starts with (two empty, growable lists).
package unnamed;

import java.util.ArrayList;

public class ValueList extends ArrayList<Object> {
}
