package com.pririrex.minimed.fota.bl.pump

import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.ConnectionState
import io.reactivex.Flowable

class EnsurePumpConnectedUseCase(
    private val waitForPumpConnectionUseCase: WaitForPumpConnectionUseCase,
    private val checkConnectionWithPumpUseCase: CheckConnectionWithPumpUseCase,
) {
    /**
     * Emits each connection state; when not connected, also waits for the pump to connect.
     */
    fun ensureConnected(): Flowable<ConnectionState> =
        checkConnectionWithPumpUseCase.observeConnectionState()
            .flatMapPublisher { state ->
                awaitConnectionState(state)
            }

    /**
     * The current state is emitted first; only a state other than CONNECTED triggers a wait.
     */
    private fun awaitConnectionState(state: ConnectionState): Flowable<ConnectionState> =
        Flowable.just(state)
            .concatWith(if (state == ConnectionState.CONNECTED) Flowable.empty() else waitForConnectedState())

    private fun waitForConnectedState(): Flowable<ConnectionState> =
        waitForPumpConnectionUseCase.awaitConnected().andThen(Flowable.just(ConnectionState.CONNECTED))
}
