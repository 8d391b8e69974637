/*
 * Custom FrameLayout that wraps an AppCompat search field and a store-filter view, both inflated
 * from one binding. Callers register submit and change lambdas, set the hint, autofill hint,
 * filter count and filter click handler, and read the current text through query. When the view is
 * detached, the query and focus listeners are cleared, so setQueryListeners must be called again
 * if the view is reattached.
 */
package fr.rallelix.mcdplus.ui.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

import fr.rallelix.mcdplus.databinding.ViewSearchBinding

class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs, 0) {

    /**
     * Submit returns true, so the search widget treats the submission as handled and skips its
     * default action. Change returns false, so the widget's own change handling still runs.
     */
    fun setQueryListeners(onSubmit: (String) -> Any?, onChange: (String) -> Any?) {
        binding.searchView.setOnQueryTextListener(
            object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    onSubmit(query)
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    onChange(newText)
                    return false
                }
            }
        )
    }

    /**
     * Inflated with attachToParent true, so the layout becomes this frame's child. This runs
     * during construction, before any of the setters below can touch the binding.
     */
    val binding = ViewSearchBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    val query: CharSequence get() = binding.searchView.query


    /**
     * The stored value mirrors the widget's hint, but setSearchHint writes to the widget directly
     * and leaves this field unchanged.
     */
    var hint: CharSequence? = null
        set(value) {
            field = value
            binding.searchView.queryHint = value
        }

    var autofillHint: String? = null
        set(value) {
            field = value
            ViewCompat.setAutofillHints(binding.searchView, value)
        }

    /**
     * The listeners are cleared before the superclass call, so the widget no longer holds the
     * caller's lambdas once the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        with(binding) {
            searchView.setOnQueryTextListener(null)
            searchView.setOnQueryTextFocusChangeListener(null)
        }
        super.onDetachedFromWindow()
    }

    fun setNbFilters(nbFilters: Int) {
        with(binding) {
            storeFilterView.setNbFilters(nbFilters)
        }
    }

    fun setOnClickStoreFilterView(onClickStoreFilterView: (View) -> Unit) {
        with(binding) {
            storeFilterView.setOnClickListener(onClickStoreFilterView)
        }
    }

    fun setSearchHint(stringResId: Int) {
        with(binding) {
            searchView.queryHint = context.getString(stringResId)
        }
    }
}
