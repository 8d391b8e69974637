package app.order.recap2

import androidx.annotation.StringRes
import com.md.mcdonalds.gomcdo.R

/** The numbered steps the order recap lists for collecting an order at a parking space. */
enum class ParkingCollectingStep(val number: Int, @StringRes val titleRes: Int, @StringRes val descriptionRes: Int) {
    FIRST(1, R.string.click_and_collect_parking_collecting_step_1_title, R.string.click_and_collect_parking_collecting_step_1_text),
    SECOND(2, R.string.click_and_collect_parking_collecting_step_2_title, R.string.click_and_collect_parking_collecting_step_2_text),
    THIRD(3, R.string.click_and_collect_parking_collecting_step_3_title, R.string.click_and_collect_parking_collecting_step_3_text),
}
