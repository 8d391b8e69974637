package homeevents

import app.base.BaseUiEvent

/**
 * A home section was tapped; the home's event handler (CustomerService) has the section navigator open it.
 * No compiled file sends it yet: the handler's branch is the only evidence of its meaning.
 */
data object SectionClicked : BaseUiEvent()
