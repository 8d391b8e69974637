/*
 * Same single field as MealSeeMoreTapped; the types keep the two apart.
 */
package app.events

import app.ui2.StringUtils2

data class MealSeeLessTapped(val mealName: String) : StringUtils2()
