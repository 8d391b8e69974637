/*
 * Renders the fields and checkboxes of a personal-details form, plus two bottom-sheet helpers, by
 * turning each parameter into labels, error texts and formatters and handing them to shared
 * components such as TextInputField, PasswordTextField and the checkbox widgets. Every function
 * follows the same path: it packs per-parameter change bits into a dirty value, passes that value
 * to impl.P to choose between running the body and calling impl.S, and ends by storing a restart
 * object built from its own arguments. Objects that must outlive one pass are read with impl.M,
 * built only when that read yields Composer.Empty, and written with impl.j0. The order of these
 * reads inside a function therefore has to stay the same from pass to pass.
 */
@file:JvmName("FormFieldsKt")

package app.gesture.ui

import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Composer
import app.compose.screens.x0_2
import app.alerts.EventsRestart
import app.catalog.detail.ComposeActionLambda
import app.compose.ComposeContentLambda
import app.consent.DataPolicyCheckboxRestart
import app.di3.PaymentRefreshLambda
import app.dispatch2.ActionContentLambda
import app.dispatch2.BooleanCallbackAdapter
import app.events.UiEvents
import app.forms.Parameters
import app.holders.DefaultInstanceHolder
import app.lambdas.ComposeLambda
import app.message.sheet.EmailFieldRestart
import app.message.sheet.MessageBottomSheetPayload
import app.message.sheet.OptionDetails
import app.outline.StringGroups
import app.paging.CatalogEntryFunction
import app.resources.string
import app.resources.stringArray
import app.rewards.help.HelpStepLambda
import app.richtext.LinkWithResource
import app.theme.ThemeLocals
import app.theme.Typography
import app.ui.checkbox.CheckboxWithItems
import app.ui.checkbox.CheckboxWithLabel
import app.ui.components.PasswordTextField
import app.ui.components.ShowBottomSheet
import app.ui.components.ShowInfoSheet
import app.ui.components.TextInputField
import com.google.firebase.messaging.l
import com.md.mcdonalds.gomcdo.R
import common.lambdas.MappingFunction
import featureflags.FeatureFlagKey
import featureflags.FeatureFlagRegistry
import i3.e_2
import app.ui.modifier.p_2
import app.text.segment.k1_2
import store.response.EffectLambda
import u3.u_2

// Shared composable lambda kept as a singleton.
@JvmField
val fieldContentLambda: i3.d_2 = i3.d_2(ComposeLambda(22), false, -1923519779)

/**
 * Parameters map to three-bit slots of changed and dirty: isPasswordVisible uses mask 6, getValue
 * 48, errors 384, onUpdate 3072 and onTrailingIconClicked 24576. A slot the caller already filled
 * is kept as it is. An empty slot gets the higher value (4, 32, 256, 2048, 16384) or the lower one
 * (2, 16, 128, 1024, 8192), depending on the check run on that argument.
 */
fun passwordField(
    isPasswordVisible: Boolean,
    getValue: () -> String,
    errors: Map<Int, Boolean>,
    onUpdate: (String) -> Unit,
    onTrailingIconClicked: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as Composer
    impl.a0(2054256139)
    var dirty = if ((changed and 6) == 0) (if (impl.h(isPasswordVisible)) 4 else 2) or changed else changed
    if ((changed and 48) == 0) {
        dirty = dirty or (if (impl.i(getValue)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        dirty = dirty or (if (impl.i(errors)) 256 else 128)
    }
    if ((changed and 3072) == 0) {
        dirty = dirty or (if (impl.i(onUpdate)) 2048 else 1024)
    }
    if ((changed and 24576) == 0) {
        dirty = dirty or (if (impl.i(onTrailingIconClicked)) 16384 else 8192)
    }
    // 9363 masks bit 0 plus the lower bit of each of the five slots. The second argument is
    // therefore false only when all five lower bits are set and bit 0 is clear, for example dirty
    // = 9362. Any slot whose lower bit is clear, or a set bit 0, makes it true.
    if (impl.P(dirty and 1, (dirty and 9363) != 9362)) {
        val value = getValue()
        val fieldLabel = string(impl, R.string.register_hint_password)
        // The spoken rules depend on which password policy is active
        val talkback = stringArray(
            impl,
            if (FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.NEW_PASSWORD_POLICY)) R.array.password_talkback_rules
            else R.array.legacy_password_talkback_rules,
        ).joinToString(" ")
        // Each key is a resource id resolved through string() and each Boolean passes through
        // untouched. If two ids resolve to the same text they collapse into one entry, and mapKeys
        // keeps the later value.
        impl.Y(-1544791731)
        // Error messages are given as resource ids and shown as text
        val errorLabels = errors.mapKeys { string(impl, it.key) }
        impl.q(false)
        // The flags move slots to PasswordTextField's parameter positions. dirty shl 9 carries
        // isPasswordVisible from bits 1-3 into mask 7168, the fourth argument. shifted carries
        // onUpdate into mask 458752, the sixth argument, and onTrailingIconClicked into mask
        // 3670016, the seventh.
        val shifted = dirty shl 6
        PasswordTextField(
            value,
            fieldLabel,
            null,
            isPasswordVisible,
            talkback,
            onUpdate,
            onTrailingIconClicked,
            errorLabels,
            impl,
            ((dirty shl 9) and 7168) or (458752 and shifted) or (shifted and 3670016),
            4,
        )
    } else {
        impl.S()
    }
    // The restart object gets the caller's original changed, not dirty, together with the same
    // five arguments.
    val endRestartGroup: ScopeUpdateScope? = impl.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = ComposeContentLambda(isPasswordVisible, getValue, errors, onUpdate, onTrailingIconClicked, changed)
    }
}

