// Stand-in for an ad SDK's transaction type (R8 name j02), which EventLogger scopes its calls to; the SDK is not identified and no registry here serves it.
package app.core;

public class j02 {
}
