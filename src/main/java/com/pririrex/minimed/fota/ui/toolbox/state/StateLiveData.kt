/*
 * Turns Result values and State entries into integer codes and publishes them through LiveData.
 * Whenever an error code is set while error handling is on, it also calls UnitEventBus.emit().
 */
package com.pririrex.minimed.fota.ui.toolbox.state

import androidx.lifecycle.MutableLiveData
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.ui.UnitEventBus

/**
 * These are the integer codes observers receive, and each State entry maps to exactly one of them.
 */
private const val STATE_LOADING = 0
private const val STATE_ERROR = 1
private const val STATE_CONTENT = 2

/**
 * This helper class is responsible for control and deliver states of some content.
 * */
class StateLiveData() : MutableLiveData<Int>() {

    /**
     * On by default. When false, error codes are stored without calling UnitEventBus.emit().
     */
    private var errorHandling = true

    /**
     * A Result never yields the loading code: Success maps to content and Failure maps to error.
     */
    private fun Result<*>.toResultCode() = when (this) {
        is Result.Success -> STATE_CONTENT
        is Result.Failure -> STATE_ERROR
    }

    private fun State.toStateCode() = when (this) {
        State.LOADING -> STATE_LOADING
        State.ERROR -> STATE_ERROR
        State.CONTENT -> STATE_CONTENT
    }

    fun setResult(result: Result<*>) {
        setValue(result.toResultCode())
    }

    fun setState(state: State) {
        setValue(state.toStateCode())
    }

    /**
     * Every write ends up here, including postValue, whose main-thread runnable calls setValue, so
     * posted errors also emit. The value is stored before the emit happens.
     */
    override fun setValue(value: Int?) {
        super.setValue(value)
        if (errorHandling && value == STATE_ERROR) UnitEventBus.emit()
    }

    fun setErrorHandling(enabled: Boolean) {
        errorHandling = enabled
    }

    /**
     * Posting works from background threads. If several posts arrive before the main thread runs,
     * only the last code is delivered.
     */
    fun postResult(result: Result<*>) {
        postValue(result.toResultCode())
    }

    fun postState(state: State) {
        postValue(state.toStateCode())
    }

}