/**
 * Unlike passwordField, the isEmailValid and onUpdate slots are always recomputed from checks and
 * ORed onto changed. getValue (mask 6) and imeAction (mask 384) keep the caller's bits when
 * present. The test value 1171 is bit 0 plus the four lower slot bits.
 */
fun emailField(
    getValue: () -> String,
    isEmailValid: Boolean,
    imeAction: Int,
    onUpdate: (String) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as Composer
    impl.a0(438147036)
    val dirty0 = (if ((changed and 6) == 0) (if (impl.i(getValue)) 4 else 2) or changed else changed) or
        (if (impl.h(isEmailValid)) 32 else 16)
    val dirty = (if ((changed and 384) == 0) dirty0 or (if (impl.e(imeAction)) 256 else 128) else dirty0) or
        (if (impl.i(onUpdate)) 2048 else 1024)
    if (impl.P(dirty and 1, (dirty and 1171) != 1170)) {
        val value = getValue()
        val rules: Map<String, Boolean>
        // A rule entry exists only once the value is non-empty, and its value is !isEmailValid.
        // For "a@b" with isEmailValid false the map is {email-rule text: true}. An empty value
        // gives an empty map whatever isEmailValid says.
        if (value.length > 0) {
            impl.Y(-1499184277)
            val fieldLabel = string(impl, R.string.email_rules_is_email)
            rules = mapOf(Pair(fieldLabel, !isEmailValid))
            impl.q(false)
        } else {
            impl.Y(-1499181874)
            impl.q(false)
            rules = emptyMap()
        }
        // (dirty shr 3) and 896 carries onUpdate from mask 7168 down to the third-argument slot.
        // (dirty shl 15) and 29360128 lifts imeAction from mask 896 up to the eighth-argument
        // slot.
        TextInputField(
            value,
            string(impl, R.string.guest_personal_information_field_email),
            onUpdate,
            null,
            null,
            rules,
            6,
            imeAction,
            1,
            null,
            null,
            false,
            true,
            null,
            null,
            false,
            false,
            null,
            null,
            null,
            impl,
            ((dirty shr 3) and 896) or 102236160 or ((dirty shl 15) and 29360128),
            384,
            1043992,
        )
    } else {
        impl.S()
    }
    val endRestartGroup: ScopeUpdateScope? = impl.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = EmailFieldRestart(getValue, isEmailValid, imeAction, onUpdate, changed)
    }
}

/**
 * Bit 2 of mask marks showValidation as defaulted. Its slot is then forced to 48, and when the
 * body runs the value becomes true regardless of what was passed. The errors and onUpdate slots
 * are always filled from checks and never taken from changed alone.
 */
