/*
 * One-off event asking to open a sub-catalog entry.
 */
package app.ui.handlers

import fr.rallelix.mcdplus.domain.model.SubCatalog
import navigationevents.UiCondition

data class NavigateToSubCatalog(val catalogEntry: SubCatalog) : UiCondition()
