/*
 * Gson adapter that writes a map of country keys to string-property maps as an array holding one
 * object of nested objects, and reads that shape back. For example {"US": {"name": "United
 * States"}} is written as [{"US":{"name":"United States"}}], and reading that text yields the same
 * map. Each read or write stores its reader or writer and result in fields and reaches them
 * through private helpers. Because of this, one instance must not run two reads or writes at once.
 */
package com.pririrex.minimed.fota.data.backend.transformer

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.util.HashMap

class StringToMapOfSupportedCountriesTransformer : TypeAdapter<Map<String, Map<String, String>>>() {

    /**
     * Set at the start of each read or write; the helpers use these instead of taking parameters.
     */
    private lateinit var jsonReader: JsonReader
    private lateinit var jsonWriter: JsonWriter
    private lateinit var resultMap: HashMap<String, Map<String, String>>

    override fun write(jsonWriter: JsonWriter, value: Map<String, Map<String, String>>) {
        this.jsonWriter = jsonWriter

        writeOpen()
        writeCountryEntries(value)
        writeClose()
    }

    private fun writeCountryEntries(countries: Map<String, Map<String, String>>) {
        for (key in countries.keys) {
            jsonWriter.name(key)
            jsonWriter.beginObject()

            val aCountry = countries[key]
            // A missing inner map still produces an empty object for that key.
            aCountry?.let { writeCountryMap(it) }

            jsonWriter.endObject()
        }
    }

    private fun writeClose() {
        jsonWriter.endObject()
        jsonWriter.endArray()
    }

    private fun writeOpen() {
        jsonWriter.beginArray()
        jsonWriter.beginObject()
    }

    private fun writeCountryMap(aCountry: Map<String, String>) {
        for (countryInfoKey in aCountry.keys) {
            val countryInfoValue = aCountry.getValue(countryInfoKey)
            jsonWriter.name(countryInfoKey).value(countryInfoValue)
        }
    }

    override fun read(reader: JsonReader): Map<String, Map<String, String>> = readCountries(reader)

    fun readCountries(jsonReader: JsonReader): Map<String, Map<String, String>> {
        // A fresh map per read, so results from earlier reads are not mixed in; an empty document
        // returns it empty.
        resultMap = HashMap()
        this.jsonReader = jsonReader
        if (jsonReader.hasNext()) {
            readCountryArray()
        }

        return resultMap
    }

    private fun readCountryArray() {
        if (peekToken() == JsonToken.BEGIN_ARRAY) {
            jsonReader.beginArray()
        }

        readCountryObjects()
        // The input must be an array; if it isn't, endArray throws after the objects are read.
        jsonReader.endArray()
    }

    private fun readCountryObjects() {
        while (peekToken() == JsonToken.BEGIN_OBJECT) {
            jsonReader.beginObject()

            // Each pass reads one country entry, whose inner object ends with its END_OBJECT left
            // unconsumed; the endObject below consumes it. The loop stops at the outer object's
            // end.
            while (peekToken() != JsonToken.END_OBJECT) {

                while (peekToken() != JsonToken.END_OBJECT) {
                    readCountryEntry()
                }

                jsonReader.endObject()
            }

            jsonReader.endObject()
        }
    }

    private fun readCountryEntry() {
        val map = HashMap<String, String>()
        val key = if (peekToken() == JsonToken.NAME) {
            val name = jsonReader.nextName()

            // Consumes the country's inner object up to, but not including, its closing token.
            // Each name/value pair goes into map, and a repeated property name keeps the last
            // value.
            while (peekToken() != JsonToken.END_OBJECT) {
                // key
                jsonReader.beginObject()

                while (peekToken() != JsonToken.END_OBJECT) {
                    // key name
                    val pair = readPair()
                    map[pair.first] = pair.second
                }
            }

            name
        } else {
            ""
        }

        // A country name seen again, even in a later array element, replaces the earlier map.
        resultMap[key] = map
    }

    private fun readPair(): Pair<String, String> {
        val key = jsonReader.nextName()
        val value = jsonReader.nextString()
        return Pair(key, value)
    }

    private fun peekToken() = jsonReader.peek()
}
