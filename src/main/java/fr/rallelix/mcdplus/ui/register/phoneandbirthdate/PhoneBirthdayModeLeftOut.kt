// Left out of the build (build/left-out.txt): the first commit's lines that PhoneBirthdayMode.kt no longer holds
// (4 lines), moved here unchanged, in the declarations they stood in. Why: the request states built from the
// first commit (app.register.phone PhoneNumberAndBirthDateRequest, PhoneNumberRequest, BirthDateRequest) take
// their rules as Map<Int, Boolean>; these lines passed emptyList() there, which does not compile: emptyMap().
package fr.rallelix.mcdplus.ui.register.phoneandbirthdate
enum class PhoneBirthdayMode(internal val createState: (String, String, Boolean, Boolean) -> SelectionState) {
    ALL({ phone, date, isAlreadyEnrolled, isOrdering ->
        PhoneNumberAndBirthDateRequest(
            false, false, date, emptyList(), phone, isOrdering, false,
            isAlreadyEnrolled, emptyList(),
        )
    }),
    PHONE_ONLY({ phone, _, isAlreadyEnrolled, isOrdering ->
        PhoneNumberRequest(
            isAlreadyEnrolled, emptyList(),
        )
    }),
    BIRTH_DATE_ONLY({ _, date, isAlreadyEnrolled, _ ->
        BirthDateRequest(
            false, false, date, emptyList(),
        )
    })
}
