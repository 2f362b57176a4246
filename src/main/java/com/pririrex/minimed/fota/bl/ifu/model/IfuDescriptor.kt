/*
 * Describes one IFU release. The validator checks its languages against repository content, and
 * the update use case compares its version.
 */
package com.pririrex.minimed.fota.bl.ifu.model

import com.pririrex.minimed.common.repository.Identity

@Identity(name = "2b509a39-5789-4e15-b0a0-772d38112ffe")
internal data class IfuDescriptor(
  val languages: List<String>,
  val partNumber: String,
  val version: Long
)
