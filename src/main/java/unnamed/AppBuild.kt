package unnamed

/** This build's release name; QA behaviour is for "beta" releases only. */
object AppBuild {
    @JvmField
    var versionName: String = BuildConfig.VERSION_NAME
}
