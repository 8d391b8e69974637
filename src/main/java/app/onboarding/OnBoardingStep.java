/*
 * Three fixed steps, login, register and skip, each a separate instance created once at class
 * load.
 */
package app.onboarding;

import app.common.mvi.PersonalizeBase;

public final class OnBoardingStep extends PersonalizeBase {
    public static final OnBoardingStep loginStep;
    public static final OnBoardingStep registerStep;
    public static final OnBoardingStep skipStep;

    static {
        // The steps carry no fields of their own, so code tells them apart by reference.
        OnBoardingStep onBoardingStep = new OnBoardingStep();
        loginStep = onBoardingStep;
        OnBoardingStep onBoardingStep2 = new OnBoardingStep();
        registerStep = onBoardingStep2;
        OnBoardingStep onBoardingStep3 = new OnBoardingStep();
        skipStep = onBoardingStep3;
    }
}
