package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app version row that counts taps (registerVersionTap): state holds the tap count state (attempt and done), which
 * is done at its seventh tap.
 */
class VersionTapTarget(@JvmField val state: MutableStateFlow<Any?>)