fun phoneField(
    getValue: () -> String,
    showValidation: Boolean,
    errors: Map<Int, Boolean>,
    onUpdate: (String) -> Unit,
    composer: Composer,
    changed: Int,
    mask: Int,
) {
    var showValidationValue = showValidation
    val impl = composer as Composer
    impl.a0(344395565)
    var dirty = if ((changed and 6) == 0) changed or (if (impl.i(getValue)) 4 else 2) else changed
    val defaultValidation = mask and 2
    if (defaultValidation != 0) {
        dirty = dirty or 48
    } else if ((changed and 48) == 0) {
        dirty = dirty or (if (impl.h(showValidationValue)) 32 else 16)
    }
    val dirty1 = dirty or (if (impl.i(errors)) 256 else 128) or (if (impl.i(onUpdate)) 2048 else 1024)
    if (impl.P(dirty1 and 1, (dirty1 and 1171) != 1170)) {
        if (defaultValidation != 0) {
            showValidationValue = true
        }
        val value = getValue()
        val fieldLabel = string(impl, R.string.register_hint_phone)
        impl.Y(251669615)
        val errorLabels = errors.mapKeys { string(impl, it.key) }
        impl.q(false)
        val phoneMask = l("## ## ## ## ##", 8)
        var filter = impl.M()
        // The filter is built only when the slot reads back as Composer.Empty; on later passes the stored
        // instance is reused.
        if (filter === Composer.Empty) {
            filter = MappingFunction(8)
            impl.j0(filter)
        }
        // (dirty1 shr 3) and 896 moves onUpdate from bits 10-12 into the third-argument slot. The
        // second flags word receives showValidation through (dirty1 shl 3) and 896, which matches
        // its place as the thirteenth argument.
        TextInputField(
            value,
            fieldLabel,
            onUpdate,
            null,
            filter as (String) -> String,
            errorLabels,
            3,
            0,
            1,
            10,
            null,
            false,
            showValidationValue,
            phoneMask,
            null,
            false,
            false,
            null,
            null,
            null,
            impl,
            ((dirty1 shr 3) and 896) or 907567104,
            (dirty1 shl 3) and 896,
            1035400,
        )
    } else {
        impl.S()
    }
    // mask is handed on unchanged, so a defaulted showValidation is forced to true again on the
    // next run.
    val endRestartGroup: ScopeUpdateScope? = impl.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = Parameters(getValue, showValidationValue, errors, onUpdate, changed, mask)
    }
}

/**
 * changed is the only input. The second argument to impl.P is false only when changed is 0, and
 * the restart object keeps changed together with the constant 21.
 */
fun fieldPreview(
    composer: Composer,
    changed: Int,
) {
    val impl = composer as Composer
    impl.a0(-561910615)
    if (impl.P(changed and 1, changed != 0)) {
        ShowInfoSheet(null, false, 0, impl, 3072)
    } else {
        impl.S()
    }
    val endRestartGroup: ScopeUpdateScope? = impl.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = ComposeLambda(changed, 21)
    }
}

/**
 * Bits 16 and 32 of mask default imeAction to 6 and requestFocus to true, and force their slots to
 * 24576 and 196608. isValid never gets a check of its own and reaches the field only through the
 * trailing content built from HelpStepLambda. The test value 599187 is bit 0 plus the lower bits
 * of seven slots.
 */
