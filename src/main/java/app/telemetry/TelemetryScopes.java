/*
 * Holds the CLIENT_TELEMETRY Play services Feature at version 1, and a one-element array
 * containing that same object.
 */
package app.telemetry;

import com.google.android.gms.common.Feature;

public abstract class TelemetryScopes {
    public static final Feature clientTelemetry;
    public static final Feature[] scopes;

    static {
        Feature scope = new Feature("CLIENT_TELEMETRY", 1L);
        clientTelemetry = scope;
        scopes = new Feature[]{scope};
    }
}
