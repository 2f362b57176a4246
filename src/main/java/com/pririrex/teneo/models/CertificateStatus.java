/*
 * Device certificate state read from a JSON status object. The device and issuer substatus strings
 * map onto the Status enum, "status" gives validity, and "should_enroll" says whether to enroll
 * again. The no-argument constructor starts both statuses at Unknown, so populate leaves them
 * there when their keys are absent.
 */
package com.pririrex.teneo.models;

import com.pririrex.teneo.Utils;
import com.pririrex.teneo.config.Config;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class CertificateStatus extends BaseModel {
    private boolean shouldEnroll;
    private boolean valid;

    public enum Status {
        Revoked,
        Disabled,
        PreviouslyRenewed,
        ExpiredBeyondGracePeriod,
        Expired,
        NearingExpiration,
        SelfSigned,
        CAOutOfDate,
        Current,
        Unknown
    }
    /**
     * status describes the device certificate and issuerStatus its issuer's; both use the same
     * enum.
     */
    private Status status;
    private Status issuerStatus;

    public CertificateStatus(Status status, Status issuerStatus, boolean shouldEnroll, boolean valid) {
        this.status = status;
        this.issuerStatus = issuerStatus;
        this.shouldEnroll = shouldEnroll;
        this.valid = valid;
    }

    public CertificateStatus() {
        status = Status.Unknown;
        issuerStatus = Status.Unknown;
    }
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CertificateStatus that = (CertificateStatus) o;
        // Equality covers all four fields but not the identifier inherited from BaseModel.
        return shouldEnroll == that.shouldEnroll
                && valid == that.valid
                && status == that.status
                && issuerStatus == that.issuerStatus;

    }

    public Status getIssuerStatus() {
        return issuerStatus;
    }

    public Status getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, issuerStatus, shouldEnroll, valid);
    }

    public boolean isValid() {
        return valid;
    }

    @Override
    public void populate(Config config, JSONObject jo) throws JSONException {
        super.populate(config, jo);

        // Replaced only when the key is present and extracts as non-null. Any unrecognised string
        // becomes Unknown instead of keeping the previous value, and both "current" and "active"
        // map to Current.
        if(jo.has("device_substatus")) {
            String ds = (String) Utils.extractPropFrom(jo, "device_substatus", String.class);
            status = ds == null ? status : switch (ds) {
                case "current", "active" -> Status.Current;
                case "expired" -> Status.Expired;
                case "expired_beyond_graceperiod" -> Status.ExpiredBeyondGracePeriod;
                case "previously_renewed" -> Status.PreviouslyRenewed;
                case "nearing_expiration" -> Status.NearingExpiration;
                case "self_signed" -> Status.SelfSigned;
                case "ca_out_of_date" -> Status.CAOutOfDate;
                case "disabled" -> Status.Disabled;
                case "revoked" -> Status.Revoked;
                default -> Status.Unknown;
            };
        }
        // Same mapping as device_substatus, applied to the issuer's certificate.
        if(jo.has("issuing_substatus")) {
            String ds = (String) Utils.extractPropFrom(jo, "issuing_substatus", String.class);
            issuerStatus = ds == null ? issuerStatus : switch (ds) {
                case "current", "active" -> Status.Current;
                case "expired" -> Status.Expired;
                case "expired_beyond_graceperiod" -> Status.ExpiredBeyondGracePeriod;
                case "previously_renewed" -> Status.PreviouslyRenewed;
                case "nearing_expiration" -> Status.NearingExpiration;
                case "self_signed" -> Status.SelfSigned;
                case "ca_out_of_date" -> Status.CAOutOfDate;
                case "disabled" -> Status.Disabled;
                case "revoked" -> Status.Revoked;
                default -> Status.Unknown;
            };
        }
        // Unlike the substatuses, these two keys are read without a has() check. valid is true
        // only for the exact, case-sensitive string "valid", so "Valid" or "invalid" both give
        // false.
        String s = (String) Utils.extractPropFrom(jo, "status", String.class);
        valid = s.equals("valid");
        shouldEnroll = (Boolean) Utils.extractPropFrom(jo, "should_enroll", Boolean.class);
    }

    public boolean shouldEnroll() {
        return shouldEnroll;
    }
}
