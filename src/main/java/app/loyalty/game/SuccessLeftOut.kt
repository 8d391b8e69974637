// Left out of the build (build/left-out.txt): the first commit's lines of Success.kt that no longer stand there,
// unchanged, in the declaration it stood in. Why: a Kotlin property can't override the Java getter that
// TokenPackSource declares (getTokenPack()); the class now overrides the getter and keeps the property. The
// class is named GameTokenPackSuccess, as all its callers name it (GameTokenPackViewModel, GameTokenConversionContent).
package app.loyalty.game
data class Success(
    override val gameTokenPack: GameTokenPackUiModel,
) : TokenPackSource()
