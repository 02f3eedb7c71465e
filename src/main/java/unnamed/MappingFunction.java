/*
 * Eight shared functions, each choosing its behaviour by kind in apply. Kinds 0 to 2 return null,
 * 3 returns a result code, and 4 returns a "name: value" string. Kind 5 returns the argument's
 * simple class name, 6 returns FlattenHelper.flatten over flag names, and 7 returns a flag's name.
 */
package unnamed;

public final class MappingFunction implements je9 {
  public static final MappingFunction NULL_FUNCTION = new MappingFunction(0);
  public static final MappingFunction THROWABLE_IGNORE = new MappingFunction(1);
  public static final MappingFunction THROWABLE_NULL = new MappingFunction(2);
  public static final MappingFunction FIXED_RESULT = new MappingFunction(3);
  public static final MappingFunction PAIR_FORMAT = new MappingFunction(4);
  public static final MappingFunction SIMPLE_NAME = new MappingFunction(5);
  public static final MappingFunction FLATTEN = new MappingFunction(6);
  public static final MappingFunction NAME_FILTER = new MappingFunction(7);
  public final int kind;

  public MappingFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.kind) {
      case 0:
        return null;
      case 1:
        return null;
      case 2:
        return null;
      case 3:
        return ResultCodes.of(5);
      case 4:
        NamePair pair = (NamePair) obj;
        String str = pair.name;
        String str2 = pair.value;
        // Sizes the builder for the name, ": " and the value; String.valueOf counts a null as 4
        // characters, so name "ab" and value null give 2 + 2 + 4 = 8.
        int length = String.valueOf(str).length() + 2 + String.valueOf(str2).length();
        StringBuilder sb = new StringBuilder(length);
        int i = FormatSettings.flags;
        return StringConcat.build(sb, str, ": ", str2);
      case 5:
        return ((Extractor2) obj).getClass().getSimpleName();
      case 6:
        // NAME_FILTER turns each entry into its name through the default branch.
        return FlattenHelper.flatten(MappedViews.of(((FlagGroup) obj).details().entries, NAME_FILTER));
      // Reached for kind 7 and for any other unmatched kind.
      default:
        FlagDefaults defaults = FlagDefaults.INSTANCE;
        return ((ExperimentFlagHolder) obj).name;
    }
  }
}
