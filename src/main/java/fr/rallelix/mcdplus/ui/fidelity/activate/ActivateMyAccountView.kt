/*
 * Custom FrameLayout that exposes a ViewActivateAccountBinding so callers can fill the layout. The
 * binding comes lazily from a ViewGroupViewBindingDelegate attached to this view.
 */
package fr.rallelix.mcdplus.ui.fidelity.activate

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import fr.rallelix.mcdplus.databinding.ViewActivateAccountBinding
import viewbinding.ViewGroupViewBindingDelegate

class ActivateMyAccountView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val bindingDelegate = ViewGroupViewBindingDelegate(ViewActivateAccountBinding::class.java, this)
    val binding: ViewActivateAccountBinding by bindingDelegate
}
