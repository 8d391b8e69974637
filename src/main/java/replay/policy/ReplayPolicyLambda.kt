/*
 * Answers one session-replay policy question per caseId, reading from a DependencyHub. Cases 0 and
 * 1 decide whether recording may run, returning Decision.PASS or a blocking value. The other cases
 * return a Mask, UnMask or Unset for one masking rule. Text and editable-text rules read the
 * current device config's CounterHolder.
 */
package replay.policy

import app.camera.DependencyHub
import app.config.CounterHolder
import app.mask.Mask
import app.mask.UnMask
import app.mask.Unset
import app.privacy.PreferenceKey2

class ReplayPolicyLambda(
    val `$context`: DependencyHub,
    val caseId: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (caseId) {
            0 -> return if (`$context`.getConfigSource().isEnabled("session_recording")) Decision.PASS else AuthRepository(7)
            1 -> {
                // A missing project config or id counts as 0, so passing needs both a nonzero
                // project id and a non-empty replay endpoint.
                if ((`$context`.getConfigSource().getProjectConfig()?.csProjectId ?: 0) != 0) {
                    val endpoint = `$context`.getConfigSource().getProjectConfig()?.sessionReplay?.endpoint ?: ""
                    if (endpoint.isNotEmpty()) {
                        return Decision.PASS
                    }
                }
                return Decision.SKIP
            }
            2 -> return if (`$context`.getPreferences().getBoolean(
                    PreferenceKey2.SESSION_REPLAY_DEFAULT_MASKING,
                    true,
                )
            ) {
                Mask("DefaultMask")
            } else {
                UnMask("DefaultMask")
            }
            // Text stays masked unless the holder's flag is explicitly false and a rule is set;
            // with no device config or holder, the stored default (true when unset) decides.
            3 -> return if (`$context`.getCurrentDeviceConfig()?.getContextHolder()
                    .let { it as CounterHolder? }
                    ?.let { !(it.getFlag() == false && it.getRule() != null) }
                    ?: `$context`.getPreferences().getBoolean(
                        PreferenceKey2.SESSION_REPLAY_DEFAULT_MASKING,
                        true,
                    )
            ) {
                Mask("DefaultTextMask")
            } else {
                UnMask("DefaultTextMask")
            }
            // Cases 4 and 5 split a nullable flag: true masks all images, false unmasks them, and
            // null leaves both Unset.
            4 -> return if (`$context`.getBooleanFlag() == true) {
                Mask("AllImageRemote")
            } else {
                Unset
            }
            5 -> return if (`$context`.getBooleanFlag() == false) {
                UnMask("AllImageRemote")
            } else {
                Unset
            }
            // Only an explicit true flag masks all text; a null holder or flag stays Unset.
            6 -> return if (`$context`.getCurrentDeviceConfig()?.getContextHolder()
                    .let { it as CounterHolder? }
                    ?.let { it.getFlag() == true } == true
            ) {
                Mask("AllTextRemote")
            } else {
                Unset
            }
            else -> return if (`$context`.getCurrentDeviceConfig()?.getContextHolder()
                    .let { it as CounterHolder? }
                    ?.run { getFlag() == true || getRule()?.getMaskInputFields() == true } == true
            ) {
                // Editable text is masked when the holder flag is true or its rule asks to mask
                // input fields; anything else, including no holder, stays Unset.
                Mask("EditableTextRemote")
            } else {
                Unset
            }
        }
    }
}
