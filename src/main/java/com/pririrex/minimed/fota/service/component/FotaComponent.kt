/*
 * Declares what the dependency graph offers on top of BlComponent. The inject methods fill the
 * injected members of five service classes. The properties hand out ready-built launchers, the
 * acknowledger and the worker service wrapper.
 */
package com.pririrex.minimed.fota.service.component

import com.pririrex.minimed.fota.bl.di.BlComponent
import com.pririrex.minimed.fota.service.AcknowledgementsService
import com.pririrex.minimed.fota.service.DiagnosticLogsLauncher
import com.pririrex.minimed.fota.service.DiagnosticLogsService
import com.pririrex.minimed.fota.service.EulaAcknowledger
import com.pririrex.minimed.fota.service.IfuService
import com.pririrex.minimed.fota.service.IfuServiceLauncher
import com.pririrex.minimed.fota.service.RediscoveryLauncher
import com.pririrex.minimed.fota.service.RediscoveryService
import com.pririrex.minimed.fota.service.WorkerService
import com.pririrex.minimed.fota.service.WorkerServiceWrapper

internal interface FotaComponent : BlComponent {

    fun inject(service: RediscoveryService)

    fun inject(service: DiagnosticLogsService)

    fun inject(service: IfuService)

    fun inject(service: AcknowledgementsService)

    val serviceProvider: EulaAcknowledger

    /**
     * The graph injects WorkerService itself, while callers reach it at runtime through
     * WorkerServiceWrapper's binding.
     */
    fun inject(service: WorkerService)

    val workerServiceWrapper: WorkerServiceWrapper

    val ifuServiceLauncher: IfuServiceLauncher

    val recordService: DiagnosticLogsLauncher

    val helperService: RediscoveryLauncher
}
