package com.pririrex.minimed.connect.ble.api.gatt.client.exchange.controlpoint

/**
 * Data class representing the event object to track request/response events on control point endpoints.
 * @property type The type of event
 * @property response The response values from the device.
 */
data class ControlPointEvent<T : Any?>(val type: Type, val response: T? = null) {

    /**
     * Type of control point request/response events.
     */
    enum class Type {
        /**
         * Marks that a request went out; such events always carry a null response.
         */
        REQUEST_SENT,
        /**
         * Marks an answer from the device; the response may still be null if T allows it.
         */
        RESPONSE_RECEIVED
    }

    companion object {
        @JvmStatic
        fun <T> requestSent(): ControlPointEvent<T> = ControlPointEvent(
                type = Type.REQUEST_SENT,
                response = null
        )

        @JvmStatic
        fun <T> responseReceived(response: T): ControlPointEvent<T> = ControlPointEvent(
                type = Type.RESPONSE_RECEIVED,
                response = response
        )
    }
}
