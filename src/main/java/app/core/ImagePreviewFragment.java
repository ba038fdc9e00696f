package app.core;

import android.view.View;

import com.wa.status.saver.downloadstatus.video.image.R;

import java.util.LinkedHashMap;

/**
 * The photo preview (layout c4). Its back button (o5) goes back through ClickHandler3 kind 12,
 * and MultiEventHandler kind 25 goes back when its observed result arrives.
 */
public final class ImagePreviewFragment extends BaseFragment {
    public static final int DEFAULT_STATE = 0;
    public final LinkedHashMap viewCache3 = new LinkedHashMap();

    public ImagePreviewFragment() {
        super(R.layout.c4);
    }

    @Override
    public final void clearViewCache() {
        this.viewCache3.clear();
    }

    @Override
    public final View findCachedView(int id) {
        LinkedHashMap map = this.viewCache3;
        View view = (View) map.get(id);
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null || (view = root.findViewById(id)) == null) {
            return null;
        }
        map.put(id, view);
        return view;
    }

    @Override
    public final void initViews() {
        View back = findCachedView(R.id.o5);
        if (back != null) {
            back.setOnClickListener(new ClickHandler3(this, 12));
        }
    }
}
