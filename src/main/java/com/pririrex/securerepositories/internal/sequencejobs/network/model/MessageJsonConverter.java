/*
 * Parses the text carried by a web-socket event into a SequenceJobMessage with the injected Gson,
 * and turns such a message back into JSON text for sending.
 */
package com.pririrex.securerepositories.internal.sequencejobs.network.model;

import com.google.gson.Gson;
import com.pririrex.securerepositories.internal.websocket.WebSocketEvent;

public class MessageJsonConverter {
    private final Gson gson;

    public MessageJsonConverter(Gson gson) {
        this.gson = gson;
    }

    public SequenceJobMessage fromEvent(WebSocketEvent event) {
        return gson.fromJson(event.getMessage(), SequenceJobMessage.class);
    }

    public String serialize(SequenceJobMessage sequenceJobMsg) {
        return gson.toJson(sequenceJobMsg);
    }
}
