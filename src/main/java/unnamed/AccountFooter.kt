/*
 * Draws one line of resource text inside a column that the caller's modifier sizes and places.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lanbemex.vpn.R

/** The account screens' footer: the account's name. */
@Composable
fun AccountFooter(modifier: Modifier) {
    Column(modifier = modifier) { Text(stringResource(R.string.account_ui_footer)) }
}
