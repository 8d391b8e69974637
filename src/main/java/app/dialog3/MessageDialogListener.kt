package app.dialog3

/**
 * Written: the message sheet (fr.rallelix.mcdplus.ui.dialog.MessageDialog) implements it and hands its answers
 * to the first fragment of its parent manager when that fragment implements it; no class or file held it.
 * The answers' calls (onPositive/onNegative with the sheet's payload) stand in MessageDialog's part file: no
 * navigation argument of the project carries a payload, and no fragment implements this type, so it has no
 * member.
 */
interface MessageDialogListener
