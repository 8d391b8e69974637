// Left out of the build (build/left-out.txt): the first commit's lines that the built BrazeUserAttributeUpdater.kt
// no longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of BrazeUserAttributeUpdater.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// a0a96de5.
package app.braze3
class BrazeUserAttributeUpdater(val attribute: UserAttributeKeyMapping, val kind: Int) :
    Function2<BrazeUser, Any?, Unit> {
    override fun invoke(brazeUser: BrazeUser, value: Any?) {
        when (kind) {
            0 -> brazeUser.setCustomUserAttribute(attribute.key, value as Boolean)
            else -> {
                when (attribute) {
                    UserAttributeKeyMapping.FIRST_NAME -> brazeUser.setFirstName(finalValue)
                    else -> brazeUser.setCustomUserAttribute(attribute.key, finalValue)
                }
            }
        }
    }
}
