package unnamed

import okhttp3.OkHttpClient

/** Makes requests with a short call timeout over a client built from clientFactory. */
class TimedRequestClient(@JvmField val clientFactory: OkHttpClient)
