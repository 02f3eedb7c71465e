// ma2 stands in for androidx.media3.datasource.DataSource (its obfuscated name): the type the data source
// fragments implement. No caller calls a member of it.
package unnamed;

public interface ma2 {
}
