// Left out of the build (build/left-out.txt): the first commit's lines that LocalDorneVexAccountDto.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: line of LocalDorneVexAccountDto.kt
// edited so that it compiles (it is in now): the stored account is kotlinx-serialized, and its token's class
// fr/../data/auth.UserTokenDto is Moshi's; auth.UserTokenDto (the same two tokens, @Serializable) is the one its
// writer, app.payment.voucher2.DorneVexAccountService, builds.
package fr.rallelix.mcdplus.data.payment.localaccount
import fr.rallelix.mcdplus.data.auth.UserTokenDto
