/*
 * Adapts the callback-based PackageUpdateClient to RxJava types. Each public method wraps a
 * private helper in Maybe.create or Single.create, and the helper builds an anonymous callback
 * that forwards the client's result or failure to the emitter before calling the client. Nothing
 * reaches the client until subscription, and the work starts on the io scheduler. Failures
 * reported through callbacks pass through wrapError, which turns a 403 RemoteException into
 * InvalidDeviceTokenException, while exceptions thrown directly by a client call become a plain
 * TeneoException.
 */
package com.pririrex.minimed.teneo.api.packageupdate;

import com.pririrex.minimed.teneo.api.InvalidDeviceTokenException;
import com.pririrex.minimed.teneo.api.ReactiveRetryPolicy;
import com.pririrex.minimed.teneo.api.TeneoClientConfiguration;
import com.pririrex.minimed.teneo.api.TeneoException;
import com.pririrex.teneo.auth.ApiKeyAuthHandler;
import com.pririrex.teneo.client.PackageCommandCallback;
import com.pririrex.teneo.client.PackageDownloadCallback;
import com.pririrex.teneo.client.PackageUpdateClient;
import com.pririrex.teneo.client.PackageUpdateEligibilityCallback;
import com.pririrex.teneo.config.Config;
import com.pririrex.teneo.models.PackageCommand;
import com.pririrex.teneo.models.PackageVersion;
import com.pririrex.teneo.requests.RemoteException;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.net.URL;

public class PackageUpdateServiceImpl implements PackageUpdateService {

  private final PackageUpdateClient client;
  /**
   * Supplies the Maybe transformer used by getPackageVersion; downloadPackage and
   * getPackageCommand do not use it.
   */
  private final ReactiveRetryPolicy tokenProvider;

  PackageUpdateServiceImpl(final PackageUpdateClient client, final ReactiveRetryPolicy tokenProvider) {
    this.client = client;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public Maybe<PackageVersion> getPackageVersion(String packageIdentifier) {
    // Succeeds with the version when an update is offered, completes empty when not, or fails; the
    // retry policy's transformer is applied before subscribeOn.
    return Maybe
        .create((MaybeOnSubscribe<PackageVersion>) emitter -> checkEligibility(packageIdentifier, emitter))
        .compose(tokenProvider.maybeTransformer())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io());
  }

  private void checkEligibility(String packageIdentifier, MaybeEmitter emitter) {
    PackageUpdateEligibilityCallback callback = new PackageUpdateEligibilityCallback() {
      @Override
      public void shouldUpdatePackage(final PackageVersion version) {
        // Skips emitting once the subscriber has disposed; every callback in this class uses the
        // same guard.
        if (!emitter.isDisposed()) {
          emitter.onSuccess(version);
        }
      }

      @Override
      public void shouldNotUpdatePackage() {
        if (!emitter.isDisposed()) {
          emitter.onComplete();
        }
      }

      @Override
      public void failed(Throwable error) {
        if (!emitter.isDisposed()) {
          error = wrapError(error, "Failed to check update eligibility");
          emitter.onError(error);
        }
      }
    };
    try {
      client.checkPackageUpdateEligibility(packageIdentifier, callback);
    } catch (Exception e) {
      emitter.onError(new TeneoException("Client error while checking eligibility for update", e));
    }
  }

  @Override
  public Single<byte[]> downloadPackage(String packageIdentifier, String url) {
    // defer builds a fresh Single.create for each subscription; no retry-policy transformer is
    // applied here, unlike getPackageVersion.
    return Single.defer(
        () -> Single.create((SingleOnSubscribe<byte[]>) y -> downloadPackageTo(packageIdentifier, url, y))
    ).subscribeOn(io.reactivex.schedulers.Schedulers.io());
  }

  /**
   * Download package to the given {@link SingleEmitter} asynchronously.
   *
   * @param packageIdentifier package identifier.
   * @param url package URL
   * @param emitter the emitter.
   */
  private void downloadPackageTo(String packageIdentifier, String url, final SingleEmitter emitter) {
    PackageDownloadCallback callback = new PackageDownloadCallback() {
      public void onDownloaded(final byte[] data) {
        if (!emitter.isDisposed()) {
          emitter.onSuccess(data);
        }
      }

      @Override
      public void onComplete(byte[] result) {
        // The client's completion callback delegates to onDownloaded, so both paths emit the same
        // way.
        onDownloaded(result);
      }

      @Override
      public void onFailure(final Throwable error) {
        if (!emitter.isDisposed()) {
          emitter.onError(wrapError(error, "Failed to download package"));
        }
      }
    };
    try {
      // new URL throws MalformedURLException for text such as "not a url", and the catch below
      // reports it as a TeneoException with that cause.
      client.downloadPackage(packageIdentifier, new URL(url), callback);
    } catch (Exception e) {
      emitter.onError(new TeneoException("Client error while downloading package", e));
    }
  }

  @Override
  public Single<PackageCommand> getPackageCommand(
      final String packageIdentifier, final byte[] downloadedPackage) {
    // Like downloadPackage, this applies no retry-policy transformer, and the byte array goes to
    // the client as given.
    return Single.create((SingleOnSubscribe<PackageCommand>) y -> checkPackageStatusTo(packageIdentifier, downloadedPackage, y))
        .subscribeOn(io.reactivex.schedulers.Schedulers.io());
  }

  /**
   * Check the package status, notifying the given {@link SingleEmitter} asynchronously.
   *
   * @param packageIdentifier package identifier.
   * @param downloadedPackage downloaded package.
   * @param emitter the emitter.
   */
  private void checkPackageStatusTo(
      String packageIdentifier, byte[] downloadedPackage, final SingleEmitter emitter) {
    PackageCommandCallback callback = new PackageCommandCallback() {
      public void onStatus(final PackageCommand packageCommand) {
        if (!emitter.isDisposed()) {
          emitter.onSuccess(packageCommand);
        }
      }

      @Override
      public void onComplete(PackageCommand result) {
        onStatus(result);
      }

      @Override
      public void onFailure(final Throwable error) {
        if (!emitter.isDisposed()) {
          emitter.onError(wrapError(error, "Failed to check firmware status"));
        }
      }
    };
    try {
      client.checkPackageStatus(packageIdentifier, downloadedPackage, callback);
    } catch (Exception e) {
      emitter.onError(new TeneoException("Client error while checking package status", e));
    }
  }

  /**
   * Example: a RemoteException with status 403 and the message "Failed to download package" yields
   * InvalidDeviceTokenException("Failed to download package - invalid device token"); status 500,
   * or any other error type, yields a plain TeneoException with the message unchanged. Either way
   * the original error is kept as the cause.
   */
  private TeneoException wrapError(final Throwable error, final String message) {
    if (isInvalidDeviceToken(error)) {
      return new InvalidDeviceTokenException(message + " - invalid device token", error);
    }
    return new TeneoException(message, error);
  }

  private static boolean isInvalidDeviceToken(final Throwable error) {
    // instanceof is false for null, so a null error counts as not an invalid-token case.
    return (error instanceof RemoteException) && (((RemoteException) error).getStatusCode() == 403);
  }

  @Override
  public void setConfig(TeneoClientConfiguration clientConfiguration) {
    // The API key goes into an ApiKeyAuthHandler on the new Config; setServerCertificate is called
    // only when a certificate is present.
    Config config = new Config(clientConfiguration.getUrl(), new ApiKeyAuthHandler(clientConfiguration.getApiKey()));
    if (clientConfiguration.getCertificate() != null) {
      config.setServerCertificate(clientConfiguration.getCertificate());
    }
    client.setConfig(config);
  }
}
