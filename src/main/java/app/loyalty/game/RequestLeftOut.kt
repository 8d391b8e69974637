// Left out of the build (build/left-out.txt): the first commit's lines of Request.kt that no longer stand there,
// unchanged, in the declaration it stood in. Why: a Kotlin property can't override the Java getter that
// TokenPackSource declares (getTokenPack()); the class now overrides the getter and keeps the property. The
// class is named GameTokenPackRequest, as all its callers name it (GameTokenPackViewModel, GameTokenConversionContent).
package app.loyalty.game
data class Request(
    override val gameTokenPack: GameTokenPackUiModel,
) : TokenPackSource()
