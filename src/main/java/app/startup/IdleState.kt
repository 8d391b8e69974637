/*
 * A parcelable singleton with no fields; creator type 0 returns this same instance.
 */
package app.startup

import kotlinx.parcelize.Parcelize

@Parcelize
public object IdleState : ParcelableBase()
