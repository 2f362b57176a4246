/*
 * Flags and checklists attached to one update path; Gson fills each field from the snake_case JSON
 * key named in its annotation.
 */
package com.pririrex.minimed.fota.data.backend.model

import com.google.gson.annotations.SerializedName

data class UpdatePathDescriptorProperties(

    @SerializedName("pump_pairing_required")
    val pumpPairingRequired: Boolean,

    @SerializedName("training_required")
    val trainingRequired: Boolean,

    @SerializedName("pre_update_checklist")
    val preUpdateChecklist: List<PreUpdateChecklistItem>,

    @SerializedName("post_update_checklist")
    val postUpdateChecklist: List<PostUpdateChecklistItem>
)
