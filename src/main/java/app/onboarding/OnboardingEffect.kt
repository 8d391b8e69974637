/*
 * Type 0 processes the login step and then tracks an onboarding analytics event, and any other
 * value processes the register step.
 */
package app.onboarding

import app.events.OnboardingStepEvent

suspend fun OnBoardingViewModel.onboardingEffect(type:Int){
    when(type){
        0-> processStep(OnBoardingStep.loginStep)
            .also { analytics.trackEvent(OnboardingStepEvent) }
        else-> processStep(OnBoardingStep.registerStep)
    }
}
