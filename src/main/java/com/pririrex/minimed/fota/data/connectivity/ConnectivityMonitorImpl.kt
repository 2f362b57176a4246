/*
 * Tracks the default network's transport through a ConnectivityManager callback and publishes it
 * as a ConnectivityState. The first observeConnectivity call registers this object as the default
 * network callback. Every call pushes a fresh reading into a BehaviorProcessor, which replays the
 * latest state to new subscribers. currentState both reads the state and records the active
 * network, and onCapabilitiesChanged compares against that record to decide whether to publish.
 * onLost clears the record and publishes UNAVAILABLE.
 */
package com.pririrex.minimed.fota.data.connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import org.slf4j.LoggerFactory

import java.util.concurrent.atomic.AtomicBoolean

internal class ConnectivityMonitorImpl(
    private val connectivityManager: ConnectivityManager
) : ConnectivityManager.NetworkCallback(), ConnectivityMonitor {

    companion object {
        private val logger = LoggerFactory.getLogger("ConnectivityMonitorImpl")
    }

    /**
     * Last network seen by currentState; it is null until the first read and again after onLost.
     */
    private var activeNetwork: Network? = null
    private val stateProcessor = BehaviorProcessor.create<ConnectivityState>()
    private var registered = AtomicBoolean(false)

    @Synchronized
    override fun observeConnectivity(): Flowable<ConnectivityState> {
        if (!registered.get()) {
            connectivityManager.registerDefaultNetworkCallback(this)
            registered.set(true)
            logger.debug("Network callback registered.")
        }

        // A reading is emitted on every call, so an existing subscriber may see the same state
        // again.
        stateProcessor.onNext(currentState())

        return stateProcessor
    }

    override fun currentState(): ConnectivityState {
        activeNetwork = connectivityManager.activeNetwork
        activeNetwork?.let { network ->
            connectivityManager.getNetworkCapabilities(network)?.let { networkCapabilities ->
                logger.debug("NetworkCapabilities: {}", networkCapabilities)
                return networkCapabilities.mapCapabilities()
            }
        }

        logger.debug("ActiveNetwork or NetworkCapabilities is null.")
        return ConnectivityState.UNAVAILABLE
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        // Only a change of network triggers a new reading. For example, a switch from a Wi-Fi
        // network to a cellular one emits CELLULAR_AVAILABLE, but capability changes on the same
        // network emit nothing.
        if (activeNetwork != connectivityManager.activeNetwork) {
            stateProcessor.onNext(currentState())
        }
    }

    /**
     * The default network is gone, so subscribers learn at once that no network is available.
     */
    override fun onLost(network: Network) {
        logger.debug("NetworkCapabilities without WiFi or Cellular transport.")
        activeNetwork = null
        stateProcessor.onNext(ConnectivityState.UNAVAILABLE)
    }

    private fun NetworkCapabilities.mapCapabilities(): ConnectivityState {
        return when {
            // Wi-Fi is checked first, so a network with both transports counts as WIFI_AVAILABLE.
            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                logger.debug("NetworkCapabilities has transport WiFi.")
                ConnectivityState.WIFI_AVAILABLE
            }
            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                logger.debug("NetworkCapabilities has transport Cellular.")
                ConnectivityState.CELLULAR_AVAILABLE
            }
            else -> {
                logger.debug("NetworkCapabilities without WiFi or Cellular transport.")
                ConnectivityState.UNAVAILABLE
            }
        }
    }
}
