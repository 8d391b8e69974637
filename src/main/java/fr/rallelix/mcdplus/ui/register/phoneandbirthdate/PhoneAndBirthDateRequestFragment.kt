package fr.rallelix.mcdplus.ui.register.phoneandbirthdate

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.register.ComposeFragment
import app.register.setComposeContent
import app.ui.FragmentViewBindingDelegate
import com.md.mcdonalds.gomcdo.R
import app.ui3.applyInsets
import common.onEvents
import common.onStates
import app.ui.datemask.DateMaskWatcher
import fr.rallelix.mcdplus.databinding.FragmentPhoneAndBirthDateRequestBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import phonebirthdate.ActivateButton
import app.register.phone.PhoneBirthDateFragmentArgs
import app.register.phone.PhoneBirthdayViewModel
import app.viewmodel.BaseViewModel

/**
 * The constructor takes no arguments, as fragment re-creation requires.
 */
class PhoneAndBirthDateRequestFragment @Throws(NoSuchMethodException::class) constructor() :
    ComposeFragment(R.layout.fragment_phone_and_birth_date_request) {

    /* Arguments */

    val args by navArgs<PhoneBirthDateFragmentArgs>()

    /**
     * The nav args are read lazily from the fragment arguments when the view model is first
     * created.
     */
    val presenter by viewModel<PhoneBirthdayViewModel> { parametersOf(args) }

    val binding by FragmentViewBindingDelegate(FragmentPhoneAndBirthDateRequestBinding::class.java, this)

    override val items: List<BaseViewModel>
        get() = listOf(presenter)

    /* Lifecycle */

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.toolbar
        // The title is shown only while ordering; otherwise it is cleared to an empty string.
        toolbar.title = if (args.isOrdering) {
            toolbar.context.resources.getString(R.string.fragment_title_request_phone_and_birthdate)
        } else {
            ""
        }
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        binding.phoneAndBirthdateRequestLayout.applyInsets(21, true)
        binding.smsRadioGroup.setOnCheckedChangeListener { _, checkedId -> presenter.onSmsChoiceChanged(checkedId) }

        binding.activateButton.setComposeContent { ActivateButton(presenter) }

        // Added before the presenter's listener so the mask watcher runs first on each change.
        binding.birthdate.addTextChangedListener(DateMaskWatcher())
        binding.birthdate.doAfterTextChanged { editable ->
            presenter.onBirthDateChanged(editable.toString())
        }

        binding.phoneTextInputEditText.doAfterTextChanged { editable ->
            presenter.onPhoneChanged(editable.toString())
        }

        // context!! throws if the fragment is detached; it is attached during onViewCreated.
        binding.birthdate.contentDescription = context!!.resources.getString(R.string.birthday_talkback_rules)

        // Both rules are joined with one space into a single spoken description.
        binding.phoneTextInputEditText.contentDescription =
            context!!.resources.getString(R.string.phonenumber_talkback_length_rules) + " " +
                context!!.resources.getString(R.string.phonenumber_talkback_prefix_rules)

        // Subscribed last, once every view and listener that render or handleEvent may touch is
        // set up.
        onStates(presenter, ::render)
        onEvents(presenter, ::handleEvent)
    }
}
