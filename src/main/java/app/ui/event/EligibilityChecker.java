/*
 * Contract that checks a DayBusinessHourDto for availability and for eligibility, and produces a
 * c_2 from a CheckoutJob.
 */
package app.ui.event;

import app.dispatch6.DayBusinessHourDto;
import app.work.core.CheckoutJob;

import dj0.c_2;

public interface EligibilityChecker {

    boolean isAvailable(DayBusinessHourDto spec);

    boolean isEligible(DayBusinessHourDto spec);

    c_2 observeEligibility(CheckoutJob job);
}
