package com.pririrex.minimed.ngpsdk.firmwareupdate.api

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateInfo
import io.reactivex.Completable

/**
 * Told by the check for update that an update is available, before the result is given.
 */
interface FirmwareUpdateStarter {

    /**
     * Completes without a value; any error it raises reaches whoever subscribes to it.
     */
    fun startUpdate(updateInfo: FirmwareUpdateInfo): Completable
}
