/*
 * Declares the MAS login, logout and login-redirect operations that callers use to sign a user in
 * and out.
 */
package com.pririrex.minimed.fota.data.backend.mas

import android.net.Uri
import com.pririrex.minimed.fota.data.backend.model.User
import io.reactivex.Completable
import io.reactivex.Single

interface MasAuthenticator {
    fun login(): Single<User>
    fun logout(): Completable
    fun handleLoginRedirect(redirectUrl: Uri)
}
