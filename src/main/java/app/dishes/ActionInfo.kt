package app.dishes

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.md.mcdonalds.gomcdo.R

/**
 * The steps of bringing reusable dishes back, in the order the dishes screens list them (DishesScreen's
 * HowToReturnDishes: one row per value, in declaration order, an icon and a text, numbered from the second).
 * Written: the enum exists nowhere; the steps and their texts are inferred from the screens' title ("How to bring
 * back your dishes") and closing lines (thanks, packaging note).
 */
enum class ActionInfo(@JvmField @DrawableRes val iconRes: Int, @JvmField @StringRes val textRes: Int) {
    INTRO(R.drawable.ic_dishes_step, R.string.dishes_step_intro),
    EMPTY(R.drawable.ic_dishes_step, R.string.dishes_step_empty),
    DROP(R.drawable.ic_dishes_step, R.string.dishes_step_drop),
    LEAVE(R.drawable.ic_dishes_step, R.string.dishes_step_leave),
}
