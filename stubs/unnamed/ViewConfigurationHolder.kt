// Stand-in for Compose UI's ViewConfiguration as ScopedDensity reads it: center() gives the minimum touch target size
// (two float bits packed in a Long).
package unnamed

interface ViewConfigurationHolder {
    fun center(): Long
}
