/*
 * Sealed parcelable base for content states, kept from code shrinking by @Keep.
 */
package fr.rallelix.mcdplus.ui.contentstack

import android.os.Parcelable

import androidx.annotation.Keep

import contentstate.ContentState

@Keep
sealed class ColdContentState : ContentState(), Parcelable
