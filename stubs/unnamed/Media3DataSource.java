// Media3DataSource stands in for androidx.media3.datasource.DataSource: the type the data source
// fragments implement. No caller calls a member of it.
package unnamed;

public interface Media3DataSource {
}
