/*
 * Supplies AcknowledgmentsNavigator objects through one shared factory: getInstance returns the
 * single instance held by InstanceHolder, while get and newInstance each construct a new navigator
 * that takes no dependencies.
 */
package com.pririrex.minimed.fota.ui.about.acknowledgments;

import dagger.internal.Factory;

public final class AcknowledgmentsPresenterFactory implements Factory<AcknowledgmentsNavigator> {
    public static AcknowledgmentsPresenterFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static AcknowledgmentsNavigator newInstance() {
        return new AcknowledgmentsNavigator();
    }

    public AcknowledgmentsNavigator get() {
        return newInstance();
    }

    private static final class InstanceHolder {

        private static final AcknowledgmentsPresenterFactory INSTANCE = new AcknowledgmentsPresenterFactory();
    }
}
