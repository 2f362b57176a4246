package com.pririrex.teneo.models;

import java.util.Arrays;
import java.util.Objects;

/**
 * Pairs an authority type with its payload; the array is stored as given, not copied, so later
 * changes to it show through.
 */
public class AuthorityRequest {

    private final AuthorityType type;
    private final byte[] requestData;

    public AuthorityRequest (AuthorityType type, byte[] data) {
        this.type = type;
        this.requestData = data;
    }

    /**
     * Compares payload contents, not array identity, so two requests with equal bytes and type are
     * equal.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AuthorityRequest that = (AuthorityRequest) o;
        return type == that.type && Arrays.equals(requestData, that.requestData);
    }

    /**
     * Returns the raw request data.  If the request data / body is in JSON format, it can be converted to a JSONObject:
     * JSONObject reqObject = new JSONObject(new String(request.getRequestData(), java.nio.charset.StandardCharsets.UTF_8));
     *
     * @return The raw byte array that contains an authority request payload.
     */
    public byte[] getRequestData() {
        return requestData;
    }

    public AuthorityType getType() {
        return type;
    }

    /**
     * Hashes the array by content to stay consistent with equals.
     */
    @Override
    public int hashCode() {
        int result = Objects.hash(type);
        result = 31 * result + Arrays.hashCode(requestData);
        return result;
    }

}