fun birthdateField(
    getValue: () -> String,
    isValid: Boolean,
    errors: Map<Int, Boolean>,
    imeAction: Int,
    requestFocus: Boolean,
    onUpdate: (String) -> Unit,
    composer: Composer,
    changed: Int,
    mask: Int,
) {
    var imeActionValue = imeAction
    var requestFocusValue = requestFocus
    val impl = composer as Composer
    impl.a0(-1313352010)
    var dirty = (if ((changed and 6) == 0) (if (impl.i(getValue)) 4 else 2) or changed else changed) or 48 or
        (if (impl.i(errors)) 2048 else 1024)
    val defaultIme = mask and 16
    if (defaultIme != 0) {
        dirty = dirty or 24576
    } else if ((changed and 24576) == 0) {
        dirty = dirty or (if (impl.e(imeActionValue)) 16384 else 8192)
    }
    val defaultFocus = mask and 32
    if (defaultFocus != 0) {
        dirty = dirty or 196608
    } else if ((196608 and changed) == 0) {
        dirty = dirty or (if (impl.h(requestFocusValue)) 131072 else 65536)
    }
    val changed2 = dirty or (if (impl.i(onUpdate)) 1048576 else 524288)
    if (impl.P(changed2 and 1, (changed2 and 599187) != 599186)) {
        if (defaultIme != 0) {
            imeActionValue = 6
        }
        if (defaultFocus != 0) {
            requestFocusValue = true
        }
        // focusRequester is created on the first pass and read back afterwards, so the modifier
        // and the effect below are built from one stored instance.
        var remembered = impl.M()
        val empty: Any = Composer.Empty
        if (remembered === empty) {
            remembered = u_2()
            impl.j0(remembered)
        }
        val focusRequester = remembered as u_2
        val value = getValue()
        val fieldLabel = string(impl, R.string.hint_birthdate)
        val dateMask = l("##/####", 8)
        impl.Y(589124920)
        val errorLabels = errors.mapKeys { string(impl, it.key) }
        impl.q(false)
        val talkback = string(impl, R.string.birthday_talkback_rules)
        val focusModifier = u3.d_2.d(p_2.b, focusRequester)
        val trailing = e_2.c(-143952073, HelpStepLambda(isValid, 4), impl)
        // (changed2 shr 12) and 896 moves onUpdate from bits 19-21 into the third-argument slot.
        // (changed2 shl 9) and 29360128 lifts imeAction from bits 13-15 to the eighth-argument
        // slot.
        TextInputField(
            value,
            fieldLabel,
            onUpdate,
            focusModifier,
            null,
            errorLabels,
            3,
            imeActionValue,
            1,
            6,
            talkback,
            false,
            false,
            dateMask,
            null,
            false,
            false,
            null,
            null,
            trailing,
            impl,
            ((changed2 shr 12) and 896) or 907542528 or ((changed2 shl 9) and 29360128),
            805306752,
            509968,
        )
        // The focus effect is recreated when the focus request flag changes
        var effect = impl.M()
        // With mask bit 32 set, the slot reads 196608, and 196608 and 458752 never equals 131072,
        // so the effect is built only when the slot is empty. Otherwise it is rebuilt each time
        // the slot reads exactly 131072.
        if ((changed2 and 458752) == 131072 || effect === empty) {
            effect = EffectLambda(4, focusRequester, null, requestFocusValue)
            impl.j0(effect)
        }
        x0_2.d(impl, Unit, effect as Function2<Any?, Any?, Any?>)
    } else {
        impl.S()
    }
    // The restart object receives imeActionValue and requestFocusValue. These equal the raw
    // arguments when the body was skipped and the defaults were not applied.
    val endRestartGroup: ScopeUpdateScope? = impl.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = BirthdateFieldRestart(
            getValue, isValid, errors, imeActionValue, requestFocusValue, onUpdate, changed, mask,
        )
    }
}

/**
 * ShowBottomSheet keeps the events slot through dirty and 14. The value 384 fully sets the slot of
 * the content lambda, which is built from ComposeLambda(23) once and then reused.
 */
fun renderEvents(
    events: UiEvents,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as Composer
    impl.a0(-1669070718)
    val dirty = if ((changed and 6) == 0) (if (impl.i(events)) 4 else 2) or changed else changed
    if (impl.P(dirty and 1, (dirty and 3) != 2)) {
        var content = impl.M()
        if (content === Composer.Empty) {
            content = ComposeLambda(23)
            impl.j0(content)
        }
        ShowBottomSheet(events, false, content as (Composer, Int) -> Unit, impl, (dirty and 14) or 384)
    } else {
        impl.S()
    }
    val endRestartGroup: ScopeUpdateScope? = impl.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = EventsRestart(events, changed, 1)
    }
}

/**
 * The link list always holds exactly one LinkWithResource, pairing linkTextRes with
 * onDataPolicyClick. The checked state is read from getValue each time the body runs.
 */
