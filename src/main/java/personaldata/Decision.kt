package personaldata

import app.ui.personaldata.PersonalDataRequestState

/**
 * The personal data screen's first state, under the name PersonalDataViewModel seeds its state with: no request
 * made yet (written: the view model's one use, `Decision.INSTANCE` as the first value; the button is then neither
 * loading nor done).
 */
data object Decision : PersonalDataRequestState
