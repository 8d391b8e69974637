// Left out of the build (build/left-out.txt): the first commit's lines that SwileAuthenticationResultDto.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// SwileAuthenticationResultDto.kt edited so that it compiles (it is in now): SwileAccountDto's parameters are
// username and accountId, and verifyNonce's is nullable (the base's).
package fr.rallelix.mcdplus.data.payment.dornevex.account.swile.authentication
data class SwileAuthenticationResultDto(
) : DorneVexAuthenticationResultDto() {
    override fun toDorneVexAccount(token: UserTokenDto): AccountDto =
        SwileAccountDto(
            email = email,
            bankingAccountUuid = bankingAccountUuid,
        )

    override fun verifyNonce(nonce: String) = true
}
