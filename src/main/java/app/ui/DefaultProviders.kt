package app.ui

import android.os.Handler
import android.os.Looper

/**
 * A value supplier; [kind] selects it. Kind 0 (FragmentViewBindingDelegate.bindingLazy): a Handler on the
 * main looper, on which a destroyed view's binding is cleared.
 */
class DefaultProviders(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> Handler(Looper.getMainLooper())
        else -> throw IllegalArgumentException("DefaultProviders kind $kind")
    }
}
