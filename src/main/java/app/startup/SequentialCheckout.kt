package app.startup

import app.base.BaseUiEvent

/** The checkout runs step by step; [fromReorder] when it comes from ordering an earlier order again. */
data class SequentialCheckout(val fromReorder: Boolean) : BaseUiEvent()
