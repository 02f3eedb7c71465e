package unnamed;

/** The kind of a link row (LegalSheetContent kinds 10 and 11, which nothing here builds: its labels by ordinal). */
public enum LinkKind {
}
