package unnamed;

/** The other version's tunnel service session as its command-server callbacks take it (SwitchedCallback 14-16). */
public interface ServiceContext {
}
