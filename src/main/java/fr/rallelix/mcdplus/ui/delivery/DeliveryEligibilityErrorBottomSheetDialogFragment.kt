/*
 * Shows a bottom sheet explaining that delivery to the chosen address is not possible, and offers
 * other options. The navigation arguments supply the address, an optional location and the
 * eligibility reasons, and the address is also passed into DeliveryEligibilityErrorViewModel. Each
 * restaurant list observed from RestaurantsViewModel goes through showRestaurants. An empty list
 * shows a button that leads to address entry. Otherwise up to five restaurants are listed, and
 * picking one navigates to it. Every navigation path, the back button and any event from the error
 * view model close the sheet.
 */
package fr.rallelix.mcdplus.ui.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs

import app.register.ComposeBottomSheet
import base.DataSource

import androidx.navigation.fragment.NavHostFragment
import com.md.mcdonalds.gomcdo.R

import common.ActionRestaurant
import common.lightStatusBar

import deliveryeligibility.DeliveryEligibilityErrorBottomSheetDialogFragmentArgs
import deliveryeligibility.DeliveryEligibilityErrorViewModel

import fr.rallelix.mcdplus.databinding.DialogDeliveryEligibilityErrorBinding
import fr.rallelix.mcdplus.domain.delivery.model.EligibilityReason
import fr.rallelix.mcdplus.domain.delivery.model.firstReason
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

import location.LocationViewModel

import navigation.NavigationAction

import navigator.DeliveryNavigator

import observers.observe
import observers.observeEvent

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import fr.rallelix.mcdplus.ui.restaurants.RestaurantsViewModel

import app.ui.FragmentViewBindingDelegate

class DeliveryEligibilityErrorBottomSheetDialogFragment : ComposeBottomSheet() {
	// region Views
	private val binding: DialogDeliveryEligibilityErrorBinding by FragmentViewBindingDelegate(
		DialogDeliveryEligibilityErrorBinding::class.java,
		this
	)

	// endregion Views

	private val viewModel: DeliveryEligibilityErrorBottomSheetDialogFragmentArgs by navArgs()

	// region Data Sources
	override val items: List<DataSource>
		get() = listOf(
			navigationFlow,
			restaurantFlow
		)

	private val restaurantFlow: RestaurantsViewModel by viewModel()

	/**
	 * Its parameter is read from the navigation arguments, so it is only created once those
	 * arguments are available.
	 */
	private val navigationFlow: DeliveryEligibilityErrorViewModel by viewModel {
		parametersOf(viewModel.address)
	}

	private val locationFlow: LocationViewModel by viewModel()

	/**
	 * Used only on the empty-list path, to send the user back to address entry.
	 */
	private val navControllerLazy: DeliveryNavigator by inject()

