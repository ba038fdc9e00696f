// Stand-in for myTarget (com.my.target), an ad service that is not rebuilt here.
package com.my.target.common;

import android.app.Activity;

public class MyTargetActivity extends Activity {
}
