/*
 * Declares no members of its own beyond those it inherits from ConfigElement.
 */
package unnamed;

public interface ConfigMarker extends ConfigElement {}
