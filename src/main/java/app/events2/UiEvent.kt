package app.events2

/** The UI event of the more menu's events (GameCenterScreens): the project's UI event base, app.base.BaseUiEvent. */
typealias UiEvent = app.base.BaseUiEvent
