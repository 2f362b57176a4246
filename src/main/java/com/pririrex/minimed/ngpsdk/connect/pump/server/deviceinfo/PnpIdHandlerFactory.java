/*
 * Serves PnpIdHandler objects through one lazily created factory; the handler takes no inputs, so
 * get, provideInstance and create each just build a new one.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.server.deviceinfo;

import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.PnpIdHandler;

public final class PnpIdHandlerFactory implements dagger.internal.Factory {
    public static PnpIdHandlerFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static PnpIdHandler create() {
        return new PnpIdHandler();
    }

    public PnpIdHandler provideInstance() {
        return create();
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    /**
     * Created once by the JVM on first access from getInstance.
     */
    private static final class Holder {
        private static final PnpIdHandlerFactory INSTANCE = new PnpIdHandlerFactory();
    }
}
