// Stand-in for the Adjust SDK (com.adjust.sdk), a tracking service that is not rebuilt here.
package com.adjust.sdk;

public class AdjustAttribution {
}
