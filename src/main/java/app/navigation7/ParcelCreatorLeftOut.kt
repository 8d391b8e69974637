// Left out of the build (build/left-out.txt): the first commit's lines that ParcelCreator.kt no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ParcelCreator.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: ef110e3b,
// 0d6023b3, 46934d41.
package app.navigation7
import app.parceling.readWithCreatorInto
class ParcelCreator(private val type: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        return when (type) {
            17 -> UserInfoLoaded(
                itemGroupList = run {
                    // Elements are built with UserInfoGroup.CREATOR rather than through a class
                    while (index != size) index = readWithCreatorInto(UserInfoGroup.CREATOR, parcel, list, index, 1)
                },
            )
        } as Any
    }
}
