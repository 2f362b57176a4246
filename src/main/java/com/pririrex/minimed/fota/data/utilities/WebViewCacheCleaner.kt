package com.pririrex.minimed.fota.data.utilities

import android.content.Context
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebView
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Clears what web pages shown in the app left behind: the WebView cache and its cookies. WebView
 * must be used on the main thread, so the work runs there: at once when subscribed on it (a view
 * model's onCleared waits for it there), else posted to it.
 */
class WebViewCacheCleaner(private val context: Context) {

    /**
     * defer checks the thread at subscription time, not when clearCache is called.
     */
    fun clearCache(): Completable = Completable.defer {
        val clear = Completable.fromAction {
            WebView(context).clearCache(true)
            // With a null callback, cookie removal is not awaited, so the Completable can finish
            // before the cookies are gone.
            CookieManager.getInstance().removeAllCookies(null)
        }
        if (Looper.myLooper() == Looper.getMainLooper()) clear else clear.subscribeOn(AndroidSchedulers.mainThread())
    }
}
