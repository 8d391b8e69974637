/*
 * Runs one action on the view when executed, either requesting focus or asking the input method
 * service to show the soft keyboard, as chosen by mode.
 */
package app.keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Runs one of several focus or soft keyboard actions on [view], picked by [mode].
 */
class ShowSoftInputTask(private val view: View, private val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            2 -> view.context.getSystemService(InputMethodManager::class.java)
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)

            // Unlike mode 2, this passes no flags to showSoftInput.
            1 -> (view.context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager)
                .showSoftInput(view, 0)

            0 -> view.requestFocus()

            else -> view.context.getSystemService(InputMethodManager::class.java)
                ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
