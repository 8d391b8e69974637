package catalogoffers

import app.common.mvi.PersonalizeBase

/** Written from its caller (CatalogOffersFragment.handleEvent, which opens the max-limit dialog on it). */
data object ShowMaxLimitReached : PersonalizeBase()
