package fr.rallelix.mcdplus.ui.login.web

import app.login.actions.LoginViewModel

import tracking.AnalyticsTracker

/**
 * The login view model's tracker as LoginFragment reads it (`viewModel.accountRepository.trackEvent(...)`): the
 * view model holds one tracker, the tracking front ([LoginViewModel.analyticsTracker]); the member of that name
 * exists nowhere.
 */
val LoginViewModel.accountRepository: AnalyticsTracker
    get() = analyticsTracker
