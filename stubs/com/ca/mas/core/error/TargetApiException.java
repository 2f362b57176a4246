/*
 * Stand-in for the CA MAS SDK (com.ca.mas, not served by any registry): the error MAS.invoke
 * reports when the target API answers with a status outside 2xx; it carries that response.
 */
package com.ca.mas.core.error;

import com.ca.mas.foundation.MASResponse;

public class TargetApiException extends Exception {
    private final MASResponse<?> response;

    public TargetApiException(MASResponse<?> response) {
        super("Target API responded " + response.getResponseCode() + " " + response.getResponseMessage());
        this.response = response;
    }

    public MASResponse<?> getResponse() {
        return response;
    }
}
