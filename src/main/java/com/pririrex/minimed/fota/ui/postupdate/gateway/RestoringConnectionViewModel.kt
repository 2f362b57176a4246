/*
 * Decides where the post-update flow goes from the reconnecting screen. It chains use-case calls,
 * and each one is started from the callback of the one before it through subscribe. It first reads
 * and clears any result left by a nested pump association flow; if there is none, it watches the
 * pump connection. A connected pump leads to final steps or to pump update, depending on whether
 * the update is completed. A disconnect leads through the association checks either to waiting for
 * a reconnect or to starting the nested pairing flow.
 */
package com.pririrex.minimed.fota.ui.postupdate.gateway

import com.pririrex.minimed.fota.bl.installupdate.IsUpdateCompletedUseCase
import com.pririrex.minimed.fota.bl.pump.CheckConnectionWithPumpUseCase
import com.pririrex.minimed.fota.bl.pump.IsPumpAssociatedUseCase
import com.pririrex.minimed.fota.bl.pump.IsPumpAssociationExpectedToBeLostAfterUpdate
import com.pririrex.minimed.fota.bl.pump.WaitForPumpConnectionUseCase
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.PumpAssociationFlowType
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.SetPumpAssociationFlowTypeUseCase
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.GetNestedPumpAssociationFlowResultTypeUseCase
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.NestedPumpAssociationFlowResultType
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.SetNestedPumpAssociationFlowResultTypeUseCase
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.ui.base.BaseViewModel2
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.ConnectionState

/**
 * View model for restoring connection gateway screen.
 */
class RestoringConnectionViewModel(
    private val navigator: PostUpdateNavigator,
    private val checkConnectionWithPumpUseCase: CheckConnectionWithPumpUseCase,
    private val isPumpAssociationExpectedToBeLostAfterUpdateUseCase: IsPumpAssociationExpectedToBeLostAfterUpdate,
    private val isPumpAssociatedUseCase: IsPumpAssociatedUseCase,
    private val waitForPumpConnectionUseCase: WaitForPumpConnectionUseCase,
    private val setPumpAssociationFlowTypeUseCase: SetPumpAssociationFlowTypeUseCase,
    private val isInstalledUpdateConfirmedUseCase: IsUpdateCompletedUseCase,
    private val getNestedPumpAssociationFlowResultTypeUseCase: GetNestedPumpAssociationFlowResultTypeUseCase,
    private val setNestedPumpAssociationFlowResultTypeUseCase: SetNestedPumpAssociationFlowResultTypeUseCase
) : BaseViewModel2() {

    fun observeNestedResult() {
        subscribe(getNestedPumpAssociationFlowResultTypeUseCase.getNestedPumpAssociationFlowResultType()) { result ->
            handleNestedResult(result)
        }
    }

    private fun handleNestedResult(nestedResultType: NestedPumpAssociationFlowResultType) {
        // The stored result is set back to NONE first, and the branch below runs in the callback
        // of that write, so the result is used once instead of being left for a later read.
        subscribe(
            setNestedPumpAssociationFlowResultTypeUseCase.setNestedPumpAssociationFlowResultType(
                NestedPumpAssociationFlowResultType.NONE
            )
        ) {
            // NONE means no nested flow has reported, so the connection state is watched instead.
            when (nestedResultType) {
                NestedPumpAssociationFlowResultType.FAILURE -> {
                    navigator.toUpdateNotConfirmed()
                }
                NestedPumpAssociationFlowResultType.SUCCESS -> {
                    navigator.toPumpUpdate()
                }
                NestedPumpAssociationFlowResultType.NONE -> {
                    observeConnectionState()
                }
            }
        }
    }

    private fun observeConnectionState() {
        subscribe(
            checkConnectionWithPumpUseCase.observeConnectionState(),
            { state ->
                handleConnectionState(state)
            },
            {
                // An error from the connection stream counts as a disconnect, so the flow moves on
                // to the association checks instead of waiting on the screen.
                handleConnectionState(ConnectionState.DISCONNECTED)
            }
        )
    }

    private fun handleConnectionState(connectionState: ConnectionState) {
        // Any state other than CONNECTED or DISCONNECTED is ignored, and the screen keeps its
        // loading state until one of those two arrives.
        when (connectionState) {
            ConnectionState.CONNECTED -> {
                onPumpConnected()
            }

            ConnectionState.DISCONNECTED -> {
                checkPumpAssociationExpected()
            }

            else -> {
                // do nothing
            }
        }
    }

    private fun checkPumpAssociationExpected() {
        subscribe(
            isPumpAssociationExpectedToBeLostAfterUpdateUseCase.isPumpAssociationExpectedToBeLost()
        ) { result ->
            when (result) {
                is Result.Success -> {
                    handleAssociation(result.value)
                }
                is Result.Failure -> {
                    // If the expectation cannot be read, loss of association is assumed and the
                    // user is sent to pair again.
                    handleAssociation(true)
                }
            }
        }
    }

    private fun handleAssociation(isAssociationExpected: Boolean) {
        // A value of true starts pairing at once, and false goes on to check whether the pump is
        // still associated.
        if (isAssociationExpected) {
            startNestedFlow()
        } else if (!isAssociationExpected) {
            checkPumpAssociated()
        }
    }

    private fun checkPumpAssociated() {
        subscribe(
            isPumpAssociatedUseCase.isPumpAssociated()
        ) { result ->
            when (result) {
                is Result.Success -> {
                    waitForReconnect(result.value)
                }
                else -> {
                    // Any result that is not a success counts as not associated, which leads
                    // straight to the nested pairing flow.
                    waitForReconnect(false)
                }
            }
        }
    }

    private fun waitForReconnect(isAssociated: Boolean) {
        if (isAssociated) {
            // Only an associated pump is waited for. A connection leads to the update-completion
            // check, and an error from the wait falls back to pairing.
            subscribe(
                waitForPumpConnectionUseCase.awaitConnected(),
                { onPumpConnected() },
                { startNestedFlow() }
            )
        } else {
            startNestedFlow()
        }
    }

    private fun onPumpConnected() {
        // If isConfirmed is true, the update is completed and the flow goes to final steps; if
        // false, it goes back to pump update.
        subscribe(isInstalledUpdateConfirmedUseCase.isUpdateCompleted()) { isConfirmed ->
            if (isConfirmed) {
                navigator.toFinalSteps()
            } else {
                navigator.toPumpUpdate()
            }
        }
    }

    private fun startNestedFlow() {
        // The flow type is stored as NESTED before navigation, which happens only in the callback
        // of that write. Pair device then opens with its default POST_UPDATE_COMPLETION stage.
        subscribe(setPumpAssociationFlowTypeUseCase.setPumpAssociationFlowType(PumpAssociationFlowType.NESTED)) {
            navigator.toPairDevice()
        }
    }

    fun closeScreen() {
        navigator.handleClose()
    }
}
