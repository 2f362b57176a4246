package com.pririrex.minimed.ngpsdk.firmwareupdate.data.api;

import com.pririrex.minimed.common.repository.Identity;

/**
 * Enumerates the possible update confirmation return values.
 */
@Identity(name = "aa5354c8-6363-4431-a081-521520ff04cd")
public enum UpdateConfirmationStatus {
  /**
   * Only the first value reports success; every other value names a reason the update cannot go
   * ahead.
   */
  CONFIRMED,                        // The update has been confirmed.
  USER_CANCELLED,                   // The confirmation was cancelled by the user.
  BATTERY_LEVEL_INSUFFICIENT,       // The battery level is too low for the update to take place.
  BACKUP_BATTERY_LEVEL_INSUFFICIENT,// The backup battery level is too low for the update to take place.
  UNACKNOWLEDGED_ALARM,             // The pump requires an alarm to be acknowledged.
  BOLUS_IN_PROGRESS,                // A bolus is in progress and the update cannot take place.
  PLGM_SUSPENDED,                   // The pLGM is suspended and the update cannot take place.
  BLOCK_MODE_ENABLED,               // Block mode is enabled and the update cannot take place.
  /**
   * Covers the over-the-air case as a whole, separate from the specific pump conditions listed
   * before it.
   */
  FOTA_NOT_POSSIBLE,                // A firmware update over the air is not possible.
  /**
   * Used when no other value describes the failure.
   */
  UNDEFINED_ERROR                   // An unspecified error occurred.
}
