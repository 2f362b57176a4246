/*
 * Gson model for the discovery payload, pairing the "FOTA" array of per-region configurations with
 * a list of TLS certificates; configurations is a var, so it can be replaced after parsing.
 */
package com.pririrex.minimed.fota.data.backend.model

import com.google.gson.annotations.SerializedName
import com.pririrex.minimed.common.repository.Identity

@Identity(name = "d20fbea7-6ca8-4ecd-98cc-d5996fb40425")
data class Discovery(
  @SerializedName("FOTA")
  var configurations: List<DiscoveryConfiguration>,
  @SerializedName("certificates")
  val certificates: List<TlsCertificate>
)
