/*
 * Saves a command's type and download URL as a LastFirmwareUpdateCommand through the reactive
 * store. It then emits the stored value converted back to a FirmwareUpdateCommand.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic

import com.pririrex.minimed.common.repository.ReactiveStore
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.FirmwareUpdateCommand
import io.reactivex.Single

/**
 * Persist the last [FirmwareUpdateCommand] in the repository.
 */
internal class StoreLastFirmwareUpdateCommandUseCase(private val objectRepository: ReactiveStore) {

    /**
     * Persist passed [command] in the repository.
     */
    fun store(command: FirmwareUpdateCommand): Single<FirmwareUpdateCommand> =
        objectRepository.singleOf(LastFirmwareUpdateCommand(command.type, command.downloadUrl))
            .map { it.toFirmwareUpdateCommand() }

    /**
     * Rebuilds the command from only the two persisted fields, type and downloadUrl.
     */
    private fun LastFirmwareUpdateCommand.toFirmwareUpdateCommand() =
        FirmwareUpdateCommand(type, downloadUrl)
}
