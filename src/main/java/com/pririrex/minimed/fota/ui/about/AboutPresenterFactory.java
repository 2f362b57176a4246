/*
 * Creates a new AboutNavigator on every get() call, while the factory itself is a single shared
 * object reached through getInstance().
 */
package com.pririrex.minimed.fota.ui.about;

import dagger.internal.Factory;

public final class AboutPresenterFactory implements Factory
{
    public static AboutPresenterFactory getInstance()
    {
        return AboutPresenterFactory.SingletonHolder.INSTANCE;
    }

    public static AboutNavigator create()
    {
        return new AboutNavigator();
    }

    public AboutNavigator getNavigator()
    {
        return create();
    }

    @Override
    public Object get()
    {
        return getNavigator();
    }

    /**
     * JVM class initialization builds INSTANCE once, on the first getInstance() call.
     */
    private static final class SingletonHolder
    {
        private static final AboutPresenterFactory INSTANCE = new AboutPresenterFactory();

    }
}
