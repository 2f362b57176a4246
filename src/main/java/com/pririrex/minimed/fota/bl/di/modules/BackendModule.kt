/*
 * Makes every Backend request resolve to a ProcedureBackend that wraps the injected
 * CompositeBackend.
 */
package com.pririrex.minimed.fota.bl.di.modules

import com.pririrex.minimed.fota.bl.backend.Backend
import com.pririrex.minimed.fota.bl.backend.CompositeBackend
import com.pririrex.minimed.fota.bl.backend.ProcedureBackend
import dagger.Module
import dagger.Provides

@Module
class BackendModule {

    @Provides
    fun provideBackendDelegate(backend: CompositeBackend): ProcedureBackend =
        ProcedureBackend(backend)

    /**
     * Neither method is scoped, so each Backend request builds a new ProcedureBackend.
     */
    @Provides
    fun bindBackend(backendDelegate: ProcedureBackend): Backend =
        backendDelegate
}
