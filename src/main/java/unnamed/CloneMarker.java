package unnamed;

/** Marker interface for cloneable types. */
public interface CloneMarker extends Cloneable {}