	// endregion Data Sources
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View = DialogDeliveryEligibilityErrorBinding
		.inflate(inflater, container, false).root

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		lightStatusBar()
		binding.back.setOnClickListener {
			dismiss()
		}
		viewLifecycleOwner.observe(restaurantFlow) { restaurants ->
			showRestaurants(restaurants)
		}
		viewLifecycleOwner.observe(locationFlow) { }
		// Hidden until showRestaurants decides whether the fallback button is needed, so it never
		// flashes before the list arrives.
		binding.button.isVisible = false
		viewLifecycleOwner.observeEvent(navigationFlow) {
			dismiss()
		}
		with(binding) {
			// A known location gives a title naming it; a null location falls back to the generic
			// title with no restaurant name.
			val location = viewModel.location
			headline.text = if (location != null) {
				context!!.resources.getString(
					R.string.delivery_eligibility_with_near_restaurant_error_title,
					location.name
				)
			} else {
				context!!.resources.getString(R.string.delivery_eligibility_no_near_restaurant_error_title)
			}

			// Automatic updating is switched off before the refresh; the delivery address text is
			// set afterwards.
			noticeRestaurantLocation.apply {
				autoUpdateDownloadSize = false
				refresh()
			}
			noticeRestaurantLocation.setText(
				this@DeliveryEligibilityErrorBottomSheetDialogFragment.context!!.resources.getString(
					R.string.delivery_address,
					viewModel.address?.fullAddress
				)
			)

		}
	}

	private fun showRestaurants(restaurants: List<Restaurant>) {
		// With no alternatives, the description is plain, only the button is shown and the list is
		// hidden.
		if (restaurants.isEmpty()) {
			setDescription(
				R.string.delivery_eligibility_no_other_near_restaurant_error_description,
				false
			)
			binding.button.text =
				context!!.resources.getString(R.string.delivery_eligibility_no_near_restaurant_error_button)
			binding.button.setOnClickListener {
				// A null restaurant makes navigateToRestaurant go to address entry instead of a
				// restaurant screen.
				navigateToRestaurant(null)
				dismiss()
			}
			binding.button.isVisible = true
			binding.restaurantList.isVisible = false
			return
		}
		binding.button.isVisible = false
		binding.restaurantList.isVisible = true
		setDescription(R.string.delivery_eligibility_choose_other_restaurant, true)
		val restaurantList = binding.restaurantList
		// Caps the list, so a list of 8 nearby restaurants shows only the first 5.
		val shownRestaurants = restaurants.take(5)
		// Both callbacks navigate to the tapped restaurant and then dismiss the sheet.
		val onRestaurantClick = { restaurant: Restaurant ->
			navigateToRestaurant(restaurant)
			dismiss()
		}
		val onChooseClick = { restaurant: Restaurant ->
			navigateToRestaurant(restaurant)
			dismiss()
		}
		// The button title is read once here rather than on each model rebuild.
		val titleButton = restaurantList.context.getString(R.string.choose)
		restaurantList.withModels {
			eligibleRestaurantsPartialMap(shownRestaurants, titleButton, onRestaurantClick, onChooseClick)
		}
	}

	private fun navigateToRestaurant(restaurant: Restaurant?) {
		// Null and non-null restaurants take different navigators: the injected DeliveryNavigator
		// for address entry, the fragment's own nav controller for a restaurant.
		if (restaurant == null) {
			navControllerLazy.navigateToAddress(NavHostFragment.findNavController(this))
		} else {
			NavHostFragment.findNavController(this).r(NavigationAction(ActionRestaurant(false, restaurant)))
		}
	}

	private fun setDescription(@StringRes stringId: Int, appendRestaurantList: Boolean) {
		// Only the first reason counts. DISTANCE and LAD produce a specific message. GL through
		// TOO_FAR yield an empty string, and any other value gets the generic unavailable message.
		val errorMessage = when (viewModel.reason.firstReason()) {
			EligibilityReason.DISTANCE -> {
				context!!.resources.getString(R.string.rayon_reduced_message)
			}
			EligibilityReason.LAD -> {
				context!!.resources.getString(R.string.lad_stopped_message)
			}

			EligibilityReason.GL -> ""

			EligibilityReason.MAG -> ""

			EligibilityReason.DAYS_OFF -> ""

			EligibilityReason.NEXT_OPEN -> ""

			EligibilityReason.SUSPENDED -> ""

			EligibilityReason.ONLY_DRIVE -> ""

			EligibilityReason.ONLY_CLOSED -> ""
			EligibilityReason.TOO_FAR -> ""

			else -> context!!.resources.getString(R.string.delivery_eligibility_unavailable_with_no_reason)
		}

		binding.description.text = buildSpannedString {
			// A blank message is skipped along with its newline. For TOO_FAR, for example, the
			// description is just the prompt, with no leading empty line.
			if (
				errorMessage.isNotBlank()
			) {
				append(errorMessage)
				append("\n")
			}
			// The prompt is bold only when a restaurant list follows it.
			if (appendRestaurantList)
				bold {
					append(context!!.resources.getString(stringId))
				}
			else append(context!!.resources.getString(stringId))
		}
	}
}
