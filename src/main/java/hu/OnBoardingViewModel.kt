package hu

/** The shrunk package's name of the onboarding view model (the legacy OnBoardingFragment imports it). */
typealias OnBoardingViewModel = app.onboarding.OnBoardingViewModel
