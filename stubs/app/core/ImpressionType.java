// Stand-in for the IAB Open Measurement SDK's impression type (the OM SDK copy these files come from is not served here).
package app.core;

public enum ImpressionType {
    BEGIN_TO_RENDER
}
