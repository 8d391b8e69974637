// Left out of the build (build/left-out.txt): the first commit's lines that the built GameCenterApi.kt no longer
// holds, moved here unchanged, in the declarations they stood in. Why: the player profile's answer,
// fr.rallelix.mcdplus.data.gamecenter.player.PlayerProfileDto, does not build (its toEntity names a PlayerProfile
// parameter, id, that the class has not), and no built file calls getPlayerProfile.
package gamecenter.data
import fr.rallelix.mcdplus.data.gamecenter.player.PlayerProfileDto
interface GameCenterApi {
    @GET("api/gamecenter/player-data/{customerRef}")
    suspend fun getPlayerProfile(
        @Path("customerRef") customerRef: String
    ): PlayerProfileDto

}
