/*
 * Reactive contract for secure sessions keyed by SecureSessionType: opening and token requests
 * resolve to one value or an error, lookups may finish with no value via Maybe, and closing calls
 * only signal completion.
 */
package com.pririrex.minimed.ngpsdk.securesession.api;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public interface SecureSessionApi {

    Single<SecureSessionEvent> openSession(SecureSessionType secureSessionType);

    Completable stopAll();

    Completable closeSession(SecureSessionType secureSessionType);

    Maybe<SecureSessionEvent> restoreSession(SecureSessionType secureSessionType);

    Maybe<SecureSessionEvent> findSession(SecureSessionType secureSessionType);

    Single<SecureSessionToken> requestToken(SecureSessionType secureSessionType);

}
