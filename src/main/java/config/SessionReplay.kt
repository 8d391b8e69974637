package config

import kotlinx.serialization.Serializable

/**
 * Session Replay Configuration
 */
@Serializable
internal data class SessionReplay(
        val endpoint: String = "",
        val recordingRate: Float = 0.0f,
        val recordViaCellularNetwork: Boolean = false,
        val recordingQualityWifi: String = DEFAULT_RECORDING_QUALITY,
        val recordingQualityCellular: String = DEFAULT_RECORDING_QUALITY,
        /** Blocked app versions for session replay. */
        val blockedAppVersions: List<String> = emptyList(),
        /** SRM settings */
        val srmEnabled: Boolean = false,
        val srmEndpoint: String = "",
        val userIdentifier: Boolean = false,
        val etrEnabled: Boolean = false,
        val maskingRules: MaskingRules = MaskingRules()
)
