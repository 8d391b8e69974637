package credentials

/** Adapter: EdenredAuthenticationResultDto builds the account's token under this name (app.flow.UserToken, the token EdenredAccountDto holds). */
typealias AccountCredentials = app.flow.UserToken
