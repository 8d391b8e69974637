package membership

import user.AuthenticatedUser

/** The membership screen's state: the signed-in user's profile. */
data class MembershipState(val profile: AuthenticatedUser)
