// Left out of the build (build/left-out.txt): the first commit's lines that RepositoryApiCall.kt no longer holds (5
// lines), moved here unchanged, in the declarations they stood in. Why: lines of RepositoryApiCall.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 8651a24c.
package zenvarel.card
class RepositoryApiCall private constructor(
) : ApiCall {
    /**
     * Kind 0: the registration token is stored in secondArgument and the request in thirdArgument,
     */
    constructor(
        registrationToken: String,
    ) : this(0, repository, userId, registrationToken, request)
    override suspend fun execute(): Any? =
        when (kind) {
            0 -> {
                val registrationToken = secondArgument as String
                api.registerZenvarelCard(
                    ZenvarelCardRegistrationRequestDto(
                        temporaryZenvarelCardToken = registrationToken,
                    ),
                )
            }
        }
}
