package hu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One page of the legacy onboarding (OnBoardingFragment builds three; OnBoardingAdapter shows them). Written from
 * that caller: its picture, title and description, and whether it is the page shown under the main-title style.
 */
data class OnboardingItem(
    @DrawableRes val picture: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
    val isMainTitle: Boolean,
)
