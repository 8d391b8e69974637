package fr.rallelix.mcdplus.domain.tip

import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Every tip theme must be Parcelable, which lets the parcelized Tip hold any implementation.
 */
@Keep
interface TipTheme : Parcelable
