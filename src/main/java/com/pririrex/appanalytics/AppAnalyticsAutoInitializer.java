/*
 * A content provider used only for its side effects, not its data. When the class loads, its
 * static block loads the native library "scp" and calls Loader.l with a fixed value. onCreate
 * passes the provider's context to AppAnalyticsConfigurator.getInstance. Every data method returns
 * null or 0, so queries, inserts, updates and deletes against it yield nothing.
 */
package com.pririrex.appanalytics;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.pririrex.appanalytics.core.AppAnalyticsConfigurator;

import scp.Loader;

/**
 * Content provider used to initialize AppAnalytics automatically; it serves no data.
 */
public final class AppAnalyticsAutoInitializer extends ContentProvider {

    static {
        System.loadLibrary("scp");
        Loader.l(-542589134);
    }

    public AppAnalyticsAutoInitializer() {
    }

    @Override
    public boolean onCreate() {
        // Builds the library (database, settings, periodic uploading and clearing jobs).
        AppAnalyticsConfigurator.getInstance(getContext());
        // Returning true reports the provider as loaded.
        return true;
    }

    @Override
    public Cursor query(
            Uri uri,
            String[] projection,
            String selection,
            String[] selectionArgs,
            String sortOrder
    ) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(
            Uri uri,
            ContentValues values,
            String selection,
            String[] selectionArgs
    ) {
        return 0;
    }
}
