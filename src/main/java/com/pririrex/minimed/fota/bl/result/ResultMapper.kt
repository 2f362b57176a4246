package com.pririrex.minimed.fota.bl.result

import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The Single and Flowable variants build the same Success; they stay separate only as named
 * helpers for each mapper.
 */
private fun <T> success(data: T) = Result.Success(data)
private fun unitSuccess() = Result.Success(Unit)
/**
 * The type argument is explicit because a failure carries no value to infer T from.
 */
private fun <T> failure(throwableMapper: ThrowableMapper, throwable: Throwable) =
    Result.Failure<T>(throwableMapper.apply(throwable))

/**
 * Maps a [Single] into a [Single] emitting [Result]: the value becomes a success and an error
 * becomes a failure built from [throwableMapper].
 */
fun <T> Single<out T>.toResultSingle(throwableMapper: ThrowableMapper): Single<Result<T>> =
    map<Result<T>>(::success).onErrorReturn { throwable -> failure(throwableMapper, throwable) }

/**
 * Maps a [Completable] into a [Single] emitting [Result] of [Unit]: completion becomes a
 * success and an error becomes a failure built from [throwableMapper].
 */
fun Completable.toResultCompletable(throwableMapper: ThrowableMapper): Single<Result<Unit>> =
    toSingle<Result<Unit>> { unitSuccess() }
        .onErrorReturn { throwable -> failure(throwableMapper, throwable) }

/**
 * Errors after some values still end the stream, so subscribers see the successes first and then
 * one failure as the last item.
 */
private fun <T> flowableSuccess(data: T) = Result.Success(data)
/**
 * Every throwable passes through throwableMapper, so what callers see as the cause depends on that
 * mapper.
 */
private fun <T> flowableFailure(throwableMapper: ThrowableMapper, throwable: Throwable) =
    Result.Failure<T>(throwableMapper.apply(throwable))

/**
 * Maps a [Flowable] into a [Flowable] emitting [Result]: each value becomes a success and an
 * error becomes a failure built from [throwableMapper].
 */
fun <T> Flowable<out T>.toResultFlowable(throwableMapper: ThrowableMapper): Flowable<Result<T>> =
    map<Result<T>>(::flowableSuccess).onErrorReturn { flowableFailure(throwableMapper, it) }

/**
 * The call form of [toResultSingle] that takes the [Single] as its first argument.
 */
@JvmName("singleToResultSingle")
fun <T> toResultSingle(single: Single<out T>, throwableMapper: ThrowableMapper): Single<Result<T>> =
    single.toResultSingle(throwableMapper)

/**
 * The call form that maps a [Completable], as [toResultCompletable] does.
 */
@JvmName("completableToResultSingle")
fun toResultSingle(completable: Completable, throwableMapper: ThrowableMapper): Single<Result<Unit>> =
    completable.toResultCompletable(throwableMapper)
