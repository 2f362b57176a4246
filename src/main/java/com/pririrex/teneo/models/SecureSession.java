/*
 * Secure session state read from JSON: a status mapped through statusFor and an expiry time parsed
 * from an ISO-8601 instant string. populate takes the status from "status" or "session_status",
 * and falls back to the epoch when the expiration text cannot be parsed.
 */
package com.pririrex.teneo.models;

import com.pririrex.teneo.Utils;
import com.pririrex.teneo.config.Config;

import java.time.DateTimeException;
import java.time.Instant;
import java.util.Date;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class SecureSession extends BaseModel {

    public enum Status {
        Secured,
        Failed,
        InProgress
    }
    private Date expires;
    private Status status;

    public SecureSession() {
    }
    public SecureSession(Status status, Date expires) {
        this.status = status;
        this.expires = expires;
    }

    /**
     * Any value other than "secured" or "failed", null included, counts as InProgress, so an
     * unknown value never yields Failed.
     */
    public static Status statusFor(String value) {
        return value == null ? Status.InProgress : switch (value) {
            case "secured" -> Status.Secured;
            case "failed" -> Status.Failed;
            default -> Status.InProgress;
        };
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SecureSession that = (SecureSession) o;
        return status == that.status && expires.equals(that.expires);
    }

    public Date getExpires() {
        return expires;
    }

    public Status getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, expires);
    }

    @Override
    public void populate(Config config, JSONObject jo) throws JSONException {
        super.populate(config, jo);
        if(jo.has("status")) {
            String s = (String) Utils.extractPropFrom(jo, "status", String.class);
            status = statusFor(s);
        }
        // Checked after "status", so session_status wins when both keys are present.
        if(jo.has("session_status")){
            String s = (String) Utils.extractPropFrom(jo, "session_status", String.class);
            status = statusFor(s);
        }

        if(jo.has("expiration")) {
            String e = (String) Utils.extractPropFrom(jo, "expiration", String.class);
            try {
                // Instant.parse expects an ISO-8601 instant in UTC, ending in "Z". A parse failure
                // prints the stack trace and sets expires to new Date(0), the epoch.
                expires = Date.from(Instant.parse(e));
            } catch (DateTimeException ie) {
                ie.printStackTrace();
                expires = new Date(0);
            }
        }
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
