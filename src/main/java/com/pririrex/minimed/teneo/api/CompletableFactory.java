/*
 * Dagger factory whose get() returns a new RetryWithDelayPolicy on every call, through provide()
 * and createCompletable(); callers reach one shared factory through getInstance().
 */
package com.pririrex.minimed.teneo.api;

public final class CompletableFactory implements dagger.internal.Factory<RetryWithDelayPolicy> {

    /**
     * The instance of this class is a singleton.
     *
     * @return the instance
     */
    public static CompletableFactory getInstance() {
        return CompletableFactoryHolder.INSTANCE;
    }

    public static RetryWithDelayPolicy createCompletable() {
        return new RetryWithDelayPolicy();
    }

    /**
     * This holder class loads on the first getInstance() call, so INSTANCE is created lazily and
     * only once, and class loading makes that thread-safe.
     */
    private static final class CompletableFactoryHolder {

        private static final CompletableFactory INSTANCE = new CompletableFactory();

    }

    public RetryWithDelayPolicy provide() {
        return createCompletable();
    }

    @Override
    public RetryWithDelayPolicy get() {
        return provide();
    }
}
