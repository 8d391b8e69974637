package app.events

import app.ui2.StringUtils2

/**
 * The onboarding's login step chosen (onboardingEffect). No tracker maps it yet.
 */
data object OnboardingStepEvent : StringUtils2()
