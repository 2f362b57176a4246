package com.pririrex.minimed.fota.ui.base

import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The main purpose of this base view model is to provide some utility methods to help while working with any
 * API which supports RxJava. All subscriptions are maintained and disposed in case of [onCleared] to prevent
 * memory leaks.
 */
open class BaseViewModel2 : ViewModel() {

    /**
     * Holds every subscription made through handle. Clearing it in onCleared disposes them all.
     */
    private val disposables = CompositeDisposable()

    protected fun Completable.handle(
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit = {}
    ): Disposable {
        // Work is subscribed on the io scheduler and results are delivered on the main thread. The
        // default onError ignores errors.
        val disposable = this
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onComplete()
                },
                { onError(it) }
            )
        // The returned disposable can cancel early. It stays in the composite until onCleared.
        disposables.addAll(disposable)
        return disposable
    }

    protected fun <T> Maybe<T>.handle(
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit = {},
        onComplete: () -> Unit = {}
    ): Disposable {
        val disposable = this
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onNext(it) },
                { onError(it) },
                { onComplete() }
            )

        disposables.addAll(disposable)
        return disposable
    }

    protected fun <T> Observable<T>.handle(
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit = {},
        onComplete: () -> Unit = {}
    ): Disposable {
        val disposable = this
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onNext(it) },
                { onError(it) },
                { onComplete() }
            )

        disposables.addAll(disposable)

        return disposable
    }

    protected fun <T> Single<T>.handle(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit = {}
    ): Disposable {
        val disposable = this
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onSuccess(it) },
                { onError(it) }
            )
        disposables.addAll(disposable)
        return disposable
    }

    override fun onCleared() {
        // clear() disposes every subscription before the base class cleans up, so no callback runs
        // after the view model is cleared.
        disposables.clear()
        super.onCleared()
    }
}
