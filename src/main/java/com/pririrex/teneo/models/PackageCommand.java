/*
 * Package command read from JSON: the action to take, an error code and message, a download URL,
 * and whether the package was downloaded before. The no-argument constructor starts at Action.None
 * with errorCode -1, and populate keeps these when the matching keys are missing or unrecognised.
 */
package com.pririrex.teneo.models;

import com.pririrex.teneo.Utils;
import com.pririrex.teneo.config.Config;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageCommand extends BaseModel {
    public enum Action {
        Download,
        Confirm,
        Cancel,
        None
    }
    private Action action;
    private int errorCode;
    private String errorMessage;
    private String downloadUrl;
    private boolean previouslyDownloaded;

    public PackageCommand() {
        this.action = Action.None;
        this.errorCode = -1;
    }
    public PackageCommand(Action action, int errorCode, String errorMessage, String downloadUrl) {
        this.action = action;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.downloadUrl = downloadUrl;
        // previouslyDownloaded is not a constructor parameter, so instances built this way always
        // start with it false.
        previouslyDownloaded = false;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PackageCommand that = (PackageCommand) o;
        // Equality ignores the inherited identifier.
        return errorCode == that.errorCode && previouslyDownloaded == that.previouslyDownloaded && action == that.action && errorMessage.equals(that.errorMessage) && downloadUrl.equals(that.downloadUrl);
    }

    public Action getAction() {
        return action;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public int hashCode() {
        return Objects.hash(action, errorCode, errorMessage, downloadUrl, previouslyDownloaded);
    }

    public boolean isPreviouslyDownloaded() {
        return previouslyDownloaded;
    }

    @Override
    public void populate(Config config, JSONObject jo) throws JSONException {
        super.populate(config, jo);
        // "no_action" maps explicitly to None; any other unknown command keeps the current action.
        String a = (String) Utils.extractPropFrom(jo, "command", String.class);
        action = a == null ? action : switch (a) {
            case "cancel" -> Action.Cancel;
            case "download" -> Action.Download;
            case "confirm" -> Action.Confirm;
            case "no_action" -> Action.None;
            default -> action;
        };

        Integer ec = (Integer) Utils.extractPropFrom(jo, "error_code", Integer.class);
        if(ec != null) {
            errorCode = ec;
        }

        // Assigned on every call, unlike the fields guarded by null checks or has().
        errorMessage = (String) Utils.extractPropFrom(jo, "error", String.class);

        // When both keys are present, download_url is read second and overrides object_url.
        if(jo.has("object_url")) {
            downloadUrl = (String) Utils.extractPropFrom(jo, "object_url", String.class);
        }
        if(jo.has("download_url")) {
            downloadUrl = (String) Utils.extractPropFrom(jo, "download_url", String.class);
        }
        // getBoolean throws JSONException when the value cannot be read as a boolean; an absent
        // key leaves the flag unchanged.
        if(jo.has("previously_downloaded")) {
            previouslyDownloaded = jo.getBoolean("previously_downloaded");
        }
    }

}