fun dataPolicyCheckbox(
    getValue: () -> Boolean,
    labelRes: Int,
    linkTextRes: Int,
    onUpdate: (Boolean) -> Unit,
    onDataPolicyClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as Composer
    impl.a0(-1377197723)
    var dirty = if ((changed and 6) == 0) (if (impl.i(getValue)) 4 else 2) or changed else changed
    if ((changed and 48) == 0) {
        dirty = dirty or (if (impl.e(labelRes)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        dirty = dirty or (if (impl.e(linkTextRes)) 256 else 128)
    }
    if ((changed and 3072) == 0) {
        dirty = dirty or (if (impl.i(onUpdate)) 2048 else 1024)
    }
    if ((changed and 24576) == 0) {
        dirty = dirty or (if (impl.i(onDataPolicyClick)) 16384 else 8192)
    }
    if (impl.P(dirty and 1, (dirty and 9363) != 9362)) {
        impl.U()
        if ((changed and 1) != 0 && !impl.z()) {
            impl.S()
        }
        impl.r()
        val checked = getValue()
        // dirty and 112 passes labelRes's slot straight through as the second argument. (dirty shl
        // 12) and 29360128 lifts onUpdate from bits 10-12 to the eighth-argument slot.
        CheckboxWithItems(
            null,
            labelRes,
            listOf(LinkWithResource(linkTextRes, onDataPolicyClick)),
            (impl.k(ThemeLocals.typography) as Typography).smallBody02,
            false,
            checked,
            true,
            onUpdate,
            impl,
            (dirty and 112) or 1572864 or ((dirty shl 12) and 29360128),
            17,
        )
    } else {
        impl.S()
    }
    val endRestartGroup: ScopeUpdateScope? = impl.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = DataPolicyCheckboxRestart(getValue, labelRes, linkTextRes, onUpdate, onDataPolicyClick, changed)
    }
}

/**
 * Both slots are always recomputed from the checks on message and onClose and ORed onto changed.
 * 19 covers bit 0 and their two lower bits. The same onClose instance fills three positions of the
 * payload.
 */
fun closeButton(
    message: String,
    onClose: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as Composer
    impl.a0(-1138016523)
    val dirty = changed or (if (impl.g(message)) 4 else 2) or (if (impl.i(onClose)) 32 else 16)
    if (impl.P(dirty and 1, (dirty and 19) != 18)) {
        val closeLabel = string(impl, R.string.close)
        OptionDetails(
            MessageBottomSheetPayload(
                onClose, null, message, closeLabel, null, false, onClose, onClose, null, false, null, false, 14930,
            ),
            null,
            impl,
            0,
            2,
        )
    } else {
        impl.S()
    }
    val endRestartGroup: ScopeUpdateScope? = impl.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = ComposeActionLambda(message, onClose, changed, 7)
    }
}

/**
 * Bits 2, 4, 8 and 16 of mask default nameType to NameType.FIRSTNAME, showValidation to false,
 * errors to an empty map and imeAction to 6. Each defaulted slot is forced fully set, so no check
 * runs for it. nameType is checked by ordinal, with null checked as -1.
 */
