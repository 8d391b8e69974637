package app.ui.personaldata

/**
 * The state of the personal-data copy request on the personal data screen. Written from its one reader, the
 * screen's body (app.ui.lambda.SwitchingComposeLambda kind 19: the request button loads while the state is
 * [PersonalDataLoading] and is done once it is [PersonalDataRequested]); the state before any request is
 * personaldata.Decision, PersonalDataViewModel's first value.
 */
interface PersonalDataRequestState

/** The request is on its way to the backend. */
data object PersonalDataLoading : PersonalDataRequestState

/** The backend took the request: a copy of the customer's personal data will be sent to them. */
data object PersonalDataRequested : PersonalDataRequestState
