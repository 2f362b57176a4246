/*
 * Assembles a FirmwareUpdateEngineImpl from seven dependencies: the use cases for the update
 * check, package transfer, transferred-package check, confirmation request, installed-package
 * check and stored-data discard, plus a ConnectivityStateSource. Each dependency is kept behind
 * its own provider, so constructing this factory resolves nothing. Resolution happens in get(),
 * which pulls all seven and passes them to newInstance in one call.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic;

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.ConnectivityStateSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FirmwareManagerFactory implements Factory<FirmwareUpdateEngineImpl> {
	private final Provider<CheckForUpdateUseCase> checkForUpdateUseCase;
	private final Provider<TransferPackageUseCase> transferPackageUseCase;
	private final Provider<CheckTransferredPackageUseCase> checkTransferredPackageUseCase;
	private final Provider<RequestPumpFirmwareUpdateConfirmationUseCase> confirmUpdateUseCase;
	private final Provider<CheckInstalledPackageUseCase> checkInstalledPackageUseCase;
	private final Provider<DiscardStoredDataUseCase> discardStoredDataUseCase;
	private final Provider<ConnectivityStateSource> connectivityStateSource;

	/**
	 * Order matters: newInstance forwards its arguments by position to the
	 * FirmwareUpdateEngineImpl constructor. Adding a dependency therefore means extending the
	 * constructor, create, newInstance and get() together, in the same position in each.
	 */
	public FirmwareManagerFactory(Provider<CheckForUpdateUseCase> checkForUpdateUseCase, Provider<TransferPackageUseCase> transferPackageUseCase, Provider<CheckTransferredPackageUseCase> checkTransferredPackageUseCase,
								  Provider<RequestPumpFirmwareUpdateConfirmationUseCase> confirmUpdateUseCase, Provider<CheckInstalledPackageUseCase> checkInstalledPackageUseCase, Provider<DiscardStoredDataUseCase> discardStoredDataUseCase, Provider<ConnectivityStateSource> connectivityStateSource) {
		this.checkForUpdateUseCase = checkForUpdateUseCase;
		this.transferPackageUseCase = transferPackageUseCase;
		this.checkTransferredPackageUseCase = checkTransferredPackageUseCase;
		this.confirmUpdateUseCase = confirmUpdateUseCase;
		this.checkInstalledPackageUseCase = checkInstalledPackageUseCase;
		this.discardStoredDataUseCase = discardStoredDataUseCase;
		this.connectivityStateSource = connectivityStateSource;
	}

	public static FirmwareUpdateEngineImpl newInstance(CheckForUpdateUseCase checkForUpdateUseCase, TransferPackageUseCase transferPackageUseCase, CheckTransferredPackageUseCase checkTransferredPackageUseCase,
													   RequestPumpFirmwareUpdateConfirmationUseCase confirmUpdateUseCase, CheckInstalledPackageUseCase checkInstalledPackageUseCase, DiscardStoredDataUseCase discardStoredDataUseCase, ConnectivityStateSource connectivityStateSource) {
		// Positional forwarding: the engine receives exactly the objects passed in, and this
		// method does no wrapping.
		return new FirmwareUpdateEngineImpl(checkForUpdateUseCase, transferPackageUseCase, checkTransferredPackageUseCase, confirmUpdateUseCase, checkInstalledPackageUseCase, discardStoredDataUseCase, connectivityStateSource);
	}

	/**
	 * Static entry point for wiring the graph. It only records the providers, so it resolves none
	 * of the dependencies.
	 */
	public static FirmwareManagerFactory create(Provider<CheckForUpdateUseCase> checkForUpdateUseCase, Provider<TransferPackageUseCase> transferPackageUseCase, Provider<CheckTransferredPackageUseCase> checkTransferredPackageUseCase,
												Provider<RequestPumpFirmwareUpdateConfirmationUseCase> confirmUpdateUseCase, Provider<CheckInstalledPackageUseCase> checkInstalledPackageUseCase, Provider<DiscardStoredDataUseCase> discardStoredDataUseCase, Provider<ConnectivityStateSource> connectivityStateSource) {
		return new FirmwareManagerFactory(checkForUpdateUseCase, transferPackageUseCase, checkTransferredPackageUseCase, confirmUpdateUseCase, checkInstalledPackageUseCase, discardStoredDataUseCase, connectivityStateSource);
	}

	@Override
	public FirmwareUpdateEngineImpl get() {
		// Java evaluates the seven provider calls left to right, so on every call the update-check
		// use case is resolved first and the connectivity source last. This class caches nothing
		// between calls.
		return newInstance(checkForUpdateUseCase.get(), transferPackageUseCase.get(), checkTransferredPackageUseCase.get(), confirmUpdateUseCase.get(), checkInstalledPackageUseCase.get(), discardStoredDataUseCase.get(), connectivityStateSource.get());
	}
}
