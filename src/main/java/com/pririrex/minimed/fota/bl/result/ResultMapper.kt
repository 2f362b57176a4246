package com.pririrex.minimed.fota.bl.result

import com.pririrex.minimed.fota.bl.result.ResultType
import com.pririrex.minimed.fota.data.utilities.mapper.ThrowableMapper
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The Single and Flowable variants build the same Success; they stay separate only as named
 * helpers for each mapper.
 */
private fun <T> success(data: T) = ResultType.Success(data)
private fun unitSuccess() = ResultType.Success(Unit)
/**
 * The type argument is explicit because a failure carries no value to infer T from.
 */
private fun <T> failure(throwableMapper: ThrowableMapper, throwable: Throwable) =
    ResultType.Failure<T>(throwableMapper.apply(throwable))

/**
 * Maps a [Single] into a [Single] emitting [ResultType]: the value becomes a success and an error
 * becomes a failure built from [throwableMapper].
 */
fun <T> Single<out T>.toResultSingle(throwableMapper: ThrowableMapper): Single<ResultType<T>> =
    map<ResultType<T>>(::success).onErrorReturn { throwable -> failure(throwableMapper, throwable) }

/**
 * Maps a [Completable] into a [Single] emitting [ResultType] of [Unit]: completion becomes a
 * success and an error becomes a failure built from [throwableMapper].
 */
fun Completable.toResultCompletable(throwableMapper: ThrowableMapper): Single<ResultType<Unit>> =
    toSingle<ResultType<Unit>> { unitSuccess() }
        .onErrorReturn { throwable -> failure(throwableMapper, throwable) }

/**
 * Errors after some values still end the stream, so subscribers see the successes first and then
 * one failure as the last item.
 */
private fun <T> flowableSuccess(data: T) = ResultType.Success(data)
/**
 * Every throwable passes through throwableMapper, so what callers see as the cause depends on that
 * mapper.
 */
private fun <T> flowableFailure(throwableMapper: ThrowableMapper, throwable: Throwable) =
    ResultType.Failure<T>(throwableMapper.apply(throwable))

/**
 * Maps a [Flowable] into a [Flowable] emitting [ResultType]: each value becomes a success and an
 * error becomes a failure built from [throwableMapper].
 */
fun <T> Flowable<out T>.toResultFlowable(throwableMapper: ThrowableMapper): Flowable<ResultType<T>> =
    map<ResultType<T>>(::flowableSuccess).onErrorReturn { flowableFailure(throwableMapper, it) }
