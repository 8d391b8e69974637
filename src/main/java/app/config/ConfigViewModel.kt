/*
 * Builds the config screen state from a decoded secret. Its environment and loyalty lists seed the
 * config state at construction, and an init coroutine then adds the three web view URL lists and
 * publishes Loaded. Property initializers and init blocks run in declaration order, so secret,
 * _configState and _uiState all exist before the launched coroutine writes them. Consumers observe
 * uiState, which reports Loading until that coroutine finishes.
 */
package app.config

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.features.GameFeature
import app.features.WebViewFeature
import app.webview.WebViewType
import fr.rallelix.mcdplus.uiconfig.config.data.ConfigData
import fr.rallelix.mcdplus.uiconfig.config.data.WebViewUrlConfig
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ConfigViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    private val secret = WebViewConfigUtils.json.decodeFromString(McDoSecret.serializer(), "")

    private val _configState = MutableStateFlow(
        value = ConfigData(
            mcDoEnvs = secret.envs,
            loyaltyEnvs = secret.loyaltyEnvs,
            webviewConfigs = emptyList()
        )
    )

    private val _eventChannel = Channel<Any>()

    init {
        _eventChannel.receiveAsFlow()
    }

    private val _uiState = MutableStateFlow<ConfigUiState>(ConfigUiState.Loading)

    /**
     * Shares _uiState lazily: upstream collection begins with the first subscriber, and Loading is
     * the value seen before then.
     */
    val uiState: StateFlow<ConfigUiState> = _uiState.stateIn(viewModelScope, SharingStarted.Lazily, ConfigUiState.Loading)

    init {
        viewModelScope.launch {
            // Only webviewConfigs is replaced; the envs set at construction are kept. The UI state then shows them.
            _configState.value = _configState.value.copy(webviewConfigs = buildWebViewConfigs())
            _uiState.value = Loaded(_configState.value)
        }
    }

    /**
     * Concatenates the ligue1Env, hotOnesEnv and gameCenterEnv lists in that order, tagging each
     * item with its WebViewType and marking it selected where its URL matches that feature's
     * current string value.
     */
    private fun buildWebViewConfigs(): List<WebViewUrlConfig> = buildList {
        addAll(WebViewConfigUtils.applyWebViewType(secret.ligue1Env, WebViewFeature.LIGUE1_URL.stringValue(), WebViewType.LIGUE1))
        addAll(WebViewConfigUtils.applyWebViewType(secret.hotOnesEnv, WebViewFeature.HOT_ONES_URL.stringValue(), WebViewType.HOTONES))
        addAll(WebViewConfigUtils.applyWebViewType(secret.gameCenterEnv, GameFeature.GAME_CENTER_URL.stringValue(), WebViewType.GAMECENTER))
    }
}
