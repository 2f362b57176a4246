package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api;

/**
 * Dagger factory for class: {@link FirmwareUpdateResponseTransformer}
 */
public final class FirmwareUpdateResponseTransformerFactory implements dagger.internal.Factory {

    /**
     * Holder idiom: the instance is created lazily and thread-safely on first call to getInstance.
     */
    private static final class SingletonHolder {
        private static final FirmwareUpdateResponseTransformerFactory INSTANCE = new FirmwareUpdateResponseTransformerFactory();
    }

    /**
     * @return the shared instance of this factory
     */
    public static FirmwareUpdateResponseTransformerFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * @return a new {@link FirmwareUpdateResponseTransformer} object
     */
    public static FirmwareUpdateResponseTransformer create() {
        return new FirmwareUpdateResponseTransformer();
    }

    /**
     * @return an new {@link FirmwareUpdateResponseTransformer} object
     */
    public FirmwareUpdateResponseTransformer get() {
        // Each call yields a new transformer; the factory itself is the only shared object.
        return create();
    }

}
