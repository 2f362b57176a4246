/*
 * Holds eight device-information values as read-only properties. The mutable Builder takes them
 * one setter at a time, in any order; each setter returns the builder so calls chain, and build
 * copies the current fields into a new DeviceInfo.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model

/**
 * The pump's device information, as read from its Device Information service.
 */
data class DeviceInfo(
    val manufacturerName: String,
    val modelNumber: String,
    val serialNumber: String,
    val hardwareRevision: String,
    val firmwareRevision: String,
    val softwareRevision: String,
    val systemId: SystemId,
    val pnpId: PnpId
) {

    /**
     * Collects the characteristics as they are read.
     */
    class Builder {
        /**
         * These lateinit fields have no default, so build throws
         * UninitializedPropertyAccessException if any of the eight was never set, rather than
         * giving a partial DeviceInfo.
         */
        private lateinit var manufacturerName: String
        private lateinit var modelNumber: String
        private lateinit var serialNumber: String
        private lateinit var hardwareRevision: String
        private lateinit var firmwareRevision: String
        private lateinit var softwareRevision: String
        private lateinit var systemId: SystemId
        private lateinit var pnpId: PnpId

        fun manufacturerName(value: String) = apply { manufacturerName = value }

        fun modelNumber(value: String) = apply { modelNumber = value }

        fun serialNumber(value: String) = apply { serialNumber = value }

        fun hardwareRevision(value: String) = apply { hardwareRevision = value }

        fun firmwareRevision(value: String) = apply { firmwareRevision = value }

        fun softwareRevision(value: String) = apply { softwareRevision = value }

        fun systemId(value: SystemId) = apply { systemId = value }

        fun pnpId(value: PnpId) = apply { pnpId = value }

        /**
         * The builder can be reused: calling a setter again keeps only the last value, and a
         * second build returns a new instance while earlier ones keep theirs.
         */
        fun build() = DeviceInfo(
            manufacturerName, modelNumber, serialNumber, hardwareRevision,
            firmwareRevision, softwareRevision, systemId, pnpId
        )
    }
}
