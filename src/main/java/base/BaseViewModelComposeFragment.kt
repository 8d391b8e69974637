package base

import app.viewmodel.BaseViewModel

/**
 * The base of LegalDetailFragment (base.BaseViewModelComposeFragment, which exists nowhere): a [BaseComposeFragment]
 * that names its one view model as the legal detail's state. Written from that subclass (inferred): the view model
 * it names is observed as the others' are.
 */
abstract class BaseViewModelComposeFragment(showHeader: Boolean = false) : BaseComposeFragment(showHeader) {

    abstract fun getLegalDetailState(): BaseViewModel

    override fun observedViewModels(): List<Any> = (super.observedViewModels() + getLegalDetailState()).distinct()
}
