// Stand-in for Compose UI's stringResource: the string from the host's context resources.
package androidx.compose.ui.res

import androidx.compose.runtime.currentComposer

fun stringResource(id: Int): String = currentComposer.context.resources.getString(id)

fun stringResource(id: Int, vararg formatArgs: Any): String = currentComposer.context.resources.getString(id, *formatArgs)
