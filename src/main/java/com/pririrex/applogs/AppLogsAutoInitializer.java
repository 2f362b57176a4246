package com.pririrex.applogs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import scp.Loader;

// The provider methods are implemented in the native "scp" library loaded below.
public final class AppLogsAutoInitializer extends ContentProvider {
    static {
        // The native library must be loaded before any native method below runs, so this happens
        // in the static initializer, ahead of onCreate.
        System.loadLibrary("scp");
        // Loader.l receives a fixed number that is passed through as it stands.
        Loader.l(634087544);
    }

    @Override
    public native boolean onCreate();

    @Override
    public native String getType(Uri uri);

    @Override
    public native Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder);

    @Override
    public native Uri insert(Uri uri, ContentValues values);

    @Override
    public native int delete(Uri uri, String selection, String[] selectionArgs);

    @Override
    public native int update(Uri uri, ContentValues values, String selection, String[] selectionArgs);
}
