/*
 * Drives a two-step choice dialog through one listener class that shares a Ref.ObjectRef. The kind
 * 0 listener stores the choice at the clicked index. The kind 1 listener later reads it back,
 * writes its name under the preference key with apply() and reloads the application. The host
 * argument of the three-argument constructor is not kept.
 */
package app.settings.choice

import android.content.DialogInterface
import app.core.AppContext
import app.dialogs.ChoiceDialogHost
import app.prefs.PreferenceStore
import app.settings.store.AppSettings
import app.settings.userchoice.UserChoice
import fr.rallelix.mcdplus.RalleLixApplication
import kotlin.jvm.internal.Ref

/**
 * Handles clicks in the user choice dialog: kind 0 records the picked choice,
 * any other kind stores the recorded choice and reloads the application.
 */
class ChoiceClickListener private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val selection: Ref.ObjectRef<Any?>
) : DialogInterface.OnClickListener {

    constructor(dialog: UserChoiceDialog, selection: Ref.ObjectRef<Any?>) : this(1, dialog, selection)

    constructor(
        host: ChoiceDialogHost,
        selection: Ref.ObjectRef<Any?>,
        choices: Array<UserChoice>
    ) : this(0, choices, selection)

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                // which indexes the array directly, so a negative value fails with
                // ArrayIndexOutOfBoundsException.
                val choice = (target as Array<UserChoice>)[which]
                selection.element = choice
            }
            else -> {
                val handler = (target as UserChoiceDialog).handler
                // If no item was clicked before this runs, element is still null and this cast
                // throws.
                val userChoice = selection.element as UserChoice
                val settings = handler.settings as AppSettings
                val value = userChoice.name
                val preference = settings.userChoicePreference
                val editor = (preference.store as PreferenceStore).edit().putString(preference.key as String, value)
                editor.apply()
                (AppContext.getApplication() as RalleLixApplication).reload()
            }
        }
    }
}
