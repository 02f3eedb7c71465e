package unnamed

import com.lanbemex.vpn.R

/** The steps the splash shows in turn before the first screen (their texts); the app's name is the only one. */
object SplashStages {
    @JvmField
    val STEPS: List<Int> = listOf(R.string.app_name)
}
