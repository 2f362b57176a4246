package com.pririrex.teneo.models;

import java.util.Arrays;
import java.util.Objects;

/**
 * Pairs an authority type with its payload; the array is stored as given, not copied, so later
 * changes to it show through.
 */
public class AuthorityResponse {

    private final AuthorityType type;
    private final byte[] responseData;

    public AuthorityResponse (AuthorityType type, byte[] data) {
        this.type = type;
        this.responseData = data;
    }

    /**
     * Compares payload contents, not array identity, so two responses with equal bytes and type
     * are equal.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AuthorityResponse that = (AuthorityResponse) o;
        return type == that.type && Arrays.equals(responseData, that.responseData);
    }

    /**
     * Returns the raw response data.  If the response data / body is in JSON format, it can be converted to a JSONObject:
     * JSONObject resObject = new JSONObject(new String(response.getResponseData(), java.nio.charset.StandardCharsets.UTF_8));
     * @return The raw byte array that contains the response back to the device.
     */
    public byte[] getResponseData() {
        return responseData;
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
        result = 31 * result + Arrays.hashCode(responseData);
        return result;

    }

}
