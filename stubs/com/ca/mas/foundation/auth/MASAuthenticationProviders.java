/*
 * Stand-in for the CA MAS SDK (com.ca.mas, not served by any registry): the sign-in providers
 * offered with a sign-in prompt.
 */
package com.ca.mas.foundation.auth;

import java.util.List;

public class MASAuthenticationProviders {
    private final List<MASAuthenticationProvider> providers;

    public MASAuthenticationProviders(List<MASAuthenticationProvider> providers) {
        this.providers = providers;
    }

    public List<MASAuthenticationProvider> getProviders() {
        return providers;
    }
}
