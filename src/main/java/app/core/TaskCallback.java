package app.core;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/**
 * Completion listener for Play Core tasks, selected by kind. Kind 2 follows the in-app review
 * flow (ClickActionListener): Play reports only that the flow ended, never whether a review was
 * written, so the app goes on either way.
 */
public final class TaskCallback implements OnCompleteListener {
    public final int kind;

    public TaskCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
    }
}
