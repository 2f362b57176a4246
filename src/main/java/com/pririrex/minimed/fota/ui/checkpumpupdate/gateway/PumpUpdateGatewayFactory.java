/*
 * Supplies a new PumpUpdateGatewayNavigator on each request through the Dagger Factory contract,
 * while getInstance always returns one shared factory that has no fields.
 */
package com.pririrex.minimed.fota.ui.checkpumpupdate.gateway;

import dagger.internal.Factory;

public final class PumpUpdateGatewayFactory implements Factory {

    public PumpUpdateGatewayNavigator provideGateway() {
        return createGateway();
    }

    public static PumpUpdateGatewayFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static PumpUpdateGatewayNavigator createGateway() {
        return new PumpUpdateGatewayNavigator();
    }

    @Override
    public Object get() {
        return provideGateway();
    }

    /**
     * Initialization on demand holder idiom
     */
    private static final class SingletonHolder {
        /**
         * Created on the first call to getInstance; the JVM's class initialization makes this
         * thread-safe.
         */
        private static final PumpUpdateGatewayFactory INSTANCE = new PumpUpdateGatewayFactory();
    }

}
