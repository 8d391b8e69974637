package homeevents

import app.base.BaseUiEvent

/**
 * The home's table-order section was tapped; the home's event handler (CustomerService) has the fragment's
 * garsavan.SatOrderNavigator open the stored table order (collectNavigation).
 * No compiled file sends it yet: the handler's branch is the only evidence of its meaning.
 */
data object SectionClicked : BaseUiEvent()
