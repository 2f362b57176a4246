/*
 * Hands out IeeeRcdlHandler objects, and getInstance returns one shared factory that needs no
 * dependencies; get, provideInstance and create each yield a new no-argument handler.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.server.deviceinfo;

import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.IeeeRcdlHandler;

public final class IeeeRcdlHandlerFactory implements dagger.internal.Factory {
    public static IeeeRcdlHandlerFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static IeeeRcdlHandler create() {
        return new IeeeRcdlHandler();
    }

    public IeeeRcdlHandler provideInstance() {
        return create();
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    /**
     * The JVM initializes this holder once, when getInstance first reads it.
     */
    private static final class Holder {
        private static final IeeeRcdlHandlerFactory INSTANCE = new IeeeRcdlHandlerFactory();
    }
}
