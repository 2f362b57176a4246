/*
 * Holds one FotaComponent for the process. initialize builds it from a BlComponent and a new
 * ServiceModule and stores it. getComponent returns it, and fails until initialize has run.
 */
package com.pririrex.minimed.fota.service.provider

import com.pririrex.minimed.fota.bl.di.BlComponent
import com.pririrex.minimed.fota.service.component.FotaComponent
import com.pririrex.minimed.fota.service.component.FotaServiceComponent
import com.pririrex.minimed.fota.service.di.ServiceModule

internal object ComponentProvider {

    @Volatile
    private var initialized: Boolean = false

    @Volatile
    private var component: FotaComponent? = null

    fun getComponent(): FotaComponent {
        return when {
            initialized -> component!!
            else -> throw IllegalStateException("ComponentProvider.initialize() was not called")
        }
    }

    /**
     * Calling this again builds and stores a new component, replacing the previous one.
     */
    fun initialize(blComponent: BlComponent): FotaComponent {
        val localComponent = FotaServiceComponent.builder()
                .setAppModule(blComponent)
                .setServiceModule(ServiceModule())
                .build()

        // The component is written before the flag. A reader that sees the volatile flag true
        // therefore also sees the component, and the !! above holds.
        component = localComponent
        initialized = true
        return localComponent
    }
}
