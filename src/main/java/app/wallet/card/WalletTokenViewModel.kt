package app.wallet.card

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success
import app.payment.zenvarel.CardTokenService
import app.payment.zenvarel.WalletCardLookup
import app.viewmodel.base.LoadingViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class WalletTokenViewModel(
    savedStateHandle: SavedStateHandle,
    private val dataSource: WalletCardLookup,
    private val tokenService: CardTokenService,
) : LoadingViewModel() {

    /**
     * Read once at construction from the "token" key; it may be null.
     */
    private var token = savedStateHandle.get<String>("token")

    val tokenState = MutableStateFlow<Result2<*>?>(null)
    override fun createState(): MutableStateFlow<*> = tokenState

    init {
        // Loading starts as soon as the view model is created.
        viewModelScope.launch {
            // Mended: the card's info from the lookup (read nowhere else), as DorneVexAccountViewModel loads its
            // account; the first commit ran load() here, the deletion, as the screen opened. No card: loading ends.
            token?.let { dataSource.findWalletCard(it) }
                ?.let { WalletCardDeletionInfo(it.balance, it.lastFourPanDigits, it.type) }
                ?.also { info -> tokenState.value = Success(info) }
                ?: finishLoading()
        }
    }

    /**
     * Without a token no request is made, and the result is a GenericFailure wrapping
     * IllegalStateException.
     */
    override suspend fun load() = token?.let { tokenService.requestCardToken(it) }
        ?: GenericFailure(IllegalStateException())

}
