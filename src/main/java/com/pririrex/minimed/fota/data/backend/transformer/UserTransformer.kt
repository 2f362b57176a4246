package com.pririrex.minimed.fota.data.backend.transformer

import com.ca.mas.foundation.MASUser
import com.google.gson.Gson
import com.pririrex.minimed.fota.data.backend.model.User
import io.reactivex.functions.Function

/**
 * Implementation of [Function] that transforms a [MASUser] to the model object [User].
 *
 * @param gson Custom configurable GSON instance.
 */
class UserTransformer(private val gson: Gson) : Function<MASUser, User> {

    fun toUser(masUser: MASUser): User {
        // The user source JSON is serialized to a string and parsed again into User, so only
        // fields matching User are kept.
        return gson.fromJson(masUser.source.toString(), User::class.java)
    }

    override fun apply(masUser: MASUser) = this.toUser(masUser)
}
