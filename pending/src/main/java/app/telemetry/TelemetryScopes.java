package app.telemetry;

import features.TelemetryChannel;

/**
 * Holds the single telemetry channel; scopes lists the same channel for callers that need an
 * array.
 */
public abstract class TelemetryScopes {
    public static final TelemetryChannel clientTelemetry;
    public static final TelemetryChannel[] scopes;

    static {
        TelemetryChannel scope = new TelemetryChannel(1L, "CLIENT_TELEMETRY");
        clientTelemetry = scope;
        scopes = new TelemetryChannel[]{scope};
    }
}
