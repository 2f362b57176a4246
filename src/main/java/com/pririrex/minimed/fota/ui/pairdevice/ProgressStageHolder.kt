/*
 * Holds one mutable progress stage, which is null until something assigns it.
 */
package com.pririrex.minimed.fota.ui.pairdevice

import com.pririrex.minimed.fota.ui.widget.FotaProgressStage

class ProgressStageHolder {
  internal var stage: FotaProgressStage? = null
}
