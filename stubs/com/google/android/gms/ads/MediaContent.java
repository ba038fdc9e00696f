// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves.
package com.google.android.gms.ads;

import androidx.annotation.Nullable;

public interface MediaContent {
    @Nullable
    VideoController getVideoController();
}
