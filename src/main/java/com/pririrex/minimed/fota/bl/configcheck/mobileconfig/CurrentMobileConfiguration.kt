/*
 * Immutable value holding device, OS, app and build identifiers as strings.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobileconfig

data class CurrentMobileConfiguration(
  val deviceManufacturer: String,
  val deviceModel: String,
  val osVersion: String,
  val appVersion: String,
  val buildId: String
)
