package com.pririrex.minimed.fota.data.analytics

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.slf4j.LoggerFactory

/**
 * Looks up screen titles and UIDD references from the analyticsMappings.json asset.
 */
class ScreenAnalyticsRegistry(private val gson: Gson, private val context: Context) {

    companion object {
        private val logger = LoggerFactory.getLogger("FotaScreenRegistry")
        private const val mappingFileName = "analyticsMappings.json"
        private const val titleKey = "title"
        private const val uiddRefKey = "uiddRef"
    }

    /**
     * Loaded once when the registry is constructed and never reloaded, so later lookups cannot
     * recover from a failed load.
     */
    private var screenMappings: Map<String, Map<String, String>> = loadMappings()

    /**
     * Expects a JSON object keyed by screen id, each value an object of string fields such as
     * "title" and "uiddRef".
     */
    private fun loadMappings(): Map<String, Map<String, String>> {
        return try {
            val content =
                context.assets.open(mappingFileName).bufferedReader().use { it.readText() }
            // A TypeToken keeps the nested generic Map type that Gson needs to build the result.
            val type = object : TypeToken<Map<String, Map<String, String>>>() {}.type
            val mappings: Map<String, Map<String, String>> = gson.fromJson(content, type)
            mappings
        } catch (e: Exception) {
            logger.error("Parsing analytics configuration failed due to an error.", e)
            emptyMap()
        }
    }


    /**
     * Returns "" whether the map is empty, the screen id is absent or the entry lacks a title.
     */
    fun getScreenTitle(screenId: String): String {
        if (screenMappings.isNotEmpty()) {
            // For example, {"home":{"title":"Home"}} gives "Home" for "home" and "" for
            // "settings".
            return screenMappings[screenId]?.get(titleKey) ?: run {
                logger.warn("Cannot find screen title for screen id {}.", screenId)
                ""
            }
        } else {
            logger.warn("Analytics mapping is empty!")
        }
        return ""
    }

    /**
     * Same lookup as getScreenTitle, reading the "uiddRef" field instead.
     */
    fun getUiddRef(screenId: String): String {
        if (screenMappings.isNotEmpty()) {
            return screenMappings[screenId]?.get(uiddRefKey) ?: run {
                logger.warn("Cannot find UIDD ID for screen id {}.", screenId)
                ""
            }
        } else {
            logger.warn("Analytics mapping is empty!")
        }
        return ""
    }

}
