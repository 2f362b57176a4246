/*
 * Creates a PumpUpdateGatewayViewModel from a PumpUpdateGatewayNavigator and a
 * PumpUpdateGatewayUseCase that are held as providers. create only stores the two providers. Each
 * get or providePresenter call asks both providers for a value and hands them to newInstance,
 * which calls the view-model constructor.
 */
package com.pririrex.minimed.fota.ui.checkpumpupdate.gateway;

import com.pririrex.minimed.fota.bl.checkforupdate.pumpupdategateway.PumpUpdateGatewayUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GatewayPresenterFactory implements Factory {

    private final Provider<PumpUpdateGatewayNavigator> gatewayProvider;

    private final Provider<PumpUpdateGatewayUseCase> portProvider;

    public GatewayPresenterFactory(Provider<PumpUpdateGatewayNavigator> gatewayProvider,
                                   Provider<PumpUpdateGatewayUseCase> portProvider) {
        this.gatewayProvider = gatewayProvider;
        this.portProvider = portProvider;
    }

    public PumpUpdateGatewayViewModel providePresenter() {
        // The navigator is requested before the use case, matching the constructor's parameter
        // order. Each call builds a separate view model.
        return newInstance(gatewayProvider.get(), portProvider.get());
    }

    public static PumpUpdateGatewayViewModel newInstance(PumpUpdateGatewayNavigator gateway,
                                                         PumpUpdateGatewayUseCase port) {
        return new PumpUpdateGatewayViewModel(gateway, port);
    }

    /**
     * Neither provider is called here, so nothing is created until a presenter is requested.
     */
    public static GatewayPresenterFactory create(Provider<PumpUpdateGatewayNavigator> gatewayProvider,
                                                 Provider<PumpUpdateGatewayUseCase> portProvider) {
        return new GatewayPresenterFactory(gatewayProvider, portProvider);
    }

    @Override
    public Object get() {
        return providePresenter();
    }

}
