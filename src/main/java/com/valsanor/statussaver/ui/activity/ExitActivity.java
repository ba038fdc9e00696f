/*
 * Exit screen that logs its display, ignores the back button and ends the app's task after about
 * four seconds.
 */
package com.valsanor.statussaver.ui.activity;

import android.os.CountDownTimer;

import kotlin.Pair;
import app.core.FragmentExtensions;
import app.core.HostActivity;

import com.wa.status.saver.downloadstatus.video.image.R;

public final class ExitActivity extends HostActivity {
    /**
     * A four-second countdown with one-second ticks that do nothing; on finish, finishAffinity
     * ends this activity and those below it in the task.
     */
    public final CountDownTimer exitTimer = new CountDownTimer(4000L, 1000L) {
        @Override
        public final void onFinish() {
            finishAffinity();
        }

        @Override
        public final void onTick(final long n) {
        }
    };

    public ExitActivity() {
        super(R.layout.a2);
    }

    @Override
    public final void initView() {
        this.exitTimer.start();
        FragmentExtensions.logEvent(this, 1, new Pair<>("action_name", "exit_activity"));
    }

    @Override
    public final void initListener() {
    }

    /**
     * Left empty, so the back button cannot leave the screen early.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from firing after the activity is destroyed.
        this.exitTimer.cancel();
    }

}
