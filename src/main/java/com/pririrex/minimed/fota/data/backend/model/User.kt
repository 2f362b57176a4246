/*
 * Holds user profile fields mapped from JSON keys, with a check for whether any role marks the
 * user as a patient.
 */
package com.pririrex.minimed.fota.data.backend.model

import com.google.gson.annotations.SerializedName
import com.pririrex.minimed.common.repository.Identity

/**
 * All parameters have defaults, so a no-argument constructor exists and JSON keys that are absent
 * keep these empty values.
 */
@Identity(name = "8902c4a6-4cb8-4f65-b9e6-c573305b27db")
data class User(
    @SerializedName(value = "sub")
    val id: String = "",

    @SerializedName(value = "name")
    val name: String = "",

    @SerializedName(value = "family_name")
    val familyName: String = "",

    @SerializedName(value = "given_name")
    val givenName: String = "",

    @SerializedName(value = "preferred_username")
    val preferredUsername: String = "",

    @SerializedName(value = "locale")
    val locale: String = "",

    @SerializedName(value = "country")
    val country: String = "",

    @SerializedName(value = "roles")
    val roles: List<String> = emptyList()
) {

    /**
     * Case-sensitive prefix match: "patient" or "patient_x" count but "Patient" does not, and an
     * empty roles list gives false.
     */
    fun hasPatientRole(): Boolean {
        for (role in roles) {
            if (role.startsWith(PATIENT_ROLE_PREFIX)) return true
        }
        return false
    }

    companion object {
        private const val PATIENT_ROLE_PREFIX = "patient"
    }
}
