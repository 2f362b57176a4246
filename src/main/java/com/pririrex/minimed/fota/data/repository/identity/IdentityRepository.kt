package com.pririrex.minimed.fota.data.repository.identity

import com.google.gson.Gson
import com.pririrex.minimed.common.repository.Identity
import com.pririrex.minimed.fota.data.repository.db.identity.IdentityRecordDao
import com.pririrex.minimed.fota.data.repository.db.identity.IdentityRecordEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Optional

/**
 * Stores one object per class: the row id is the class's [Identity] name and the value its Gson
 * JSON, so storing an object replaces the one stored before. Database work runs on the IO
 * scheduler.
 */
class IdentityRepository(
    private val dao: IdentityRecordDao,
    private val gson: Gson
) : RxDataAccess {

    override fun <T> observe(clazz: Class<T>): Flowable<Optional<T>> =
        dao.observeById(identityOf(clazz))
            .map<Optional<T>> { records -> Optional.ofNullable(records.firstOrNull()?.let { fromJson(it.value, clazz) }) as Optional<T> }
            .subscribeOn(Schedulers.io())

    override fun <T> insert(item: T): Single<T> =
        Single.fromCallable {
            // A null item fails here with a NullPointerException, delivered as onError. The key
            // comes from the item's runtime class, not from T.
            dao.insert(IdentityRecordEntity(identityOf(item!!::class.java), toJson(item)))
            item
        }.subscribeOn(Schedulers.io())

    /**
     * A null class fails inside the action and is delivered as onError.
     */
    override fun delete(clazz: Class<*>?): Completable =
        Completable.fromAction { dao.deleteById(identityOf(clazz!!)) }
            .subscribeOn(Schedulers.io())

    /**
     * A single read, not a stream: it succeeds with the stored object or completes empty.
     */
    override fun <T> observeAll(clazz: Class<T>): Maybe<T> =
        Maybe.fromCallable<T> { dao.findById(identityOf(clazz))?.let { fromJson(it.value, clazz) } }
            .subscribeOn(Schedulers.io())

    /*
     * One Gson serves every thread, and a field adapter such as the supported-countries
     * transformer keeps its stream in fields: conversions run one at a time.
     */
    private fun <T> fromJson(value: String, clazz: Class<T>): T = synchronized(gson) { gson.fromJson(value, clazz) }

    private fun toJson(item: Any?): String = synchronized(gson) { gson.toJson(item) }

    private fun identityOf(clazz: Class<*>): String =
        clazz.getAnnotation(Identity::class.java)?.name
            ?: throw IllegalArgumentException("${clazz.name} has no @Identity name to be stored under.")
}
