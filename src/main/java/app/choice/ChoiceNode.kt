/*
 * Ties one sub-choice to its parent product's ref, title and quantity slot.
 */
package app.choice

import fr.rallelix.mcdplus.domain.model.Choice

data class ChoiceNode(
    val ref: String,
    val label: String,
    val quantityPosition: Int,
    val choice: Choice
)
