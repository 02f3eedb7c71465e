package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.Mobile

class ConfigService(private val loader: ConfigLoader) : ConfigApi {

    /** Whether the core could be loaded, as Home shows it. */
    val states: Flow<ConfigServiceState> = flow { emit(ConfigServiceState(loader.ensureLoaded().exceptionOrNull())) }

    // buildConfig
    override suspend fun buildConfig(config: String, options: String): Result<String> {
        // Every call needs the core loaded first; a load failure is returned as this call's
        // failure instead of reaching Mobile.
        val setup = loader.ensureLoaded()
        if (setup.isFailure) {
            // A failed Result always holds an exception, so the fallback only satisfies the
            // non-null type.
            return Result.failure(setup.exceptionOrNull() ?: IllegalStateException("core setup failed"))
        }
        return try {
            Result.success(Mobile.buildConfig(config, options))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // buildProbeConfig
    override suspend fun buildProbeConfig(config: String): Result<String> {
        val setup = loader.ensureLoaded()
        if (setup.isFailure) {
            return Result.failure(setup.exceptionOrNull() ?: IllegalStateException("core setup failed"))
        }
        return try {
            Result.success(Mobile.buildProbeConfig(config))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // checkConfig
    override suspend fun checkConfig(config: String): Result<Unit> {
        val setup = loader.ensureLoaded()
        if (setup.isFailure) {
            return Result.failure(setup.exceptionOrNull() ?: IllegalStateException("core setup failed"))
        }
        return try {
            // Validation yields no value: returning without an exception is the success signal.
            Mobile.checkConfig(config)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // parseSubscription
    override suspend fun parseSubscription(subscription: String): Result<String> {
        val setup = loader.ensureLoaded()
        if (setup.isFailure) {
            return Result.failure(setup.exceptionOrNull() ?: IllegalStateException("core setup failed"))
        }
        return try {
            Result.success(Mobile.parseSubscription(subscription))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // parseUserInfo
    override suspend fun parseUserInfo(userInfo: String): Result<String> {
        val setup = loader.ensureLoaded()
        if (setup.isFailure) {
            return Result.failure(setup.exceptionOrNull() ?: IllegalStateException("core setup failed"))
        }
        return try {
            Result.success(Mobile.parseUserInfo(userInfo))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override fun setRejectedListener(listener: Invokable) {
        Mobile.setRealityRejectedListener(RejectedListenerAdapter(13, listener))
    }

    override fun observePeerSilence(): mobile.PeerHandshakeObservation = Mobile.observePeerHandshake()
}
