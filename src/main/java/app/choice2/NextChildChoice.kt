/*
 * Pairs a ChoiceInfo with a non-null ChildChoice as a CardRequest subtype.
 */
package app.choice2

import app.payment.card.CardRequest
import fr.rallelix.mcdplus.domain.choice.ChildChoice

data class NextChildChoice( val choiceInfo: ChoiceInfo,val childChoice: ChildChoice ): CardRequest()
