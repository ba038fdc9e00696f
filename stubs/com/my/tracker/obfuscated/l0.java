// Stand-in for an internal of myTracker (com.my.tracker), the tracking library of the myTarget ad service, which is not rebuilt here.
package com.my.tracker.obfuscated;

public class l0 {
}
