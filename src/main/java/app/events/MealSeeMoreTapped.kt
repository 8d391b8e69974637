/*
 * One non-null mealName string; equal instances have the same mealName.
 */
package app.events

import app.ui2.StringUtils2

data class MealSeeMoreTapped(val mealName: String) : StringUtils2()
