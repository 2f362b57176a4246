/*
 * Enrollment result read from JSON: a status, an optional error code and message, and a Base64
 * "response" that populate converts to DER bytes with the Config's coder. Fields absent from the
 * JSON keep their previous values, except errorMessage, which is reassigned from whatever the
 * "error" extraction returns.
 */
package com.pririrex.teneo.models;

import com.pririrex.teneo.Utils;
import com.pririrex.teneo.config.Config;

import java.util.Arrays;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class Enrollment extends BaseModel {

    public enum Status {
        Started,
        Issued,
        Complete,
        Failed
    }

    private Status status;
    private int errorCode;
    private String errorMessage;
    private byte[] response;

    public Enrollment() {}
    public Enrollment(Status status, int errorCode, String errorMessage, byte[] response) {
        this.status = status;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.response = response;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Enrollment that = (Enrollment) o;
        // Equality ignores the inherited identifier and compares the response bytes by content.
        return errorCode == that.errorCode && status == that.status && errorMessage.equals(that.errorMessage) && Arrays.equals(response, that.response);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public byte[] getResponse() {
        return response;
    }

    public Status getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        int result = Objects.hash(status, errorCode, errorMessage);
        result = 31 * result + Arrays.hashCode(response);
        return result;
    }

    @Override
    public void populate(Config config, JSONObject jo) throws JSONException {
        super.populate(config, jo);
        String s = (String) Utils.extractPropFrom(jo, "status", String.class);
        // An unrecognised or missing status string keeps the current status, which is null on an
        // instance built with the no-argument constructor.
        status = s == null ? status : switch (s) {
            case "started" -> Enrollment.Status.Started;
            case "issued" -> Enrollment.Status.Issued;
            case "complete" -> Enrollment.Status.Complete;
            case "failed" -> Enrollment.Status.Failed;
            default -> status;
        };
        // errorCode stays 0 on a fresh instance when no error code is extracted.
        Integer erc = (Integer) Utils.extractPropFrom(jo, "error_code", int.class);
        if(erc != null) {
            errorCode = erc;
        }
        errorMessage = (String) Utils.extractPropFrom(jo, "error", String.class);
        // The response string goes to Utils.toDer together with config.getBase64Coder(), so config
        // must be non-null whenever "response" is present.
        s = (String) Utils.extractPropFrom(jo, "response", String.class);
        if(s != null) {
            response = Utils.toDer(config.getBase64Coder(), s);
        }
    }
}
