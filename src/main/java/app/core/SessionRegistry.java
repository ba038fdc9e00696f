package app.core;

import java.util.ArrayList;

/**
 * Written for the copies: stands in for the IAB Open Measurement SDK's registry of ad sessions (the OM SDK copy these files come from is not served here).
 */
public final class SessionRegistry {
    public static final SessionRegistry INSTANCE = new SessionRegistry();

    public final ArrayList<AdSession> sessions = new ArrayList<>();
}
