package com.pririrex.minimed.fota.bl.login

import com.pririrex.minimed.fota.data.utilities.WebViewCacheCleaner
import io.reactivex.Completable

/**
 * A use case to clear the WebView cache.
 */
internal class ClearWebViewCacheUseCase(
    private val webViewCacheCleaner: WebViewCacheCleaner
) {
    /**
     * @return a Completable that finishes successfully regardless if the cache-cleaning failed or not.
     */
    operator fun invoke(): Completable = webViewCacheCleaner.clearCache()
        .onErrorComplete()
}
