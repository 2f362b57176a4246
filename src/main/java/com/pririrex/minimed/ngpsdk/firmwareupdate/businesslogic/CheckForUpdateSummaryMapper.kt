/*
 * Chooses a check-for-update summary from the update info and the pump's command. A need for
 * prerequisites takes priority over any command type; otherwise the command type alone picks the
 * summary.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckForUpdateSummary
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateInfo
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.FirmwareUpdateCommand

/**
 *  Performs mapping from [FirmwareUpdateInfo]
 *  and [FirmwareUpdateCommand] to [CheckForUpdateSummary].
 */
internal class CheckForUpdateSummaryMapper : (FirmwareUpdateInfo, FirmwareUpdateCommand) -> CheckForUpdateSummary {

    override fun invoke(
        info: FirmwareUpdateInfo,
        command: FirmwareUpdateCommand
    ) = when {
        // Checked first, so needPrerequisites = true with a CONFIRM command still gives
        // AVAILABLE_PREREQS_NEEDED.
        info.needPrerequisites -> CheckForUpdateSummary.AVAILABLE_PREREQS_NEEDED
        else -> when (command.type) {
            // Both download variants map to the same summary, so the summary cannot tell a first
            // download from a repeated one.
            FirmwareUpdateCommand.Type.DOWNLOAD,
            FirmwareUpdateCommand.Type.DOWNLOAD_AGAIN -> CheckForUpdateSummary.AVAILABLE_FOR_DOWNLOAD

            FirmwareUpdateCommand.Type.CONFIRM -> CheckForUpdateSummary.AVAILABLE_FOR_INSTALLATION
            FirmwareUpdateCommand.Type.NONE -> CheckForUpdateSummary.AVAILABLE_ALREADY_INSTALLED
            // CANCEL has no summary, so mapping a CANCEL command throws IllegalStateException
            // instead of returning a value.
            FirmwareUpdateCommand.Type.CANCEL -> throw IllegalStateException("CANCEL is not expected")
        }
    }
}
