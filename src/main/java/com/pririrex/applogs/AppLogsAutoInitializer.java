/*
 * Starts the log library through a content provider. Android creates the provider during app
 * startup and calls onCreate, which builds the library instance from the provider's context. Every
 * data method is a stub that returns null or 0.
 */
package com.pririrex.applogs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.pririrex.applogs.api.AppLogs;

import scp.Loader;

// Initialises the log library when the application starts; it serves no data.
public final class AppLogsAutoInitializer extends ContentProvider {
    static {
        System.loadLibrary("scp");
        Loader.l(634087544);
    }

    @Override
    public boolean onCreate() {
        try {
            // Builds the library's graph (AppLogsHolder), so that AppLogs.getInstance() works afterwards.
            AppLogs.Companion.getInstance(getContext());
            return true;
        } catch (InterruptedException e) {
            // Catching InterruptedException clears the thread's interrupt flag, so it is set again
            // here. Returning false then reports that the provider did not start.
            Thread.currentThread().interrupt();
            return false;
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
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
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
