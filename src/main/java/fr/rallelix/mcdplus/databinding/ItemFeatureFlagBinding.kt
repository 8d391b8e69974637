/*
 * Inflates item_feature_flag, or accepts an inflated root, and exposes a title TextView, a
 * description TextView and a SwitchMaterial on a ConstraintLayout root as typed fields. Inflation
 * feeds bind, which needs all three children and otherwise throws naming the first missing id.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.google.android.material.switchmaterial.SwitchMaterial
import com.md.mcdonalds.gomcdo.R

class ItemFeatureFlagBinding private constructor(
    private val rootView: ConstraintLayout,
    val descriptionTextView: TextView,
    val featureFlagSwitch: SwitchMaterial,
    val titleTextView: TextView
) : ViewBinding {

    override fun getRoot(): ConstraintLayout {
        return rootView
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemFeatureFlagBinding {
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemFeatureFlagBinding {
            // parent only supplies layout params here. Attachment is done by addView, with !!
            // throwing if attachToParent is true and parent is null.
            val root = inflater.inflate(R.layout.item_feature_flag, parent, false)
            if (attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ItemFeatureFlagBinding {
            // Assigned on the single branch that finds a child missing; the success path returns
            // first.
            val viewId: Int
            // Lookups follow description_textView, feature_flag_switch, title_textView and stop at
            // the first null. With the switch and title both absent, the message names
            // feature_flag_switch.
            val descriptionTextView = ViewBindings.findChildViewById<TextView>(rootView, R.id.description_textView)
            if (descriptionTextView == null) {
                viewId = R.id.description_textView
            } else {
                val featureFlagSwitch = ViewBindings.findChildViewById<SwitchMaterial>(rootView, R.id.feature_flag_switch)
                if (featureFlagSwitch == null) {
                    viewId = R.id.feature_flag_switch
                } else {
                    val titleTextView = ViewBindings.findChildViewById<TextView>(rootView, R.id.title_textView)
                    if (titleTextView == null) {
                        viewId = R.id.title_textView
                    } else {
                        // The ConstraintLayout cast runs last; any other root type throws
                        // ClassCastException after every child has been found.
                        return ItemFeatureFlagBinding(
                            rootView as ConstraintLayout,
                            descriptionTextView,
                            featureFlagSwitch,
                            titleTextView
                        )
                    }
                }
            }
            val missingId = rootView.resources.getResourceName(viewId)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
    }
}
