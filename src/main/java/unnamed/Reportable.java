/*
 * Marker interface that extends ta6 and declares no members of its own.
 */
package unnamed;

public interface Reportable extends ta6 {}
