package app.order.recap2

import androidx.annotation.StringRes
import com.md.mcdonalds.gomcdo.R

/** The numbered steps the order recap lists for collecting a click and collect order. */
enum class CollectingStep(val number: Int, @StringRes val titleRes: Int, @StringRes val descriptionRes: Int) {
    FIRST(1, R.string.click_and_collect_collecting_step_1_title, R.string.click_and_collect_collecting_step_1_text),
    SECOND(2, R.string.click_and_collect_collecting_step_2_title, R.string.click_and_collect_collecting_step_2_text),
}
