/*
 * Builds HandleCheckInstalledPackageUseCase from five collaborators: a
 * StoreCheckInstalledPackageSummaryUseCase, a DeleteConfirmUpdateDataUseCase and a
 * DeleteInstallUpdateStateUseCase from the installupdate package, a
 * DeleteCheckTransferredPackageResultUseCase from the downloading package, and an ErrorMapper from
 * storage. The providers are only stored at construction, and get resolves all five and passes
 * them to newInstance. When editing, match each provider to its argument by its generic type
 * rather than by its field name.
 */
package com.pririrex.minimed.fota.bl.installedpackage;

import com.pririrex.minimed.fota.bl.downloading.DeleteCheckTransferredPackageResultUseCase;
import com.pririrex.minimed.fota.bl.installupdate.DeleteConfirmUpdateDataUseCase;
import com.pririrex.minimed.fota.bl.installupdate.DeleteInstallUpdateStateUseCase;
import com.pririrex.minimed.fota.bl.storage.ErrorMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateScheduleFactory implements Factory<HandleCheckInstalledPackageUseCase> {
    /**
     * Provides the StoreCheckInstalledPackageSummaryUseCase, the first constructor argument, which
     * UpdateInfoFactory can build.
     */
    private final Provider<StoreCheckInstalledPackageSummaryUseCase> updateInfoProvider;

    /**
     * Provides the DeleteConfirmUpdateDataUseCase, the second argument.
     */
    private final Provider<DeleteConfirmUpdateDataUseCase> installUpdateControllerProvider;

    /**
     * Provides the DeleteCheckTransferredPackageResultUseCase, the third argument.
     */
    private final Provider<DeleteCheckTransferredPackageResultUseCase> downloadManagerProvider;

    /**
     * Provides the DeleteInstallUpdateStateUseCase, the fourth argument.
     */
    private final Provider<DeleteInstallUpdateStateUseCase> installUpdateHelperProvider;

    /**
     * Provides the ErrorMapper, passed last.
     */
    private final Provider<ErrorMapper> updateEventListenerProvider;

    public UpdateScheduleFactory(Provider<StoreCheckInstalledPackageSummaryUseCase> updateInfoProvider,
            Provider<DeleteConfirmUpdateDataUseCase> installUpdateControllerProvider,
            Provider<DeleteCheckTransferredPackageResultUseCase> downloadManagerProvider,
            Provider<DeleteInstallUpdateStateUseCase> installUpdateHelperProvider,
            Provider<ErrorMapper> updateEventListenerProvider) {
        this.updateInfoProvider = updateInfoProvider;
        this.installUpdateControllerProvider = installUpdateControllerProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.installUpdateHelperProvider = installUpdateHelperProvider;
        this.updateEventListenerProvider = updateEventListenerProvider;
    }

    /**
     * Parameter order must match the use case constructor exactly. Because all five parameter
     * types differ, passing them in the wrong order is caught at compile time.
     */
    public static HandleCheckInstalledPackageUseCase newInstance(StoreCheckInstalledPackageSummaryUseCase storeCheckInstalledPackageSummaryUseCase, DeleteConfirmUpdateDataUseCase deleteConfirmUpdateDataUseCase, DeleteCheckTransferredPackageResultUseCase deleteCheckTransferredPackageResultUseCase, DeleteInstallUpdateStateUseCase deleteInstallUpdateStateUseCase, ErrorMapper errorMapper) {
        return new HandleCheckInstalledPackageUseCase(storeCheckInstalledPackageSummaryUseCase, deleteConfirmUpdateDataUseCase, deleteCheckTransferredPackageResultUseCase, deleteInstallUpdateStateUseCase, errorMapper);
    }

    public static UpdateScheduleFactory create(Provider<StoreCheckInstalledPackageSummaryUseCase> updateInfoProvider,
            Provider<DeleteConfirmUpdateDataUseCase> installUpdateControllerProvider,
            Provider<DeleteCheckTransferredPackageResultUseCase> downloadManagerProvider,
            Provider<DeleteInstallUpdateStateUseCase> installUpdateHelperProvider,
            Provider<ErrorMapper> updateEventListenerProvider) {

        return new UpdateScheduleFactory(updateInfoProvider, installUpdateControllerProvider, downloadManagerProvider, installUpdateHelperProvider, updateEventListenerProvider);
    }

    @Override
    public HandleCheckInstalledPackageUseCase get() {
        // Resolves the five providers in argument order and returns a new use case on each call.
        return newInstance(updateInfoProvider.get(), installUpdateControllerProvider.get(), downloadManagerProvider.get(), installUpdateHelperProvider.get(), updateEventListenerProvider.get());
    }
}
