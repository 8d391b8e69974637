/*
 * Single-method callback receiving a DayBusinessHourDto together with a PodChoice.
 */
package app.pods;

import app.dispatch6.DayBusinessHourDto;

public interface WorkConstraintsListener {

    void onConstraintsChecked(DayBusinessHourDto dto, PodChoice choice);

}
