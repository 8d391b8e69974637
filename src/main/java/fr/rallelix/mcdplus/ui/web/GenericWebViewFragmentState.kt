/*
 * Parcelable UI state with a nullable url and data; the web fragment reads only url.
 */
package fr.rallelix.mcdplus.ui.web

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import app.events3.UiState

@Keep
@Parcelize
data class GenericWebViewFragmentState(
    val url: String?,
    val data: String?
) : UiState(), Parcelable
