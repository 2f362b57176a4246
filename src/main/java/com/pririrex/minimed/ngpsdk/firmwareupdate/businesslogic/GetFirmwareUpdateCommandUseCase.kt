/*
 * Reads the stored LastFirmwareUpdateCommand and rebuilds a FirmwareUpdateCommand from it. The
 * Maybe completes empty when nothing is stored.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic

import com.pririrex.minimed.common.repository.ReactiveStore
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.FirmwareUpdateCommand

import io.reactivex.Maybe

/**
 * Reads the last [FirmwareUpdateCommand] from local storage.
 */
internal class GetFirmwareUpdateCommandUseCase(
    private val objectRepository: ReactiveStore
) {

    /**
     * @return Maybe with command of type: NONE/DOWNLOAD/DOWNLOAD_AGAIN/CANCEL/CONFIRM
     */
    fun observeCommand(): Maybe<FirmwareUpdateCommand> =
        objectRepository
                .observableFor(LastFirmwareUpdateCommand::class.java)
                .map { it.toFirmwareUpdateCommand() }

    /**
     * Only type and downloadUrl are carried over into the command.
     */
    private fun LastFirmwareUpdateCommand.toFirmwareUpdateCommand() =
            FirmwareUpdateCommand(this.type, this.downloadUrl)
}
