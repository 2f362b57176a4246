/*
 * Recognizes the app's region selection links and turns their country, region and option query
 * values into a CountrySelectionAction for the listener. matches picks out the link and handle
 * parses it; a link that cannot be parsed is logged and dropped, and the listener is not called.
 */
package com.pririrex.minimed.fota.ui.login.web.handler

import android.net.Uri
import com.pririrex.minimed.fota.ui.login.web.UrlActionHandler
import org.slf4j.LoggerFactory

internal class CountrySelectionActionHandler(
    private val listener: (CountrySelectionAction) -> Unit,
) : UrlActionHandler {

    /**
     * Only the scheme and the last path segment are checked, and both must match exactly, so the
     * host and any earlier path segments can be anything.
     */
    override fun matches(uri: Uri): Boolean {
        return uri.scheme == AUTH_SCHEME &&
            uri.lastPathSegment == REGION_SELECT_ACTION
    }

    override fun handle(uri: Uri) {
        logger.debug("Received country selection action = '{}'.", uri)
        // Parse errors are caught here instead of reaching LoginWebClient, so the listener only
        // ever receives a complete action.
        val action = try {
            parseAction(uri)
        } catch (e: IllegalArgumentException) {
            logger.warn("Unable to parse country selection action = '{}'.", uri, e)
            return
        }
        listener(action)
    }

    /**
     * Requires country, region and option query parameters; any missing one throws, and handle
     * logs the exception and ignores the link.
     */
    private fun parseAction(url: Uri): CountrySelectionAction {
        val country = url.getQueryParameter(COUNTRY_ARG)
        val region = url.getQueryParameter(REGION_ARG)
        val option = url.getQueryParameter(OPTION_ARG)

        if (country == null || region == null || option == null) {
            throw IllegalArgumentException(
                "Incorrect URL='$url' for parsing the Country selection action.",
            )
        }

        return CountrySelectionAction(country, region, parseOption(option))
    }

    /**
     * The match is exact and case-sensitive: login gives AUTHORIZATION and register gives
     * REGISTRATION. Any other value, such as Login, throws.
     */
    private fun parseOption(option: String): CountrySelectionAction.Option {
        return when (option) {
            OPTION_LOGIN -> CountrySelectionAction.Option.AUTHORIZATION
            OPTION_REGISTER -> CountrySelectionAction.Option.REGISTRATION
            else -> throw IllegalArgumentException("Option not supported ='$option'.")
        }
    }

    companion object {
        private val logger = LoggerFactory.getLogger("CountrySelectionActionHandler")

        private const val AUTH_SCHEME = "minimedfota"
        private const val REGION_SELECT_ACTION = "regionselect"
        private const val COUNTRY_ARG = "country"
        private const val REGION_ARG = "region"
        private const val OPTION_ARG = "option"
        private const val OPTION_LOGIN = "login"
        private const val OPTION_REGISTER = "register"
    }
}
