package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The problem report's app_info: what AppInfo reads of the device (its Android SDK level). Any
 * app_info read back is this device's.
 */
object AppInfoSerializer : KSerializer<AppInfo> by JsonPayload(
    "AppInfo",
    { _ -> AppInfo.INSTANCE },
    { value -> jsonFields("sdk_version" to element(value.sdkVersion(), Int.serializer())) },
)
