package com.pririrex.minimed.fota.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.pririrex.minimed.fota.bl.discovery.RediscoveryUseCase
import io.reactivex.disposables.a
import scp.Loader

// Member bodies are provided by the native "scp" library.
class RediscoveryService : Service() {

    lateinit var discoveryController: RediscoveryUseCase

    /**
     * Nullable so it can hold no container before onCreate and after onDestroy.
     */
    private var disposables: a? = null

    init {
        // Native state is attached per instance before onCreate is called.
        `$scp$Ea0b04ded`(this, `$scp$Ba0b04ded`())
    }

    companion object {
        // Assigned by the native class initializer.
        private val logger: org.slf4j.c? = null

        init {
            // The library must be loaded before the native class initializer or any external
            // member runs.
            System.loadLibrary("scp")
            Loader.l(453134133)
            `$scp$COI`()
        }

        @JvmStatic
        private external fun `$scp$Ba0b04ded`(): Array<Any?>

        @JvmStatic
        private external fun `$scp$COI`()

        @JvmStatic
        private external fun `$scp$Ea0b04ded`(instance: Any?, state: Any?)

        @JvmStatic
        private external fun a(error: Throwable)

        @JvmStatic
        private external fun c()
    }

    private external fun b()

    external fun a(intent: Intent?): Binder?

    override external fun onBind(intent: Intent?): IBinder?

    override external fun onCreate()

    override external fun onDestroy()

    override external fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int
}
