package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.wa.status.saver.downloadstatus.video.image.R;

/**
 * The "sticker pack added" message (layout b4) shown after the sticker screen's ad, naming the
 * pack (packName). count is shared by all instances.
 */
public final class AdsLogger extends BaseAdDialogFragment {
    public static int count;

    public String packName;

    @Override
    public final int getLayoutId() {
        return R.layout.b4;
    }

    @Override
    public final void bindView(View view) {
        TextView name = view.findViewById(R.id.bk);
        if (name != null && this.packName != null) {
            name.setText(this.packName);
        }
        // bl is the button that closes the message.
        View ok = view.findViewById(R.id.bl);
        if (ok != null) {
            ok.setOnClickListener(v -> dismissAllowingStateLoss());
        }
    }

    /**
     * As showDialog: a null manager (no activity) shows nothing.
     */
    public final void show(FragmentManager fragmentManager) {
        showDialog(fragmentManager);
    }
}
