/*
 * Starts the BLE-over-TCP connection manager with a socket address and a server configuration
 * message, both read from app parameters. The work runs only when the returned Completable is
 * subscribed, so parameters are read and checked at subscription time, not when execute is called.
 * A missing value throws inside the action and reaches the subscriber as an error.
 */
package com.pririrex.minimed.fota.bl.pump.ngpsdk.support

import android.content.Context
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.ConnectionManagerImpl
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.ServerConfigurationStorage
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.utils.SocketConfig
import com.pririrex.minimed.fota.data.utilities.AppParameters
import io.reactivex.Completable
import org.slf4j.LoggerFactory

/**
 * Configures the BLE-over-TCP connection.
 */
class ConfigureBleOverTcpUseCase(
    private val appContext: Context,
    private val appParameters: AppParameters
) {

    companion object {
        private val logger = LoggerFactory.getLogger("ConfigureBleOverTcpUseCase")
    }

    /**
     * Requires a non-empty server IP and a port other than 0; if either is missing, it throws
     * IllegalArgumentException instead of building a config.
     */
    private fun buildSocketConfig(): SocketConfig {
        if (appParameters.bleOverTcpServerIp == "" || appParameters.bleOverTcpServerPort == 0) {
            throw IllegalArgumentException("Failed to build SocketConfig: parameters are missing")
        }

        return SocketConfig(
            appParameters.bleOverTcpServerIp,
            appParameters.bleOverTcpServerPort
        )
    }

    private fun buildServerConfigurationMessage(): ServerConfigurationStorage {
        // All four strings must be non-empty and the command-message flag must be true, so a false
        // flag is rejected the same way as a missing string.
        if (!appParameters.bleOverTcpServerCommandMessage || appParameters.bleOverTcpServerConnectionType == "" ||
            appParameters.bleOverTcpClientDeviceType == "" || appParameters.bleOverTcpServerConnectionId == "" ||
            appParameters.bleOverTcpSessionId == ""
        ) {
            throw IllegalArgumentException("Failed to build ServerConfigurationMessage: parameters are missing")
        }

        return ServerConfigurationStorage(
            appParameters.bleOverTcpServerCommandMessage,
            appParameters.bleOverTcpServerConnectionType,
            appParameters.bleOverTcpClientDeviceType,
            appParameters.bleOverTcpServerConnectionId,
            appParameters.bleOverTcpSessionId
        )
    }

    /**
     * Configures the BLE-over-TCP simulation environment.
     */
    fun execute(): Completable {
        return Completable.fromAction {
            logger.info("Configuring BLE-over-TCP simulation.")

            // Both configs are built before start is called, so a validation failure means the
            // manager is never started.
            ConnectionManagerImpl.getInstance().start(
                appContext,
                buildSocketConfig(),
                buildServerConfigurationMessage()
            )
        }
    }
}
