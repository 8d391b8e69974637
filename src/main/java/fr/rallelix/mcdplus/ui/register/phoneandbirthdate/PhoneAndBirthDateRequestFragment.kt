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
import android.widget.Toast
import androidx.core.view.isVisible
import app.events3.UiState
import app.register.phone.DatedPayload
import app.register.phone.ErrorResult
import app.register.phone.GoToSmsValidation
import app.register.phone.NavigateToVerifyPhone
import app.register.phone.NavigationEvent
import app.register.phone.SelectionState
import app.register.phone.TrackingPayload
import app.register.phone.onBirthDateChanged
import app.register.phone.onPhoneChanged
import app.register.phone.onResume
import app.register.phone.onSmsChoiceChanged
import app.register.phone.dispatchStartAction
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener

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

    override val items: List<Any>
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

        // The SMS step's result (FragmentLambda kind 1): the number is verified; the screen that opened this one is
        // told the user's information changed, and the view model's start action (VerifyPhoneLoadCoroutine kind 1,
        // dispatchStartAction) sends its completion event.
        setFragmentResultListener("SMS_VALIDATION_RESULT_KEY") { _, _ ->
            clearFragmentResultListener("SMS_VALIDATION_RESULT_KEY")
            setFragmentResult("USER_INFORMATION_CHANGED_KEY", bundleOf("USER_INFORMATION_CHANGED_RESULT" to true))
            presenter.launch { presenter.dispatchStartAction() }
        }
    }

    /**
     * Written from the calls above (render and handleEvent exist nowhere). The state shows the request of its mode:
     * the birth date's and the number's fields with their rules (ComplianceCheckmarksView's results), the SMS choice
     * with the number, the title when the state has one. The customer's number and date fill empty fields only (what
     * is typed goes through the date mask and the listeners, and is not written back).
     */
    fun render(state: UiState?) {
        val request = state as? SelectionState ?: return
        binding.title.text = request.title?.let { getString(it) }.orEmpty()
        binding.title.isVisible = request.title != null
        val dated = request as? DatedPayload
        binding.birthdateLayout.isVisible = dated != null
        binding.birthdateCheckView.isVisible = dated != null
        if (dated != null) {
            if (binding.birthdate.text.isNullOrEmpty() && dated.date.isNotEmpty()) binding.birthdate.setText(dated.date)
            binding.birthdateCheckView.applyResults(dated.birthdateRules, false)
        }
        val phone = request as? TrackingPayload
        binding.phoneGroup.isVisible = phone != null
        binding.smsGroup.isVisible = phone != null
        if (phone != null) {
            if (binding.phoneTextInputEditText.text.isNullOrEmpty() && phone.phone.isNotEmpty()) binding.phoneTextInputEditText.setText(phone.phone)
            binding.phoneCheckView.applyResults(phone.phoneRules, false)
            val checked = if (phone.newsletterOptIn) R.id.sms_radioButton_yes else R.id.sms_radioButton_no
            if (binding.smsRadioGroup.checkedRadioButtonId != checked) binding.smsRadioGroup.check(checked)
        }
    }

    /**
     * The view model's events: the code's check for the number (GoToSmsValidation: the SMS step,
     * NavigateToVerifyPhone), back once the profile is saved without a code, a failure's message.
     */
    fun handleEvent(event: Any?) {
        when (event) {
            is GoToSmsValidation -> findNavController().navigate(
                NavigateToVerifyPhone(event.phoneNumber, event.customerRef, event.newsletterOptIn))
            is NavigationEvent.Back -> findNavController().navigateUp()
            is ErrorResult -> Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
        }
    }
}
