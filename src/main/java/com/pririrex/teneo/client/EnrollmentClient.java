package com.pririrex.teneo.client;

import com.pririrex.teneo.Utils;
import com.pririrex.teneo.callbacks.JsonResponseCallback;
import com.pririrex.teneo.callbacks.ModelCallback;
import com.pririrex.teneo.config.Config;
import com.pririrex.teneo.models.AuthorityRequest;
import com.pririrex.teneo.models.AuthorityResponse;
import com.pririrex.teneo.models.AuthorityType;
import com.pririrex.teneo.models.CertificateStatus;
import com.pririrex.teneo.models.Enrollment;
import com.pririrex.teneo.requests.AuthorityUpdateRequest;
import com.pririrex.teneo.requests.CertificateStatusCheckRequest;
import com.pririrex.teneo.requests.CompleteEnrollmentRequest;
import com.pririrex.teneo.requests.CreateEnrollmentRequest;
import com.pririrex.teneo.requests.GetEnrollmentRequest;
import com.pririrex.teneo.requests.PatchEnrollmentRequest;
import com.pririrex.teneo.requests.RemoteException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A client that grants access to the Teneo Device Enrollment endpoints.
 * <p>
 * You should use {@link Client#getEnrollmentClient()} on {@link Client#shared} to fetch the default shared enrollment client.
 */
public class EnrollmentClient extends ClientBase {
	public EnrollmentClient(Config config) {
		super(config);
	}

	/**
	 * Creates an enrollment server-side that can be used for device enrollment.
	 *
	 * @param csr        the CSR, already PEM encoded
	 * @param callback   this will be invoked when the creation is finished
	 */
	private void createEnrollment(String csr, final CreateEnrollmentCallback callback) throws JSONException {
		final CreateEnrollmentRequest request;
		try {
			request = new CreateEnrollmentRequest(getConfig(), csr);
		} catch(RemoteException e) {
			callback.failed(e);
			return;
		}

		// The model callback maps the parsed enrollment onto the creation callback.
		request.invokeWithModelResponse(Enrollment.class, new ModelCallback<Enrollment>() {
			@Override
			public void onComplete(Enrollment response) {
				callback.createdEnrollment(response);
			}

			@Override
			public void onFailure(Throwable error) {
				callback.failed(error);
			}
		});
	}

	/**
	 * Shared by status changes, and the state string is sent as given; failEnrollment uses it with
	 * "failed".
	 */
	private void updateEnrollment(final Enrollment enrollment, String state, String errorMessage, final UpdateEnrollmentCallback callback) throws JSONException {
		PatchEnrollmentRequest request = new PatchEnrollmentRequest(getConfig(), enrollment.getIdentifier(), state, errorMessage);
		request.invokeWithModelResponse(Enrollment.class, new ModelCallback<Enrollment>() {
			@Override
			public void onComplete(Enrollment response) {
				callback.updatedEnrollment(response);
			}

			@Override
			public void onFailure(Throwable error) {
				// On failure the enrollment passed in is reported, not a server copy.
				callback.failed(enrollment, error);
			}
		});
	}

	/**
	 * Checks the status of the provided device client-side certificate.
	 * <p>
	 * This might mean checking whether the certificate is still valid or it has been revoked.
	 *
	 * @param clientCertificate the client certificate encoded in a PKCS#7 DER blob
	 * @param callback          the callback to be notified about the result of this operation.
	 */
	public void checkCertificateStatus(byte[] clientCertificate, final CertificateStatusCheckCallback callback) throws JSONException {
		final CertificateStatusCheckRequest request;
		try {
			// The DER bytes are wrapped in PKCS7 PEM armor before sending; a RemoteException while
			// building goes to callback.failed and stops.
			request = new CertificateStatusCheckRequest(getConfig(), Utils.toPem(getConfig().getBase64Coder(), clientCertificate, "-----BEGIN PKCS7-----", "-----END PKCS7-----"));
		} catch(RemoteException e) {
			callback.failed(e);
			return;
		}

		request.invokeWithModelResponse(CertificateStatus.class, new ModelCallback<CertificateStatus>() {
			@Override
			public void onComplete(CertificateStatus response) {
				callback.checkedCertificateStatus(response);
			}

			@Override
			public void onFailure(Throwable error) {
				callback.failed(error);
			}
		});
	}

	/**
	 * Checks the status of an Enrollment.
	 *
	 * @param enrollment the enrollment to check
	 * @param callback   the callback to be notified about the result of this operation
	 */
	public void checkEnrollmentStatus(final Enrollment enrollment, final CheckEnrollmentStatusCallback callback) throws JSONException {
		// A JSONException from building the request propagates to the caller and is never routed
		// to the callback.
		GetEnrollmentRequest request = new GetEnrollmentRequest(getConfig(), enrollment.getIdentifier());
		request.invokeWithModelResponse(Enrollment.class, new ModelCallback<Enrollment>() {
			@Override
			public void onComplete(Enrollment response) {
				callback.checkedEnrollmentStatus(response);
			}

			@Override
			public void onFailure(Throwable error) {
				callback.failed(enrollment, error);
			}
		});
	}

	/**
	 * Completes an Enrollment by providing a client-certificate.
	 *
	 * @param enrollment the enrollment for which the certificate was signed
	 * @param certificate the actual certificate that should be encoded in PKCS#7 format
	 * @param callback the callback to be notified on the result of the operation
	 */
	public void completeEnrollment(final Enrollment enrollment, byte[] certificate, final CompleteEnrollmentCallback callback) throws JSONException {
		// PEM encoding happens before the request is built, so an encoding error is thrown and
		// never passed to the callback.
		String certificatePem = Utils.toPem(getConfig().getBase64Coder(), certificate, "-----BEGIN PKCS7-----", "-----END PKCS7-----");

		final CompleteEnrollmentRequest request;
		try {
			request = new CompleteEnrollmentRequest(getConfig(), enrollment.getIdentifier(), certificatePem);
		} catch(RemoteException e) {
			callback.failed(enrollment, e);
			return;
		}

		request.invokeWithModelResponse(Enrollment.class, new ModelCallback<Enrollment>() {
			@Override
			public void onComplete(Enrollment response) {
				callback.completedEnrollment(response);
			}

			@Override
			public void onFailure(Throwable error) {
				callback.failed(enrollment, error);
			}
		});
	}

	/**
	 * Creates an enrollment server-side that can be used for device enrollment.
	 *
	 * @param csr      the CSR that needs to be signed
	 * @param callback this will be invoked when the creation is finished
	 */
	public void createEnrollment(byte[] csr, final CreateEnrollmentCallback callback) throws JSONException {
		// The CSR is wrapped with PKCS7 armor labels, the same as the certificates.
		String certificatePem = Utils.toPem(getConfig().getBase64Coder(), csr, "-----BEGIN PKCS7-----", "-----END PKCS7-----");
		createEnrollment(certificatePem, callback);
	}

	/**
	 * Marks the enrollment as failed
	 *
	 * @param enrollment the enrollment to mark as failed
	 * @param errorReason the reason the enrollment failed
	 * @param callback the callback to be notified of the result of the operation
	 */
	public void failEnrollment(final Enrollment enrollment, String errorReason, final UpdateEnrollmentCallback callback) throws JSONException {
		updateEnrollment(enrollment, "failed", errorReason, callback);
	}

	/**
	 * Returns a list of authority data that consist of the requested latest authorities.
	 * <p>
	 * The list contains the updated firmware, certificate and registration authority if at least one were not the
	 * most up-to-date.
	 *
	 * @param currentAuthorities the current authorities and their versions
	 * @param callback The callback that will be notified of the result of the operation
	 */
	public void updateAuthorities(List<AuthorityRequest> currentAuthorities, final AuthorityUpdateCallback callback) throws JSONException {
		JSONObject requestData = new JSONObject();
		// Keys are the lowercased type names; duplicate types overwrite earlier entries, so only
		// the last one of each type is sent.
		for(AuthorityRequest entry : currentAuthorities) {
			String key = entry.getType().toString().toLowerCase();
			requestData.put(key, Utils.toPem(getConfig().getBase64Coder(), entry.getRequestData(), "-----BEGIN PKCS7-----", "-----END PKCS7-----"));
		}

		AuthorityUpdateRequest request = new AuthorityUpdateRequest(getConfig(), requestData);
		request.invokeWithJsonResponse(new JsonResponseCallback() {
			@Override
			public void onComplete(JSONObject response) throws JSONException {
				boolean shouldUpdate;
				// "update_required" wins over "should_update", and if neither is present no update
				// is assumed.
				if(response.has("update_required")) {
					shouldUpdate = response.getBoolean("update_required");
				} else if(response.has("should_update")) {
					shouldUpdate = response.getBoolean("should_update");
				} else {
					shouldUpdate = false;
				}

				if(shouldUpdate) {
					// Entries are added in registration, certificate, firmware order, and absent
					// fields are skipped.
					List<AuthorityResponse> authorityData = new ArrayList<>();

					String registration = Utils.extractPropFrom(response, "registration", String.class);
					if(registration != null) {
						// PEM text from the server is turned back into DER bytes before the
						// callback sees it.
						authorityData.add(new AuthorityResponse(AuthorityType.Registration, Utils.toDer(getConfig().getBase64Coder(), registration)));
					}

					String certificate = Utils.extractPropFrom(response, "certificate", String.class);
					if(certificate != null) {
						authorityData.add(new AuthorityResponse(AuthorityType.Certificate, Utils.toDer(getConfig().getBase64Coder(), certificate)));
					}

					String firmware = Utils.extractPropFrom(response, "firmware", String.class);
					if(firmware != null) {
						authorityData.add(new AuthorityResponse(AuthorityType.Firmware, Utils.toDer(getConfig().getBase64Coder(), firmware)));
					}

					callback.shouldUpdateAuthorities(authorityData);
				} else {
					callback.shouldNotUpdateAuthorities();
				}
			}

			@Override
			public void onFailure(Throwable error) {
				callback.failed(error);
			}
		});
	}
}
