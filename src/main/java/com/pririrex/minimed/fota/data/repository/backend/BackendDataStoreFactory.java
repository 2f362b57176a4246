package com.pririrex.minimed.fota.data.repository.backend;

import android.content.Context;

import com.google.gson.Gson;
import com.pririrex.minimed.fota.data.backend.transformer.DiagnosticLogTransformer;

import dagger.a.c;
import javax.a.a;

/**
 * Used by dagger for dependency injection.
 */
public final class BackendDataStoreFactory implements c {
    private final a<Context> contextProvider;
    private final a<DiagnosticLogTransformer> transformerProvider;
    private final a<Gson> gsonProvider;

    public BackendDataStoreFactory(a<Context> contextProvider,
                                   a<DiagnosticLogTransformer> transformerProvider,
                                   a<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.transformerProvider = transformerProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Each call builds a new exporter; the context, transformer and Gson instance come from
     * whatever the providers hand back at that moment.
     */
    public DiagnosticLogsFileExporter get() {
        return newInstance(contextProvider.d(), transformerProvider.d(), gsonProvider.d());
    }

    @Override
    public Object d() {
        return get();
    }

    public static BackendDataStoreFactory create(a<Context> contextProvider,
                                                 a<DiagnosticLogTransformer> transformerProvider,
                                                 a<Gson> gsonProvider) {
        return new BackendDataStoreFactory(contextProvider, transformerProvider, gsonProvider);
    }

    public static DiagnosticLogsFileExporter newInstance(Context context,
                                                         DiagnosticLogTransformer transformer,
                                                         Gson gson) {
        return new DiagnosticLogsFileExporter(context, transformer, gson);
    }
}
