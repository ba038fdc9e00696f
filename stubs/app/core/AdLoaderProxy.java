// Stand-in for Unity Ads' SCAR ad loader proxy (com.unity3d.services internals), which no registry here serves.
package app.core;

public class AdLoaderProxy {
}
