/*
 * Inflates fragment_register_favorite_restaurant, or accepts an inflated root, and exposes its six
 * children as typed fields, among them a SelectFavoriteRestaurantView and a ComposeView. Every
 * path goes through bind, which resolves the children in a fixed order and returns a holder only
 * when all six exist. Otherwise it throws with the resource name of the first id it could not
 * find.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.google.android.material.appbar.MaterialToolbar
import com.md.mcdonalds.gomcdo.R

import fr.rallelix.mcdplus.ui.restaurants.view.SelectFavoriteRestaurantView

class FragmentRegisterFavoriteRestaurantBinding private constructor(
    private val rootView: LinearLayout,
    val image: ImageView,
    val restaurantChooser: SelectFavoriteRestaurantView,
    val text: TextView,
    val title: TextView,
    val toolbar: MaterialToolbar,
    val validate: ComposeView
) : ViewBinding {

    override fun getRoot(): LinearLayout {
        return rootView
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentRegisterFavoriteRestaurantBinding {
            // Detached shorthand: there is no parent, so the root gets no container layout params
            // and is not attached.
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentRegisterFavoriteRestaurantBinding {
            // parent is passed only so the inflater can build fitting layout params. Attachment is
            // left to addView, so the returned view is always the layout root.
            val root = inflater.inflate(R.layout.fragment_register_favorite_restaurant, parent, false)
            if (attachToParent) {
                // Throws NullPointerException when attachToParent is true but parent is null.
                parent!!.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentRegisterFavoriteRestaurantBinding {
            // Receives the id of the first child not found; the success path returns before this
            // is read.
            val viewId: Int
            // Children are checked in the order image, restaurant_chooser, text, title, toolbar,
            // validate. If text and validate are both missing, the error names text, since the
            // nesting stops at the first null.
            val image = ViewBindings.findChildViewById<ImageView>(rootView, R.id.image)
            if (image == null) {
                viewId = R.id.image
            } else {
                val restaurantChooser = ViewBindings.findChildViewById<SelectFavoriteRestaurantView>(rootView, R.id.restaurant_chooser)
                if (restaurantChooser == null) {
                    viewId = R.id.restaurant_chooser
                } else {
                    val text = ViewBindings.findChildViewById<TextView>(rootView, R.id.text)
                    if (text == null) {
                        viewId = R.id.text
                    } else {
                        val title = ViewBindings.findChildViewById<TextView>(rootView, R.id.title)
                        if (title == null) {
                            viewId = R.id.title
                        } else {
                            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(rootView, R.id.toolbar)
                            if (toolbar == null) {
                                viewId = R.id.toolbar
                            } else {
                                val validate = ViewBindings.findChildViewById<ComposeView>(rootView, R.id.validate)
                                if (validate == null) {
                                    viewId = R.id.validate
                                } else {
                                    // The cast to LinearLayout runs only after all six lookups
                                    // succeed; any other root type throws ClassCastException here.
                                    return FragmentRegisterFavoriteRestaurantBinding(
                                        rootView as LinearLayout,
                                        image,
                                        restaurantChooser,
                                        text,
                                        title,
                                        toolbar,
                                        validate
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // The message carries the full resource name, for example one ending in id/validate
            // when only validate is absent.
            val missingId = rootView.resources.getResourceName(viewId)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
    }
}
