/*
 * Action that carries a ReservedBase value as a PersonalizeBase.
 */
package app.cart3

import app.common.mvi.PersonalizeBase
import app.placeholder.ReservedBase

data class NavigateToOrderStep(val orderStepDirection: ReservedBase) : PersonalizeBase()
