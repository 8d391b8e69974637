/*
 * Carries one project's settings as decoded with kotlinx.serialization. The seven fields without a
 * default must be present in the input, and the rest fall back to their defaults, with nested
 * objects built by their no-argument constructors. csqPresent is computed once per instance, and
 * csProjectId is the only field that can change after construction.
 */
package config

import com.solraren.android.core.features.config.model.JsonConfig
import kotlinx.serialization.Serializable

/**
 * Through the secondary constructor optOutByDefaultFromConfig is true, so csqPresent is always
 * true for those instances.
 */
@Serializable
@Suppress("unused")
internal data class ProjectConfiguration(
    val trackingEnabled: Boolean,
    val endpoint: String,
    val sample: Float,
    val bucketSize: Int,
    val crashHandler: Boolean,
    val sessionTimeout: Int,
    val optOutByDefaultFromConfig: Boolean = true,
    val clientMode: ClientMode,
    val inAppConfig: InAppConfig = InAppConfig(),
    val sessionReplay: SessionReplay = SessionReplay(),
    val featureFlags: List<JsonConfig.FeatureFlag> = listOf(),
    val encryptionPublicKeyId: Int? = null,
    val encryptionPublicKey: String? = null,
    val apiErrors: ApiErrors? = null,
    val webView: WebView = WebView(),
    val staticResourceManager: StaticResourceManager = StaticResourceManager(),
    val voc: VoiceOfCustomer? = null,
    var csProjectId: Int = 0,
) {
    // True when the com.solraren.CSQ class is on the classpath,
    // otherwise the opt-out default from the configuration.
    val csqPresent: Boolean = try {
        // Loads and initializes the class, and the returned Class is dropped because only whether
        // the lookup succeeds matters; only ClassNotFoundException is caught.
        Class.forName("com.solraren.CSQ")
        true
    } catch (cfe: ClassNotFoundException) {
        // Example: with the class absent and optOutByDefaultFromConfig false, csqPresent is false.
        optOutByDefaultFromConfig
    }

    // Object/Project instantiation with minimum mandatory param
    constructor(
        clientMode: ClientMode,
        inAppConfig: InAppConfig,
        sessionReplay: SessionReplay,
        featureFlags: List<JsonConfig.FeatureFlag>
    ) : this(
        trackingEnabled = false,
        endpoint = "",
        sample = (0.0).toFloat(),
        bucketSize = 0,
        crashHandler = false,
        sessionTimeout = 0,
        optOutByDefaultFromConfig = true,
        clientMode = clientMode,
        inAppConfig = inAppConfig,
        sessionReplay = sessionReplay,
        featureFlags = featureFlags,
        encryptionPublicKeyId = null,
        encryptionPublicKey = null,
        apiErrors = null,
        webView = WebView(),
        staticResourceManager = StaticResourceManager(),
        voc = null,
        csProjectId = 0
    )
}
