/*
 * Supplies SimulationSettings to dependency injection: get and create build a new instance on
 * every call, while getInstance hands out one shared factory.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.simulation;

import dagger.internal.Factory;

public final class SimulationFactory implements Factory<SimulationSettings> {
    public static SimulationFactory getInstance() {
        return SimulationFactory.Holder.instance;
    }

    public static SimulationSettings create() {
        return new SimulationSettings();
    }

    @Override
    public SimulationSettings get() {
        return create();
    }

    /**
     * The holder's class initialization runs on the first getInstance call, so the shared factory
     * is created lazily and only once.
     */
    private static final class Holder {
        private static final SimulationFactory instance;

        static {
            instance = new SimulationFactory();
        }
    }
}
