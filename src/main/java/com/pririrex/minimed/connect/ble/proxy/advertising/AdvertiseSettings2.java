/*
 * Immutable set of advertising options: mode, transmit power level, timeout and a connectable
 * flag, filled in through the nested builder. The int arguments are boxed into wrapper fields,
 * which equals and hashCode compare by value, and the getters unbox them again.
 */
package com.pririrex.minimed.connect.ble.proxy.advertising;

import java.util.Objects;

public class AdvertiseSettings2 {

    /**
     * Always non-null, since the only constructor takes primitives.
     */
    private final Integer mode;
    private final Integer txPowerLevel;
    private final Integer timeout;
    private final Boolean isConnectable;

    /**
     *
     * @param mode configure the power in advertising
     * @param txPowerLevel control the transmission power level for the advertising
     * @param isConnectable advertise connectable or non-connectable
     * @param timeout limit advertising to a given amount of time.
     */
    public AdvertiseSettings2(int mode, int txPowerLevel, boolean isConnectable, int timeout) {
        this.mode = mode;
        this.txPowerLevel = txPowerLevel;
        this.timeout = timeout;
        this.isConnectable = isConnectable;
    }

    public int getMode() {
        return mode;
    }

    public int getTxPowerLevel() {
        return txPowerLevel;
    }

    public boolean isConnectable() {
        return isConnectable;
    }

    public int getTimeout() {
        return timeout;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AdvertiseSettings2 that = (AdvertiseSettings2) o;
        return Objects.equals(mode, that.mode) &&
                Objects.equals(txPowerLevel, that.txPowerLevel) &&
                Objects.equals(timeout, that.timeout) &&
                Objects.equals(isConnectable, that.isConnectable);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mode, txPowerLevel, timeout, isConnectable);
    }

    @Override
    public String toString() {
        return "AdvertiseSettingsProxyImpl{" +
                "mode=" + mode +
                ", txPowerLevel=" + txPowerLevel +
                ", timeout=" + timeout +
                ", isConnectable=" + isConnectable +
                '}';
    }

    /**
     * Every field starts at 0 or false, so build may be called at any point and unset options come
     * out as zero or false.
     */
    public static class AdvertiseSettingsBuilder {

        private int mode;
        private int txPowerLevel;
        private int timeout;
        private boolean isConnectable;

        /**
         * Values are stored as given; no setter here checks ranges.
         */
        public AdvertiseSettingsBuilder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public AdvertiseSettingsBuilder setConnectable(boolean isConnectable) {
            this.isConnectable = isConnectable;
            return this;
        }

        public AdvertiseSettings2 build() {
            // The constructor's third parameter is the boolean and its fourth the timeout, unlike
            // the field order above. Each call returns a new instance, so the builder can be
            // changed afterwards without affecting settings already built.
            return new AdvertiseSettings2(mode, txPowerLevel, isConnectable, timeout);
        }

        public AdvertiseSettingsBuilder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }


        /**
         * Set the transmission power level for the advertising.
         */
        public AdvertiseSettingsBuilder setTxPowerLevel(int txPowerLevel) {
            this.txPowerLevel = txPowerLevel;
            return this;
        }
    }
}
