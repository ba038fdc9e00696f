// Stand-in for the IAB Open Measurement SDK's creative type (the OM SDK copy these files come from is not served here).
package app.core;

public enum CreativeType {
    DEFINED_BY_JAVASCRIPT,
    HTML_DISPLAY,
    NATIVE_DISPLAY,
    VIDEO,
    AUDIO
}
