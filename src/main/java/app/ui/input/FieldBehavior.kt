package app.ui.input

/**
 * How a text field of app.ui.components (TextInputField, formFieldWithStatus) behaves. The
 * project passes only the default one and nothing reads a member of it, so it holds none.
 */
interface FieldBehavior

/** The behaviour every text field takes unless its caller passes another. */
object DefaultFieldBehavior : FieldBehavior
