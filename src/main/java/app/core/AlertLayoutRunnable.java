/*
 * Runnable that, when run, recomputes the scroll indicators of a controller's scroll view from two
 * captured views, so that update can be posted to run later.
 */
package app.core;

import android.view.View;


public final class AlertLayoutRunnable implements Runnable {
    public final AlertController controller;
    public final View view;
    public final View anchor;

    public AlertLayoutRunnable(AlertController alertController, View view, View view2) {
        this.controller = alertController;
        this.view = view;
        this.anchor = view2;
    }

    @Override
    public final void run() {
        AlertController.manageScrollIndicators(controller.scrollView, view, anchor);
    }
}
