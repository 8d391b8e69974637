package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.concurrency.ToastIntent

/** Holds the toast that a view model asks its screen to show; the screen observes [data]. */
class StateBinder {
    private val liveData = MutableLiveData<ToastIntent>()
    val data: LiveData<ToastIntent> get() = liveData

    /** Sets the value from any thread (posted to the main thread). */
    fun settingData(value: ToastIntent) {
        liveData.postValue(value)
    }
}
