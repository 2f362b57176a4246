package com.pririrex.teneo.client;

import com.pririrex.teneo.config.Config;

/**
 * Holds the configuration shared by the Teneo endpoint clients; every request reads it at the time
 * it is built, so a new config applies to the next request.
 */
public class ClientBase {

    private Config config;

    public ClientBase(Config config) {
        this.config = config;
    }

    public Config getConfig() {
        return config;
    }

    /**
     * Applies to requests built after this call. Requests that are already built keep the config
     * they read.
     */
    public void setConfig(Config config) {
        this.config = config;
    }
}
