package com.pririrex.appanalytics;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import scp.Loader;

/**
 * Content provider used to initialize AppAnalytics automatically.
 * All provider methods are implemented in native code.
 */
public final class AppAnalyticsAutoInitializer extends ContentProvider {

    static {
        // The native library must be loaded before any native provider method can run; this block
        // runs once, when the class is initialized.
        System.loadLibrary("scp");
        Loader.l(-542589134);
    }

    /**
     * The system instantiates providers reflectively, so a public no-argument constructor is
     * required.
     */
    public AppAnalyticsAutoInitializer() {
    }

    /**
     * Runs on the main thread during application startup, before Application.onCreate; slow work
     * here delays launch.
     */
    @Override
    public native boolean onCreate();

    @Override
    public native Cursor query(
            Uri uri,
            String[] projection,
            String selection,
            String[] selectionArgs,
            String sortOrder
    );

    @Override
    public native String getType(Uri uri);

    @Override
    public native Uri insert(Uri uri, ContentValues values);

    @Override
    public native int delete(Uri uri, String selection, String[] selectionArgs);

    @Override
    public native int update(
            Uri uri,
            ContentValues values,
            String selection,
            String[] selectionArgs
    );
}
