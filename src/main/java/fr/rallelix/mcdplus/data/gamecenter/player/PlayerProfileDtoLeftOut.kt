// Left out of the build (build/left-out.txt): the first commit's lines of PlayerProfileDto.kt that no longer stand
// there, unchanged, in the declaration they stood in. Why: toEntity named PlayerProfile's parameters id and
// availableTokens, which playerprofile2.PlayerProfile holds as userId and tokensNumber (the same values: the
// customer's ref, the number of tokens).
package fr.rallelix.mcdplus.data.gamecenter.player
data class PlayerProfileDto(
) {
    internal fun toEntity(): PlayerProfile = PlayerProfile(
        id = customerRef,
        availableTokens = availableTokens.size,
    )
}
