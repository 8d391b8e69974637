/*
 * Hosts the legal detail screen in Compose. The view model is created lazily on first access, then
 * handed both to LegalDetailScreen and to the base fragment through getLegalDetailState. onEvent
 * drops every UI event it receives.
 */
package fr.rallelix.mcdplus.ui.account.legals

import androidx.compose.runtime.Composable

import app.viewmodel.BaseViewModel
import base.BaseViewModelComposeFragment

import delegate.FragmentFunction
import delegate.ViewModelFunction

import event.UiEvent

import legaldetail.LegalDetailArgs
import legaldetail.LegalDetailLambda
import legaldetail.LegalDetailScreen

import legalmodel.LegalDetailViewModel

import navargs.ArgsLazy

class LegalDetailFragment : BaseViewModelComposeFragment(true) {

    private val viewModel by ArgsLazy(LegalDetailArgs::class, FragmentFunction(this, 10))

    /**
     * NONE mode takes no lock, so the first access must not race across threads.
     */
    private val legalDetailState: LegalDetailViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFunction(this, FragmentFunction(this, 11), LegalDetailLambda(this, 1), 8)
    )

    override fun onEvent(event: UiEvent) {}

    @Composable
    override fun Content() {
        LegalDetailScreen(legalDetailState, LegalDetailLambda(this, 0))
    }

    override fun getLegalDetailState(): BaseViewModel = legalDetailState
}
