// Left out of the build (build/left-out.txt): the first commit's lines that FormFieldsKt.kt no longer holds (43
// lines), moved here unchanged, in the declarations they stood in. Why: lines of FormFieldsKt.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 553b42fe,
// 4fa07f4a, 1e3bd0a2, acc7ab6d.
package app.gesture.ui
import app.compose.screens.j_2
import app.compose.screens.q2_2
import app.compose.screens.r_2
import app.compose.screens.s
import app.compose.screens.y_2
fun passwordField(
    composer: s,
) {
    val impl = composer as y_2
    if (impl.P(dirty and 1, (dirty and 9363) != 9362)) {
        val talkback = stringArray(
            if (FeatureFlagRegistry.isEnabled(FeatureFlagKey.NEW_PASSWORD_POLICY)) R.array.password_talkback_rules
        ).joinToString(" ")
    } else {
    }
    val endRestartGroup: q2_2? = impl.s()
}
fun emailField(
    composer: s,
) {
    val impl = composer as y_2
    val endRestartGroup: q2_2? = impl.s()
}
fun phoneField(
    composer: s,
) {
    val impl = composer as y_2
    if (impl.P(dirty1 and 1, (dirty1 and 1171) != 1170)) {
        // The filter is built only when the slot reads back as r_2.a; on later passes the stored
        if (filter === r_2.a) {
        }
    } else {
    }
    val endRestartGroup: q2_2? = impl.s()
}
fun fieldPreview(
    composer: s,
) {
    val impl = composer as y_2
    val endRestartGroup: q2_2? = impl.s()
}
fun birthdateField(
    composer: s,
) {
    val impl = composer as y_2
    if (impl.P(changed2 and 1, (changed2 and 599187) != 599186)) {
        val empty: j_2 = r_2.a
    } else {
    }
    val endRestartGroup: q2_2? = impl.s()
}
fun renderEvents(
    composer: s,
) {
    val impl = composer as y_2
    if (impl.P(dirty and 1, (dirty and 3) != 2)) {
        if (content === r_2.a) {
        }
        ShowBottomSheet(events, false, content as (s, Int) -> Unit, impl, (dirty and 14) or 384)
    } else {
    }
    val endRestartGroup: q2_2? = impl.s()
}
fun dataPolicyCheckbox(
    composer: s,
) {
    val impl = composer as y_2
    val endRestartGroup: q2_2? = impl.s()
}
fun closeButton(
    composer: s,
) {
    val impl = composer as y_2
    val endRestartGroup: q2_2? = impl.s()
}
fun nameField(
    composer: s,
) {
    val impl = composer as y_2
    if (impl.P(dirty1 and 1, (74899 and dirty1) != 74898)) {
        val empty: j_2 = r_2.a
    } else {
    }
    val endRestartGroup: q2_2? = impl.s()
}
fun requiredAgeCheckbox(
    composer: s,
) {
    val impl = composer as y_2
    if (impl.P(dirty and 1, (dirty and 19) != 18)) {
        if (invalid || onChecked === r_2.a) {
        }
    } else {
    }
    val endRestartGroup: q2_2? = impl.s()
}
