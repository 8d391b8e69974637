package widgets

/**
 * A button's settings as the click listener reads them: [onClick] is the action run when the
 * button is tapped (ClickHandler kind 15).
 */
class ButtonConfig(val onClick: () -> Unit)
