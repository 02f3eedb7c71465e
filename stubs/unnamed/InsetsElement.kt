// Stand-in for Compose foundation's window-insets modifier element: a modifier that carries the insets it applies.
package unnamed

import androidx.compose.ui.Modifier

class InsetsElement(@JvmField val insets: InsetsSource) : Modifier.Element("InsetsElement", insets)
