package focus

import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

/**
 * Shows the soft keyboard for [view] once its window gains focus, then stops listening.
 */
class WindowFocusListener(private val view: View) : ViewTreeObserver.OnWindowFocusChangeListener {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) return
        view.viewTreeObserver.removeOnWindowFocusChangeListener(this)
        if (view.isFocused) {
            view.post {
                view.context.getSystemService(InputMethodManager::class.java)
                    ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
