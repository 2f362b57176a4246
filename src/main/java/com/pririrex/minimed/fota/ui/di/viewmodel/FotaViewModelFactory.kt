/*
 * Creates ViewModels from an injected map of class to Provider, wrapping any provider failure in
 * RuntimeException.
 */
package com.pririrex.minimed.fota.ui.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class FotaViewModelFactory(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Searching provider instance for given modelClass
        val creator = creators[modelClass] ?: creators.entries
            .find { modelClass.isAssignableFrom(it.key) }?.value

        requireNotNull(creator) { "unknown model class $modelClass" }

        return try {
            creator.get() as T
        } catch (e: Exception) {
            // Rethrow exception as RuntimeException
            throw RuntimeException(e)
        }
    }

}
