package ik

/**
 * The shrunk package name of `base`: the XML-layout fragment base (base.BaseFragment, whose importers point at
 * app.register.ComposeFragment) under the name OnBoardingFragment and FidelitySettingsFragment import.
 */
typealias BaseFragment = app.register.ComposeFragment
