// Stand-in for the library value (an obfuscated Compose gesture type) that PolicyPrepareJob, the saved state of
// MetadataReader.u between its suspensions, keeps as its scope; nothing reads a member of it.
package unnamed;

public final class xj3 {
}
