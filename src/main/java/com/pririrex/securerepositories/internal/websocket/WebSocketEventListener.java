/*
 * Callback receiving each WebSocketEvent dispatched by a web-socket client.
 */
package com.pririrex.securerepositories.internal.websocket;

public interface WebSocketEventListener {
    void onEvent(WebSocketEvent event);
}
