// Stand-in for the IAB Open Measurement SDK's owner of impressions and media events (the OM SDK copy these files come from is not served here).
package app.core;

public enum Owner {
    NATIVE,
    NONE
}
