/*
 * Defines a PaymentAnimationAction whose only data is an AnimationType; being a data class, it
 * compares by value.
 */
package animation.booking.screen

import app.navigation.PaymentAnimationAction
import fr.rallelix.mcdplus.domain.animation.model.AnimationType

data class PaymentTimeOut(

    val animationType: AnimationType

) : PaymentAnimationAction()
