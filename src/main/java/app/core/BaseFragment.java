/*
 * Base for the app's fragments. It runs a fixed hook sequence once the view exists, caches the
 * lookup of the loading indicator, and gives context and string lookups that fall back instead of
 * failing when the fragment is detached. It can also stack another fragment into the host
 * activity's container, pop the back stack, and build a tabbed pager. The view cache is only valid
 * between onViewCreated and onDestroyView, which empties it.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.valsanor.statussaver.App;
import com.wa.status.saver.downloadstatus.video.image.R;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.functions.Function1;

public abstract class BaseFragment extends Fragment {
    public static final int NONE = 0;
    /**
     * Maps view ids to found views; only found, non-null views are stored.
     */
    public final LinkedHashMap viewCache;

    public BaseFragment(int layoutId) {
        super(layoutId);
        this.viewCache = new LinkedHashMap();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    // Only the loading indicator is cached; the id argument is not used.
    public View findCachedView(int id) {
        LinkedHashMap linkedHashMap = this.viewCache;
        Integer valueOf = R.id.qe;
        View view = (View) linkedHashMap.get(valueOf);
        if (view != null) {
            return view;
        }
        // Null when the fragment has no view yet or the layout lacks R.id.qe; null is not cached,
        // so the next call searches again.
        View view2 = null;
        View view3 = getView();
        if (view3 != null) {
            View viewPut = view3.findViewById(R.id.qe);
            if (viewPut != null) {
                linkedHashMap.put(valueOf, viewPut);
            }
            view2 = viewPut;
        }
        return view2;
    }

    public final Context requireAppContext() {
        Context context = getContext();
        if (context == null) {
            // When detached, getContext() is null and the application-wide context from App is
            // used instead.
            context = App.companion.getAppContext();
        }
        return context;
    }

    /**
     * Never returns null: no context, null resources or any thrown lookup all give "".
     */
    public final String getSafeString(int resId) {
        try {
            Context context = getContext();
            if (context == null) {
                return "";
            }
            Resources resources = context.getResources();
            if (resources == null) {
                return "";
            }
            String str = resources.getString(resId);
            return str == null ? "" : str;
        } catch (Exception unused) {
            return "";
        }
    }

    public final Context getAppContext() {
        return requireAppContext();
    }

    public View findCachedViewById(int id) {
        return findCachedView(id);
    }

    public View getViewById(int id) {
        return findCachedView(id);
    }

    /**
     * The hooks onViewCreated runs. They fall through to the second set of names, which
     * LocalStatusImageFragment overrides instead: bindListeners to setupViews, initViews to
     * setupContent, loadData to observeMedia.
     */
    public void initViews() {
        setupContent();
    }

    public void bindListeners() {
        setupViews();
    }

    public void loadData() {
        observeMedia();
    }

    public void setupViews() {
    }

    public void setupContent() {
    }

    public void observeMedia() {
    }

    public final void setupLoadingView() {
        // Both lookups go through the cache, so the second is a map hit after the first finds the
        // bar; AppUtils.show receives it only when it exists.
        ProgressBar progressBar = (ProgressBar) findCachedView(R.id.qe);
        if (progressBar != null) {
            AppUtils.show(progressBar);
        }
        ProgressBar progressBar2 = (ProgressBar) findCachedView(R.id.qe);
        if (progressBar2 != null) {
            progressBar2.setOnClickListener(new NoOpClickListener());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so views from a destroyed hierarchy are not handed out if the view
        // is created again.
        clearViewCache();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A click listener makes the root clickable, so touches on empty areas are consumed here
        // instead of reaching a fragment underneath, which matters because showFragment adds
        // fragments on top rather than replacing.
        view.setOnClickListener(new NoOpClickListener());
        // Order is listeners, then content, then data, all after super has run.
        bindListeners();
        initViews();
        loadData();
    }

    public final void showFragment(BaseFragment fragment) {
        HostActivity hostActivity;
        FragmentActivity activity = getActivity();
        // Any other activity, or none, makes this call do nothing.
        if (activity instanceof HostActivity) {
            hostActivity = (HostActivity) activity;
        } else {
            hostActivity = null;
        }
        if (hostActivity != null) {
            String name = fragment.getClass().getName();
            FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
            FragmentTransaction aVar = supportFragmentManager.beginTransaction();
            aVar.setCustomAnimations(R.anim.ac, R.anim.ad, R.anim.ae, R.anim.af);
            // Added over whatever is already in R.id.mi, with the four animations for enter, exit,
            // pop-enter and pop-exit.
            aVar.add(R.id.mi, fragment, null);
            // The back stack entry is named after the fragment's class, and popFragment or Back
            // removes the fragment again.
            aVar.addToBackStack(name);
            aVar.commit();
        }
    }

    public void popFragment() {
        try {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    supportFragmentManager.popBackStack();
                }
            }
        } catch (Exception unused) {
            // If the queued pop throws, the immediate variant is tried once; a second failure is
            // swallowed.
            try {
                FragmentActivity activity2 = getActivity();
                if (activity2 != null) {
                    FragmentManager supportFragmentManager2 = activity2.getSupportFragmentManager();
                    if (supportFragmentManager2 != null) {
                        supportFragmentManager2.popBackStackImmediate();
                    }
                }
            } catch (Exception e9) {
                e9.getMessage();
            }
        }
    }

    /**
     * Fills the pager pagerId with one page per title, made by pages from its position, and the
     * tab bar tabsId with a tab each.
     */
    public final void showTabPages(int pagerId, int tabsId, int[] titles, Function1<Integer, Fragment> pages) {
        // requireView() throws when called before the view exists, so this belongs in
        // onViewCreated or later.
        ViewPager2 pager = requireView().findViewById(pagerId);
        // The adapter is bound to this fragment, so page fragments live in its child fragment
        // manager and follow its lifecycle.
        pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return titles.length;
            }

            @Override
            public Fragment createFragment(int position) {
                return pages.invoke(position);
            }
        });
        // titles.length sets the page count, so pages must accept every position from 0 to length
        // - 1 and each tab is labelled with titles[position].
        new TabLayoutMediator(requireView().findViewById(tabsId), pager,
                (tab, position) -> tab.setText(titles[position])).attach();
    }
}
