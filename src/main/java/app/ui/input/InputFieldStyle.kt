package app.ui.input

/**
 * The look of a text field with suggestions (app.ui.components.TextInputField's keyboard-type
 * form). The project passes only the default one and nothing reads a member of it, so it holds
 * none.
 */
interface InputFieldStyle

/** The style every such field takes unless its caller passes another. */
object DefaultInputFieldStyle : InputFieldStyle
