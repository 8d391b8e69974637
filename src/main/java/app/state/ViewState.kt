package app.state

/** The screen state under the name AssociatePhysicalCardViewModel imports: the base's UiState. */
typealias ViewState = app.events3.UiState
