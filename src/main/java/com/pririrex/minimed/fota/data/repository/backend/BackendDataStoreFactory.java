/*
 * Produces DiagnosticLogsFileExporter objects from a Context, a DiagnosticLogTransformer and a
 * Gson instance. The constructor and create() keep three providers; each get() resolves them in
 * that order and passes the values to newInstance(), which constructs a new exporter, so nothing
 * is shared between calls except what the providers themselves return.
 */
package com.pririrex.minimed.fota.data.repository.backend;

import android.content.Context;

import com.google.gson.Gson;
import com.pririrex.minimed.fota.data.backend.transformer.DiagnosticLogTransformer;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Used by dagger for dependency injection.
 */
public final class BackendDataStoreFactory implements Factory<DiagnosticLogsFileExporter> {
    /**
     * None of the three providers is queried until get() runs, so building the factory does not
     * itself obtain a Context, transformer or Gson.
     */
    private final Provider<Context> contextProvider;
    private final Provider<DiagnosticLogTransformer> transformerProvider;
    private final Provider<Gson> gsonProvider;

    public BackendDataStoreFactory(Provider<Context> contextProvider,
                                   Provider<DiagnosticLogTransformer> transformerProvider,
                                   Provider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.transformerProvider = transformerProvider;
        this.gsonProvider = gsonProvider;
    }

    public DiagnosticLogsFileExporter get() {
        return newInstance(contextProvider.get(), transformerProvider.get(), gsonProvider.get());
    }

    public static BackendDataStoreFactory create(Provider<Context> contextProvider,
                                                 Provider<DiagnosticLogTransformer> transformerProvider,
                                                 Provider<Gson> gsonProvider) {
        return new BackendDataStoreFactory(contextProvider, transformerProvider, gsonProvider);
    }

    public static DiagnosticLogsFileExporter newInstance(Context context,
                                                         DiagnosticLogTransformer transformer,
                                                         Gson gson) {
        return new DiagnosticLogsFileExporter(context, transformer, gson);
    }
}
