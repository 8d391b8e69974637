package app.ui3

import androidx.annotation.StringRes

/** An account menu section as [AccountSection] shows it: its title. */
class AccountSectionModel(@StringRes val titleRes: Int)
