// Stand-in for an internal of myTarget (com.my.target), an ad service that is not rebuilt here.
package com.my.target;

/** An ad section received from the ad server; the stand-in server sends none. */
public class n {
}
