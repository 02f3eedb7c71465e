package unnamed

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The $default and retry helpers that the recovered sources filed under ApiService, compiled suspend functions
// that take their caller's continuation: completeQuickFlow is ApiServiceImpl.completeFlow, executeRequest
// fetchRecommendations (region: the access token, entitlement: the route selection) and loadConfig fetchBootstrap.
interface ApiServiceDefaults {

    companion object {

        @JvmStatic
        fun completeQuickFlowWithDefaults(
            service: ApiService,
            state: AuthIntent,
            code: String?,
            verifier: String?,
            hint: String?,
            completion: Continuation<Any?>,
            mask: Int,
        ): Any? {
            val codeArg = if ((mask and 2) != 0) null else code
            val verifierArg = if ((mask and 4) != 0) null else verifier
            val hintArg = if ((mask and 8) != 0) null else hint
            val call: suspend () -> Any? = { (service as ApiServiceImpl).completeFlow(state.flow, codeArg, verifierArg, hintArg) }
            return call.startCoroutineUninterceptedOrReturn(completion)
        }

        /**
         * Same mask scheme: bit 2 drops code and bit 4 drops hint. requestId is always passed as
         * given.
         */
        @JvmStatic
        fun inspectLoginRequestWithDefaults(
            service: ApiService,
            requestId: String,
            code: String?,
            hint: String?,
            completion: SuspendLambdaBase,
            mask: Int,
        ): Any? {
            val codeArg = if ((mask and 2) != 0) null else code
            val hintArg = if ((mask and 4) != 0) null else hint
            val call: suspend () -> Any? = { (service as ApiServiceImpl).inspectLoginRequest(requestId, codeArg, hintArg) }
            return call.startCoroutineUninterceptedOrReturn(completion)
        }

        // Runs the request; a stale config revision or a retryable failure reloads the config and tries once more.
        @JvmStatic
        @Throws(ApiException::class)
        fun executeWithRetry(
            service: ApiService,
            region: String,
            entitlement: RouteSelection,
            bootstrapCfg: BootstrapConfig,
            forceRefresh: Boolean,
            preferredFeatures: Set<*>,
            scope: Set<*>,
            completion: Continuation<Any?>,
        ): Any? {
            var api: ApiService = service
            val continuation: ExecuteWithRetryContinuation
            // The top bit of the label marks a continuation that is being resumed.
            if (completion is ExecuteWithRetryContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                // Clearing the resume flag leaves the plain step number in label for the dispatch
                // below.
                completion.label -= Int.MIN_VALUE
                continuation = completion
            } else {
                // A first call gets its own continuation that wraps the caller's completion.
                continuation = ExecuteWithRetryContinuation(service, completion)
            }
            var result = continuation.result
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            val freshConfig: BootstrapConfig
            val outcome: Recommendation
            // Label 3 means the second request has finished, so result is its outcome and no
            // further retry happens.
            if (continuation.label == 3) {
                freshConfig = continuation.freshConfig
                ResultSupport.throwOnFailure(result)
                outcome = result as Recommendation
            } else {
                var currentRegion: String
                var currentEntitlement: RouteSelection
                var qualifier: String?
                var currentConfig: BootstrapConfig
                var currentFeatures: Set<*>
                var currentScope: Set<*>
                var force = forceRefresh
                var conflict: RecommendationRetryException?
                when (continuation.label) {
                    // Labels 0 and 1 share the failure handling below, whether the first request
                    // failed at once or after resuming.
                    0, 1 -> {
                        var failure: Throwable? = null
                        if (continuation.label == 0) {
                            ResultSupport.throwOnFailure(result)
                            qualifier = null
                            currentRegion = region
                            currentEntitlement = entitlement
                            currentConfig = bootstrapCfg
                            currentFeatures = preferredFeatures
                            currentScope = scope
                            try {
                                // Every argument is saved before the call, so a resume at label 1
                                // can restore it.
                                continuation.api = service
                                continuation.region = region
                                continuation.entitlement = entitlement
                                continuation.qualifier = null
                                continuation.bootstrapCfg = bootstrapCfg
                                continuation.preferredFeatures = preferredFeatures
                                continuation.scope = scope
                                continuation.forceRefresh = forceRefresh
                                continuation.label = 1
                                result = executeRequest(
                                    service, region, entitlement, null, bootstrapCfg, forceRefresh, preferredFeatures, scope, continuation
                                )
                            } catch (e: Throwable) {
                                failure = e
                            }
                            // A thrown failure does not return here. It falls through to the
                            // checks below.
                            if (failure == null && result === suspended) {
                                return suspended
                            }
                        } else {
                            // Resuming at label 1 restores the arguments saved before the first
                            // request.
                            force = continuation.forceRefresh
                            currentScope = continuation.scope as Set<*>
                            currentFeatures = continuation.preferredFeatures as Set<*>
                            currentConfig = continuation.bootstrapCfg
                            qualifier = continuation.qualifier
                            currentEntitlement = continuation.entitlement
                            currentRegion = continuation.region
                            api = continuation.api
                            try {
                                ResultSupport.throwOnFailure(result)
                            } catch (e: Throwable) {
                                failure = e
                            }
                        }
                        var completed: Recommendation? = null
                        if (failure == null) {
                            completed = result as Recommendation?
                            conflict = null
                        } else {
                            // Only a RecommendationRetryException carries a recovery handler. Other
                            // retryable failures reload the config and then repeat the request.
                            conflict = failure as? RecommendationRetryException
                            // Only a RecommendationStaleException, or an ApiException with status 409
                            // and error code CONFIG_REVISION_STALE, reaches the reload. Anything
                            // else is rethrown unchanged.
                            if (failure !is RecommendationStaleException) {
                                if (failure !is ApiException) {
                                    throw failure
                                }
                                if (failure.status != 409 || failure.errorCode != "CONFIG_REVISION_STALE") {
                                    throw failure
                                }
                            }
                        }
                        // A successful first attempt keeps the caller's config. A null outcome is
                        // also treated as a failure and leads to a reload.
                        if (completed != null) {
                            return CachedCatalogue(currentConfig, completed.recommendations, completed.origin, completed.signedToken)
                        }
                        continuation.api = api
                        continuation.region = currentRegion
                        continuation.entitlement = currentEntitlement
                        continuation.qualifier = qualifier
                        continuation.bootstrapCfg = currentConfig
                        continuation.preferredFeatures = currentFeatures
                        continuation.scope = currentScope
                        continuation.conflict = conflict
                        continuation.forceRefresh = force
                        continuation.label = 2
                        // The config is reloaded for the same region. Its result arrives at label
                        // 2, or directly if the call does not suspend.
                        val reload: suspend () -> Any? = { api.fetchBootstrap(currentRegion, false) }
                        result = reload.startCoroutineUninterceptedOrReturn(continuation)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    // Resumed after the config reload: restore the arguments and the recoverable
                    // failure, if there was one.
                    2 -> {
                        force = continuation.forceRefresh
                        conflict = continuation.conflict
                        currentScope = continuation.scope as Set<*>
                        currentFeatures = continuation.preferredFeatures as Set<*>
                        currentConfig = continuation.bootstrapCfg
                        qualifier = continuation.qualifier
                        currentEntitlement = continuation.entitlement
                        currentRegion = continuation.region
                        api = continuation.api
                        ResultSupport.throwOnFailure(result)
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                freshConfig = result as BootstrapConfig
                var recovered: Recommendation? = null
                if (conflict != null) {
                    // The recovery only applies when the reloaded config kept the same revision.
                    if (currentConfig.configRevision != freshConfig.configRevision) {
                        conflict = null
                    }
                    if (conflict != null) {
                        // With no handler, or a null handler result, the request is sent again.
                        val handler = conflict.rebuild
                        if (handler != null) {
                            recovered = handler.invoke(freshConfig) as Recommendation?
                        }
                    }
                }
                if (recovered != null) {
                    outcome = recovered
                } else {
                    // After the retry only freshConfig is needed, so the other saved references
                    // are released.
                    continuation.api = null
                    continuation.region = null
                    continuation.entitlement = null
                    continuation.qualifier = null
                    continuation.bootstrapCfg = null
                    continuation.preferredFeatures = null
                    continuation.scope = null
                    continuation.conflict = null
                    continuation.freshConfig = freshConfig
                    continuation.forceRefresh = force
                    continuation.label = 3
                    // This is the single retry. A failure here propagates, because the label 3
                    // path rethrows it.
                    result = executeRequest(
                        api, currentRegion, currentEntitlement, qualifier, freshConfig, force, currentFeatures, currentScope, continuation
                    )
                    if (result === suspended) {
                        return suspended
                    }
                    outcome = result as Recommendation
                }
            }
            // The result carries the reloaded config, not the one passed in.
            return CachedCatalogue(freshConfig, outcome.recommendations, outcome.origin, outcome.signedToken)
        }

        /** fetchRecommendations, started with the caller's continuation: its result, or COROUTINE_SUSPENDED. */
        @Suppress("UNCHECKED_CAST")
        private fun executeRequest(
            api: ApiService,
            accessToken: String,
            selection: RouteSelection,
            sourceCountry: String?,
            bootstrap: BootstrapConfig,
            mapOrigin: Boolean,
            avoidNodes: Set<*>,
            triedProfiles: Set<*>,
            continuation: Continuation<Any?>,
        ): Any? {
            val call: suspend () -> Any? = {
                api.fetchRecommendations(accessToken, selection, sourceCountry, bootstrap, mapOrigin, avoidNodes as Set<UUID>, triedProfiles as Set<String>)
            }
            return call.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
