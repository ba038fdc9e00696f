/*
 * Handles clicks for a StatusFragment, with the action chosen by the id given at construction. Id
 * 0 opens a StatusTypeDialog for the current app's action name, and 1 shows an OptionsDialog. Id 2
 * launches the current app or opens its store page, and 3 moves the pager to the fragment's
 * selected page. Any other id hides a view, closes the drawer, logs an event and shows a
 * StartDialog. The app-related branches read the current app from the fragment's setting view
 * model each time.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.wa.status.saver.downloadstatus.video.image.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class ClickHandler2 implements View.OnClickListener {
    public final int id;
    public final StatusFragment fragment;

    public ClickHandler2(StatusFragment statusFragment, int i) {
        this.id = i;
        this.fragment = statusFragment;
    }

    @Override
    public final void onClick(View v) {
        int id = this.id;
        boolean installed = false;
        FragmentManager manager = null;
        Intent intent = null;
        StatusFragment statusFragment = this.fragment;
        switch (id) {
            case 0:
                Intrinsics.checkNotNullParameter(statusFragment, "this$0");
                String action = statusFragment.getSettingViewModel().getCurrentApp().actionName;
                StatusTypeListener listener = new StatusTypeListener(statusFragment);
                Intrinsics.checkNotNullParameter(action, "type");
                StatusTypeDialog typeDialog = new StatusTypeDialog();
                // The dialog gets the action name through its arguments under KEY_TYPE. It reports
                // back through a StatusTypeListener bound to this fragment.
                Bundle bundle = new Bundle();
                bundle.putString("KEY_TYPE", action);
                typeDialog.setArguments(bundle);
                typeDialog.listener = listener;
                typeDialog.showDialog(statusFragment.getChildFragmentManager());
                return;
            case 1:
                Intrinsics.checkNotNullParameter(statusFragment, "this$0");
                BaseAdDialogFragment optionsDialog = new OptionsDialog();
                FragmentActivity activity = statusFragment.getActivity();
                if (activity != null) {
                    // With no host activity, manager stays null and is passed on to showDialog as
                    // it is.
                    manager = activity.getSupportFragmentManager();
                }
                optionsDialog.showDialog(manager);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(statusFragment, "this$0");
                Context context = statusFragment.requireAppContext();
                String packageName = statusFragment.getSettingViewModel().getCurrentApp().packageName;
                // getPackageInfo throws NameNotFoundException for an absent package, which leaves
                // installed false. A null packageName instead fails checkNotNull with an exception
                // this catch does not handle.
                try {
                    PackageManager packageManager = context.getPackageManager();
                    Intrinsics.checkNotNull(packageName);
                    packageManager.getPackageInfo(packageName, 0);
                    installed = true;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                if (installed) {
                    // Both outcomes log event 8 with the app's action name and differ only in
                    // status_result: "_success" here and "app_not_found" below.
                    FragmentExtensions.logEvent(statusFragment.requireAppContext(), 8, new Pair("action_name", FragmentExtensions.toEventName(statusFragment.getSettingViewModel().getCurrentApp().actionName)), new Pair("status_result", "_success"));
                    Context launchContext = statusFragment.requireAppContext();
                    String launchPackage = statusFragment.getSettingViewModel().getCurrentApp().packageName;
                    if (launchPackage != null) {
                        intent = launchContext.getPackageManager().getLaunchIntentForPackage(launchPackage);
                    }
                    // If no launch intent is found, the success event has still been logged, and
                    // nothing else happens.
                    if (intent != null) {
                        launchContext.startActivity(intent);
                        return;
                    }
                    return;
                }
                FragmentExtensions.logEvent(statusFragment.requireAppContext(), 8, new Pair("action_name", FragmentExtensions.toEventName(statusFragment.getSettingViewModel().getCurrentApp().actionName)), new Pair("status_result", "app_not_found"));
                // The store is opened with getContext, which can be null once the fragment is
                // detached, rather than with requireAppContext.
                AppLauncher.openStore(statusFragment.getContext(), statusFragment.getSettingViewModel().getCurrentApp().packageName);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(statusFragment, "this$0");
                ((ViewPager2) statusFragment.findCachedView(R.id.nq)).setCurrentItem(statusFragment.selectedPage);
                return;
            default:
                Intrinsics.checkNotNullParameter(statusFragment, "this$0");
                // Each cached view looked up in this branch is used only if it is present.
                View view = statusFragment.findCachedView(R.id.md);
                if (view != null) {
                    AppUtils.hide(view);
                }
                DrawerLayout drawerLayout = (DrawerLayout) statusFragment.findCachedView(R.id.n6);
                if (drawerLayout != null) {
                    drawerLayout.closeDrawers();
                }
                FragmentExtensions.logEvent(statusFragment.requireAppContext(), 3, new Pair("from", "first_start"));
                StartDialog startDialog = new StartDialog();
                startDialog.listener = UnitCallback.INSTANCE;
                FragmentActivity hostActivity = statusFragment.getActivity();
                if (hostActivity != null) {
                    manager = hostActivity.getSupportFragmentManager();
                }
                startDialog.showDialog(manager);
                return;
        }
    }
}
