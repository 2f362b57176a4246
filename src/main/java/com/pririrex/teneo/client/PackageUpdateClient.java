package com.pririrex.teneo.client;

import com.pririrex.teneo.callbacks.ModelCallback;
import com.pririrex.teneo.config.Config;
import com.pririrex.teneo.models.PackageVersion;
import com.pririrex.teneo.requests.CheckPackageUpdateEligibilityRequest;
import com.pririrex.teneo.requests.DownloadPackageRequestObjectRequest;
import com.pririrex.teneo.requests.PackageStatusRequest;
import com.pririrex.teneo.requests.RemoteException;

import java.net.URL;

import org.json.JSONException;

/**
 * A client that can be used to access Teneo package update endpoints.
 */
public class PackageUpdateClient extends ClientBase {

    public PackageUpdateClient(Config config) {
        super(config);
    }

    /**
     * Checks the status of the provided package.
     *
     * @param packageIdentifier the identifier of the package that should be checked
     * @param sessionData the secure session data
     * @param callback the callback to be notified about the result of the operation
     */
    public void checkPackageStatus(String packageIdentifier, byte[] sessionData, PackageCommandCallback callback) throws JSONException {
        // The session bytes are passed straight to the request, and the callback is given as is.
        PackageStatusRequest request = new PackageStatusRequest(getConfig(), packageIdentifier, sessionData);
        request.invokeForPackageCommandResponse(callback);
    }

    /**
     * Checks whether an update is available for the provided package identifier.
     *
     * @param packageIdentifier the identifier of the package to check
     * @param callback the callback to be notified about the result of the operation
     */
    public void checkPackageUpdateEligibility(String packageIdentifier, final PackageUpdateEligibilityCallback callback) throws JSONException {
        CheckPackageUpdateEligibilityRequest request = new CheckPackageUpdateEligibilityRequest(getConfig(), packageIdentifier);
        request.invokeWithModelResponse(PackageVersion.class, new ModelCallback<PackageVersion>() {
            @Override
            public void onComplete(PackageVersion packageVersion) {
                callback.shouldUpdatePackage(packageVersion);
            }

            @Override
            public void onFailure(Throwable error) {
                // A 404 means no update is available rather than an error, so it goes to
                // shouldNotUpdatePackage.
                if (error instanceof RemoteException && ((RemoteException) error).getStatusCode() == 404) {
                    callback.shouldNotUpdatePackage();
                } else {
                    callback.failed(error);
                }
            }
        });
    }

    /**
     * Downloads the package contents.
     * <p>
     * The package references needs to be provided before by {@link #checkPackageUpdateEligibility(String, PackageUpdateEligibilityCallback)} API.
     *
     * @param packageIdentifier the identifier of the package to check
     * @param packageURI the "location" of the package
     * @param callback the callback to be notified about the result of the operation
     */
    public void downloadPackage(String packageIdentifier, URL packageURI, PackageDownloadCallback callback) throws JSONException {
        // The package is fetched from the given URL, so it should come from an earlier eligibility
        // result.
        DownloadPackageRequestObjectRequest request = new DownloadPackageRequestObjectRequest(getConfig(), packageURI, packageIdentifier);
        request.invokeForByteArray(callback);
    }
}
