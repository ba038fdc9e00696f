// Stand-in for the IAB Open Measurement SDK's ad session context (the OM SDK copy these files come from is not served here).
package app.core;

public class SessionContext {
}
