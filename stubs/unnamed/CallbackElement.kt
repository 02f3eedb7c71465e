// Stand-in for a Compose UI modifier element that carries a one-argument callback (as Modifier.withNodeCallback
// builds it).
package unnamed

import androidx.compose.ui.Modifier

class CallbackElement(@JvmField val callback: d52) : Modifier.Element("CallbackElement", callback)
