/*
 * Two-value enum telling whether a user IFU language has been selected.
 */
package com.pririrex.minimed.fota.bl.ifu.model

enum class IfuLanguageState {
  LANGUAGE_SELECTED,
  LANGUAGE_NOT_SELECTED
}
