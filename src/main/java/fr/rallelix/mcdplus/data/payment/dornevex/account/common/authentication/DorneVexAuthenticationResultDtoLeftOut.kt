// Left out of the build (build/left-out.txt): the first commit's lines that DorneVexAuthenticationResultDto.kt no
// longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: line of
// DorneVexAuthenticationResultDto.kt edited so that its two subclasses compile: both override the nonce as
// nullable (a provider's id token may carry none; Swile's is not checked).
package fr.rallelix.mcdplus.data.payment.dornevex.account.common.authentication
abstract class DorneVexAuthenticationResultDto {
    abstract val nonce: String
}
