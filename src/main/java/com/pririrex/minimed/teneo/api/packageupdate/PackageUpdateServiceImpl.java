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

import io.reactivex.aa;
import io.reactivex.m;
import io.reactivex.n;
import io.reactivex.p;
import io.reactivex.x;
import io.reactivex.y;

import java.net.URL;

/**
 * Adapts the callback-based PackageUpdateClient to reactive types, turning every failure into a
 * TeneoException.
 */
public class PackageUpdateServiceImpl implements PackageUpdateService {

  private final PackageUpdateClient client;
  private final ReactiveRetryPolicy tokenProvider;

  PackageUpdateServiceImpl(final PackageUpdateClient client, final ReactiveRetryPolicy tokenProvider) {
    this.client = client;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public m<PackageVersion> getPackageVersion(String packageIdentifier) {
    // The eligibility call goes through the token retry transformer and runs on the io scheduler.
    return m
        .a((p<PackageVersion>) emitter -> checkEligibility(packageIdentifier, emitter))
        .a(tokenProvider.observableTransformer())
        .b(io.reactivex.e.a.b());
  }

  /**
   * Every callback checks isDisposed so a reply that arrives after the subscriber leaves is
   * dropped rather than emitted.
   */
  private void checkEligibility(String packageIdentifier, n emitter) {
    PackageUpdateEligibilityCallback callback = new PackageUpdateEligibilityCallback() {
      @Override
      public void shouldUpdatePackage(final PackageVersion version) {
        if (!emitter.isDisposed()) {
          emitter.a(version);
        }
      }

      @Override
      public void shouldNotUpdatePackage() {
        if (!emitter.isDisposed()) {
          // Completes the Maybe with no value; downstream sees this as nothing to update.
          emitter.a();
        }
      }

      @Override
      public void failed(Throwable error) {
        if (!emitter.isDisposed()) {
          // A 403 becomes InvalidDeviceTokenException here, which the retry transformer can tell
          // apart from other failures.
          error = wrapError(error, "Failed to check update eligibility");
          emitter.a(error);
        }
      }
    };
    try {
      client.checkPackageUpdateEligibility(packageIdentifier, callback);
    } catch (Exception e) {
      // A synchronous throw from the client is reported as an error instead of escaping the
      // subscribe call.
      emitter.a(new TeneoException("Client error while checking eligibility for update", e));
    }
  }

  @Override
  public x<byte[]> downloadPackage(String packageIdentifier, String url) {
    // Deferred, so each subscription starts a new download; unlike the other calls it skips the
    // token retry transformer.
    return x.a(
        () -> x.a((aa<byte[]>) y -> downloadPackageTo(packageIdentifier, url, y))
    ).b(io.reactivex.e.a.b());
  }

  /**
   * Download package to the given {@link y} asynchronously.
   *
   * @param packageIdentifier package identifier.
   * @param url package URL
   * @param emitter the emitter.
   */
  private void downloadPackageTo(String packageIdentifier, String url, final y emitter) {
    PackageDownloadCallback callback = new PackageDownloadCallback() {
      public void onDownloaded(final byte[] data) {
        if (!emitter.isDisposed()) {
          emitter.a(data);
        }
      }

      @Override
      public void onComplete(Object result) {
        // The result is cast to byte[] without a check; any other type throws ClassCastException
        // inside the callback.
        onDownloaded((byte[]) result);
      }

      @Override
      public void onFailure(final Throwable error) {
        if (!emitter.isDisposed()) {
          emitter.a(wrapError(error, "Failed to download package"));
        }
      }
    };
    try {
      // A malformed url makes new URL throw, and that is reported as the client error below.
      client.downloadPackage(packageIdentifier, new URL(url), callback);
    } catch (Exception e) {
      emitter.a(new TeneoException("Client error while downloading package", e));
    }
  }

  @Override
  public x<PackageCommand> getPackageCommand(
      final String packageIdentifier, final byte[] downloadedPackage) {
    // Not wrapped by the token retry transformer, so a 403 here surfaces straight to the caller.
    return x.a((aa<PackageCommand>) y -> checkPackageStatusTo(packageIdentifier, downloadedPackage, y))
        .b(io.reactivex.e.a.b());
  }

  /**
   * Check the package status, notifying the given {@link y} asynchronously.
   *
   * @param packageIdentifier package identifier.
   * @param downloadedPackage downloaded package.
   * @param emitter the emitter.
   */
  private void checkPackageStatusTo(
      String packageIdentifier, byte[] downloadedPackage, final y emitter) {
    PackageCommandCallback callback = new PackageCommandCallback() {
      public void onStatus(final PackageCommand packageCommand) {
        if (!emitter.isDisposed()) {
          emitter.a(packageCommand);
        }
      }

      @Override
      public void onComplete(Object result) {
        // The result is cast without a check; any other type throws ClassCastException inside the
        // callback.
        onStatus((PackageCommand) result);
      }

      @Override
      public void onFailure(final Throwable error) {
        if (!emitter.isDisposed()) {
          emitter.a(wrapError(error, "Failed to check firmware status"));
        }
      }
    };
    try {
      client.checkPackageStatus(packageIdentifier, downloadedPackage, callback);
    } catch (Exception e) {
      emitter.a(new TeneoException("Client error while checking package status", e));
    }
  }

  /**
   * Only the three package update paths use this mapping; other services always wrap in a plain
   * TeneoException.
   */
  private TeneoException wrapError(final Throwable error, final String message) {
    if (isInvalidDeviceToken(error)) {
      return new InvalidDeviceTokenException(message + " - invalid device token", error);
    }
    return new TeneoException(message, error);
  }

  private static boolean isInvalidDeviceToken(final Throwable error) {
    // Only an HTTP 403 from a RemoteException counts; other status codes and exception types stay
    // generic.
    return (error instanceof RemoteException) && (((RemoteException) error).getStatusCode() == 403);
  }

  @Override
  public void setConfig(TeneoClientConfiguration clientConfiguration) {
    // A new Config with API-key auth replaces the whole client configuration, including any
    // certificate set earlier.
    Config config = new Config(clientConfiguration.getUrl(), new ApiKeyAuthHandler(clientConfiguration.getApiKey()));
    // With a null certificate, no server certificate is set on the new Config.
    if (clientConfiguration.getCertificate() != null) {
      config.setServerCertificate(clientConfiguration.getCertificate());
    }
    client.setConfig(config);
  }
}
