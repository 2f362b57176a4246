package com.pririrex.minimed.fota.data.utilities

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebView
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Clears what web pages shown in the app left behind: the WebView cache and its cookies. WebView
 * must be used on the main thread, so the work runs there.
 */
class WebViewCacheCleaner(private val context: Context) {

    fun clearCache(): Completable =
        Completable.fromAction {
            WebView(context).clearCache(true)
            CookieManager.getInstance().removeAllCookies(null)
        }.subscribeOn(AndroidSchedulers.mainThread())
}
