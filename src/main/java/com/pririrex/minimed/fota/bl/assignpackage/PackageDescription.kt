package com.pririrex.minimed.fota.bl.assignpackage

/**
 * A package that Teneo can assign to a pump, as the developer tool lists it.
 */
data class PackageDescription(
    val name: String,
    val id: String,
    val label: String
)
