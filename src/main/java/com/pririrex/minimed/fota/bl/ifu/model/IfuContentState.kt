/*
 * Holds one Boolean about stored IFU content, marked with the repository Identity annotation.
 */
package com.pririrex.minimed.fota.bl.ifu.model

import com.pririrex.minimed.common.repository.Identity

@Identity(name = "2b509a39-5789-4e15-b0a0-711d38112ffe")
internal data class IfuContentState(val isIfuContentStored: Boolean)
