/*
 * Sealed family of IllegalStateException failures for personal data retrieval, so a when over them
 * can be exhaustive.
 */
package fr.rallelix.mcdplus.domain.user.personaldata

sealed class PersonalDataRetrievalException : IllegalStateException()
{
    class AlreadyRetrieved : PersonalDataRetrievalException()
    class TooManyRequests : PersonalDataRetrievalException()
}
