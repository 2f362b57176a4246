package com.pririrex.minimed.fota.ui.base

import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.Flowable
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

    protected fun <T> Flowable<T>.handle(
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit = {},
        onComplete: () -> Unit = {}
    ): Disposable = toObservable().handle(onNext, onError, onComplete)

    /*
     * The view models start their streams under several names. Each name subscribes through
     * handle, so every subscription is disposed in onCleared; a trailing lambda is the success
     * handler, and without an error handler errors are ignored.
     */
    protected fun <T> subscribe(call: Single<T>, onSuccess: (T) -> Unit = {}) = call.handle(onSuccess)

    protected fun <T> subscribe(call: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) =
        call.handle(onSuccess, onError)

    protected fun subscribe(call: Completable, onSuccess: () -> Unit = {}) = call.handle(onSuccess)

    protected fun subscribe(call: Completable, onSuccess: () -> Unit, onError: (Throwable) -> Unit) =
        call.handle(onSuccess, onError)

    protected fun <T> subscribe(call: Observable<T>, onSuccess: (T) -> Unit = {}) = call.handle(onSuccess)

    protected fun <T> subscribe(call: Observable<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) =
        call.handle(onSuccess, onError)

    protected fun <T> subscribe(call: Flowable<T>, onSuccess: (T) -> Unit = {}) = call.handle(onSuccess)

    protected fun <T> subscribe(call: Flowable<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) =
        call.handle(onSuccess, onError)

    protected fun <T> subscribe(call: Maybe<T>, onSuccess: (T) -> Unit = {}) = call.handle(onSuccess)

    protected fun <T> subscribe(call: Maybe<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) =
        call.handle(onSuccess, onError)

    protected fun <T> observe(source: Single<T>, ifSuccessful: (T) -> Unit = {}) = subscribe(source, ifSuccessful)

    protected fun <T> observe(source: Single<T>, ifSuccessful: (T) -> Unit, ifError: (Throwable) -> Unit) =
        subscribe(source, ifSuccessful, ifError)

    protected fun observe(source: Completable, ifSuccessful: () -> Unit = {}) = subscribe(source, ifSuccessful)

    protected fun observe(source: Completable, ifSuccessful: () -> Unit, ifError: (Throwable) -> Unit) =
        subscribe(source, ifSuccessful, ifError)

    protected fun <T> observe(source: Observable<T>, ifSuccessful: (T) -> Unit = {}) = subscribe(source, ifSuccessful)

    protected fun <T> observe(source: Observable<T>, ifSuccessful: (T) -> Unit, ifError: (Throwable) -> Unit) =
        subscribe(source, ifSuccessful, ifError)

    protected fun <T> observe(source: Flowable<T>, ifSuccessful: (T) -> Unit = {}) = subscribe(source, ifSuccessful)

    protected fun <T> observe(source: Flowable<T>, ifSuccessful: (T) -> Unit, ifError: (Throwable) -> Unit) =
        subscribe(source, ifSuccessful, ifError)

    protected fun <T> execute(useCase: Single<T>, onComplete: (T) -> Unit = {}) = subscribe(useCase, onComplete)

    protected fun <T> execute(useCase: Single<T>, onComplete: (T) -> Unit, onError: (Throwable) -> Unit) =
        subscribe(useCase, onComplete, onError)

    protected fun execute(useCase: Completable, onComplete: () -> Unit = {}) = subscribe(useCase, onComplete)

    protected fun execute(useCase: Completable, onComplete: () -> Unit, onError: (Throwable) -> Unit) =
        subscribe(useCase, onComplete, onError)

    protected fun <T> execute(useCase: Observable<T>, onComplete: (T) -> Unit = {}) = subscribe(useCase, onComplete)

    protected fun <T> execute(useCase: Observable<T>, onComplete: (T) -> Unit, onError: (Throwable) -> Unit) =
        subscribe(useCase, onComplete, onError)

    protected fun <T> execute(useCase: Flowable<T>, onComplete: (T) -> Unit = {}) = subscribe(useCase, onComplete)

    protected fun <T> execute(useCase: Flowable<T>, onComplete: (T) -> Unit, onError: (Throwable) -> Unit) =
        subscribe(useCase, onComplete, onError)

    protected fun <T> subscribeTo(source: Single<T>, onNext: (T) -> Unit = {}) = subscribe(source, onNext)

    protected fun <T> subscribeTo(source: Single<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit) =
        subscribe(source, onNext, onError)

    protected fun <T> subscribeTo(source: Observable<T>, onNext: (T) -> Unit = {}) = subscribe(source, onNext)

    protected fun <T> subscribeTo(source: Observable<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit) =
        subscribe(source, onNext, onError)

    protected fun <T> subscribeTo(source: Flowable<T>, onNext: (T) -> Unit = {}) = subscribe(source, onNext)

    protected fun <T> subscribeTo(source: Flowable<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit) =
        subscribe(source, onNext, onError)

    protected fun <T> runUseCase(useCase: Single<T>, onSuccess: (T) -> Unit = {}) = subscribe(useCase, onSuccess)

    protected fun <T> runUseCase(useCase: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) =
        subscribe(useCase, onSuccess, onError)

    protected fun runUseCase(useCase: Completable, onSuccess: () -> Unit = {}) = subscribe(useCase, onSuccess)

    protected fun runUseCase(useCase: Completable, onSuccess: () -> Unit, onError: (Throwable) -> Unit) =
        subscribe(useCase, onSuccess, onError)

    protected fun <T> runAsync(source: Single<T>, onResult: (T) -> Unit = {}) = subscribe(source, onResult)

    protected fun <T> runAsync(source: Single<T>, onResult: (T) -> Unit, onError: (Throwable) -> Unit) =
        subscribe(source, onResult, onError)

    protected fun <T> observeResult(source: Single<T>, onResult: (T) -> Unit = {}) = subscribe(source, onResult)

    protected fun <T> observeResult(source: Single<T>, onResult: (T) -> Unit, onError: (Throwable) -> Unit) =
        subscribe(source, onResult, onError)

    protected fun <T> observeResult(source: Observable<T>, onResult: (T) -> Unit = {}) = subscribe(source, onResult)

    protected fun <T> observeResult(source: Observable<T>, onResult: (T) -> Unit, onError: (Throwable) -> Unit) =
        subscribe(source, onResult, onError)

    protected fun launchCompletable(source: Completable, onSuccess: () -> Unit = {}) = subscribe(source, onSuccess)

    protected fun launchCompletable(source: Completable, onSuccess: () -> Unit, onError: (Throwable) -> Unit) =
        subscribe(source, onSuccess, onError)

    protected fun subscribeCompletable(useCase: Completable, onSuccess: () -> Unit = {}) = subscribe(useCase, onSuccess)

    protected fun subscribeCompletable(useCase: Completable, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) =
        subscribe(useCase, onSuccess, onFailure)

    protected fun <T> subscribeSingle(source: Single<T>, onSuccess: (T) -> Unit = {}) = subscribe(source, onSuccess)

    protected fun <T> subscribeSingle(source: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) =
        subscribe(source, onSuccess, onError)

    protected fun Completable.subscribeCompletable(onRxCompletion: () -> Unit = {}, onError: (Throwable) -> Unit = {}) =
        handle(onRxCompletion, onError)

    protected fun <T> Single<T>.subscribeSingle(onSuccess: (T) -> Unit = {}, onError: (Throwable) -> Unit = {}) =
        handle(onSuccess, onError)

    protected fun <T> Observable<T>.subscribeObservable(onNext: (T) -> Unit = {}, onError: (Throwable) -> Unit = {}) =
        handle(onNext, onError)

    override fun onCleared() {
        // clear() disposes every subscription before the base class cleans up, so no callback runs
        // after the view model is cleared.
        disposables.clear()
        super.onCleared()
    }
}

/**
 * The name some view models give this base.
 */
typealias BaseActionViewModel = BaseViewModel2