fun nameField(
    getValue: () -> String,
    nameType: NameType?,
    showValidation: Boolean,
    errors: Map<Int, Boolean>?,
    imeAction: Int,
    onUpdate: (String) -> Unit,
    composer: Composer,
    changed: Int,
    mask: Int,
) {
    var nameTypeValue: NameType?
    var showValidationValue = showValidation
    var errorsValue = errors
    var imeActionValue = imeAction
    val impl = composer as Composer
    impl.a0(-702902766)
    val dirty0 = if ((changed and 6) == 0) (if (impl.i(getValue)) 4 else 2) or changed else changed
    val defaultType = mask and 2
    var dirty = if (defaultType != 0) {
        dirty0 or 48
    } else {
        dirty0 or (if (impl.e(nameType?.ordinal ?: -1)) 32 else 16)
    }
    val defaultValidation = mask and 4
    if (defaultValidation != 0) {
        dirty = dirty or 384
    } else if ((changed and 384) == 0) {
        dirty = dirty or (if (impl.h(showValidationValue)) 256 else 128)
    }
    val defaultErrors = mask and 8
    dirty = if (defaultErrors != 0) dirty or 3072 else dirty or (if (impl.i(errors)) 2048 else 1024)
    val defaultIme = mask and 16
    if (defaultIme != 0) {
        dirty = dirty or 24576
    } else if ((changed and 24576) == 0) {
        dirty = dirty or (if (impl.e(imeActionValue)) 16384 else 8192)
    }
    val dirty1 = dirty or (if (impl.i(onUpdate)) 131072 else 65536)
    // 74899 is bit 0 plus the lower bits of slots 0 through 5. The result is false only when all
    // six are set and bit 0 is clear.
    if (impl.P(dirty1 and 1, (74899 and dirty1) != 74898)) {
        nameTypeValue = if (defaultType != 0) NameType.FIRSTNAME else nameType
        if (defaultValidation != 0) {
            showValidationValue = false
        }
        if (defaultErrors != 0) {
            errorsValue = emptyMap()
        }
        if (defaultIme != 0) {
            imeActionValue = 6
        }
        var remembered = impl.M()
        val empty: Any = Composer.Empty
        if (remembered === empty) {
            remembered = u_2()
            impl.j0(remembered)
        }
        val focusRequester = remembered as u_2
        val value = getValue()
        val groupKey: Int
        val labelRes: Int
        // Only FIRSTNAME selects the first-name label. LASTNAME, and a null nameType whose default
        // bit was not set, both fall through to the last-name label.
        if (nameTypeValue == NameType.FIRSTNAME) {
            groupKey = 322983060
            labelRes = R.string.register_hint_firstname
        } else {
            groupKey = 322984779
            labelRes = R.string.label_lastname
        }
        val fieldLabel = StringGroups.stringInGroup(impl, groupKey, labelRes, impl, false)
        impl.Y(-1179675500)
        // errorsValue must be non-null here unless mask bit 8 replaced it with an empty map. A
        // null errors without that bit throws NullPointerException at this point.
        val errorLabels = errorsValue!!.mapKeys { string(impl, it.key) }
        impl.q(false)
        val talkback = stringArray(impl, R.array.firstname_talkback_rules).joinToString(" ")
        // The formatter is a reference to format on DefaultInstanceHolder.instance. It is created
        // once and then read back from the slot on later passes.
        var formatter = impl.M()
        if (formatter === empty) {
            val reference = CatalogEntryFunction(
                1,
                DefaultInstanceHolder.instance,
                DefaultInstanceHolder::class.java,
                "format",
                "format(Ljava/lang/String;Z)Ljava/lang/String;",
                0,
                2,
            )
            impl.j0(reference)
            formatter = reference
        }
        val format = formatter as (String) -> String
        // (dirty1 shr 9) and 896 moves onUpdate from bits 16-18 into the third-argument slot.
        // (dirty1 shl 9) and 29360128 lifts imeAction from bits 13-15 to the eighth argument.
        // dirty1 and 896 passes showValidation unchanged into the second flags word, where it is
        // the thirteenth argument.
        TextInputField(
            value,
            fieldLabel,
            onUpdate,
            u3.d_2.d(p_2.b, focusRequester),
            format,
            errorLabels,
            1,
            imeActionValue,
            1,
            30,
            talkback,
            false,
            showValidationValue,
            null,
            null,
            false,
            false,
            null,
            null,
            null,
            impl,
            ((dirty1 shr 9) and 896) or 907542528 or ((dirty1 shl 9) and 29360128),
            dirty1 and 896,
            1042432,
        )
        // Unlike birthdateField, this effect has no key check. It is built once with
        // focusRequester and reused on every later pass.
        var effect = impl.M()
        if (effect === empty) {
            effect = PaymentRefreshLambda(focusRequester, null, 1)
            impl.j0(effect)
        }
        x0_2.d(impl, Unit, effect as Function2<Any?, Any?, Any?>)
    } else {
        impl.S()
        // When the body is skipped no defaults are applied, so the restart object receives the raw
        // nameType together with the other values as passed.
        nameTypeValue = nameType
    }
    val endRestartGroup: ScopeUpdateScope? = impl.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = SectionLambdaWithState(
            getValue, nameTypeValue, showValidationValue, errorsValue, imeActionValue, onUpdate, changed, mask,
        )
    }
}

/**
 * Only onUpdate gets a slot check here, at mask 112, while getValue's bits come straight from
 * changed. 19 tests bit 0 together with the lower bits of slots 0 and 1.
 */
fun requiredAgeCheckbox(
    getValue: () -> Boolean,
    onUpdate: (Boolean) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as Composer
    impl.a0(2067404595)
    val dirty = (if (impl.i(onUpdate)) 32 else 16) or changed
    if (impl.P(dirty and 1, (dirty and 19) != 18)) {
        val focusManager = impl.k(k1_2.i) as u3.l
        val label = string(impl, R.string.guest_personal_information_field_has_required_age)
        val checked = getValue()
        // Both checks run so the composer records each of them
        val invalid = impl.i(focusManager) or ((dirty and 112) == 32)
        var onChecked = impl.M()
        // If changed has no bits in onUpdate's slot and the onUpdate check yields 16, while the
        // focusManager check returns false, then invalid is false and the stored
        // BooleanCallbackAdapter is reused. A slot value of exactly 32 rebuilds it.
        if (invalid || onChecked === Composer.Empty) {
            onChecked = BooleanCallbackAdapter(focusManager, onUpdate, 3)
            impl.j0(onChecked)
        }
        CheckboxWithLabel(
            null,
            label,
            checked,
            false,
            true,
            null,
            onChecked as (Boolean) -> Unit,
            impl,
            24576,
            41,
        )
    } else {
        impl.S()
    }
    val endRestartGroup: ScopeUpdateScope? = impl.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = ActionContentLambda(getValue, onUpdate, changed, 2)
    }
}
