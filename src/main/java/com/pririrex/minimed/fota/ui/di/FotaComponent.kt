/*
 * Declares the Dagger injector for FotaApplication and its builder, which takes the application
 * and the service-layer FotaComponent before build returns the injector.
 */
package com.pririrex.minimed.fota.ui.di

import com.pririrex.minimed.fota.service.component.FotaComponent as FotaServiceComponent
import com.pririrex.minimed.fota.ui.FotaApplication
import dagger.android.AndroidInjector

internal interface FotaComponent : AndroidInjector<FotaApplication> {

    interface FotaComponentBuilder {

        fun application(app: FotaApplication): FotaComponentBuilder

        fun withServiceModule(serviceComponent: FotaServiceComponent): FotaComponentBuilder

        fun build(): FotaComponent

    }
}
