/*
 * Stand-in for the CA MAS SDK (com.ca.mas, not served by any registry): the configuration MAS.start
 * sets up, holding the security configuration of each trusted host.
 */
package com.ca.mas.foundation;

import android.net.Uri;
import java.util.LinkedHashMap;
import java.util.Map;

public class MASConfiguration {
    private static volatile MASConfiguration current = new MASConfiguration();

    private final Map<String, MASSecurityConfiguration> securityConfigurations = new LinkedHashMap<>();

    MASConfiguration() {
    }

    public static MASConfiguration getCurrentConfiguration() {
        return current;
    }

    static void setCurrentConfiguration(MASConfiguration configuration) {
        current = configuration;
    }

    public synchronized void addSecurityConfiguration(MASSecurityConfiguration configuration) {
        securityConfigurations.put(hostKey(configuration.getHost()), configuration);
    }

    synchronized MASSecurityConfiguration findSecurityConfiguration(Uri uri) {
        return securityConfigurations.get(hostKey(uri));
    }

    private static String hostKey(Uri uri) {
        int port = uri.getPort();
        if (port == -1) {
            port = "https".equalsIgnoreCase(uri.getScheme()) ? 443 : 80;
        }
        return uri.getScheme() + "://" + uri.getHost() + ":" + port;
    }
}
