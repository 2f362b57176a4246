/*
 * Stand-in for the CA MAS SDK (com.ca.mas, not served by any registry): the configuration MAS.start
 * sets up, holding the msso JSON it was given and the security configuration of each trusted host.
 */
package com.ca.mas.foundation;

import android.net.Uri;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;

public class MASConfiguration {
    private static volatile MASConfiguration current = new MASConfiguration(null);

    private final JSONObject mssoConfiguration;
    private final Map<String, MASSecurityConfiguration> securityConfigurations = new LinkedHashMap<>();

    MASConfiguration(JSONObject mssoConfiguration) {
        this.mssoConfiguration = mssoConfiguration;
    }

    public static MASConfiguration getCurrentConfiguration() {
        return current;
    }

    static void setCurrentConfiguration(MASConfiguration configuration) {
        current = configuration;
    }

    public JSONObject getMssoConfiguration() {
        return mssoConfiguration;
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
