package app.core;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.wa.status.saver.downloadstatus.video.image.R;

import java.util.Collections;

/**
 * The access request of a status list page: the block's button (adn) runs ClickDispatcher kind 4,
 * which asks for the storage permission below Android 11 (launcher, launchInput) and from
 * Android 11 on shows the folder dialog whose StartCallback asks for the statuses folder
 * (treeLauncher). Both results go to CallbackDispatcher's onActivityResult.
 */
public abstract class StartFragment extends PermissionFragment {
    public static final int DEFAULT_VALUE = 0;

    public long startTime;

    public final String[] launchInput = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public final ActivityResultLauncher<String[]> launcher;

    public final ActivityResultLauncher<Intent> treeLauncher;

    public StartFragment(int layoutId) {
        super(layoutId);
        this.launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            this.requestStartTime = this.startTime;
            new CallbackDispatcher(this, 0).onActivityResult(result);
        });
        this.treeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onFolderResult);
    }

    /**
     * Only while the page still lacks access.
     */
    public static boolean canStart(StartFragment fragment) {
        return needsPermission(fragment);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        View button = findCachedView(R.id.adn);
        if (button != null) {
            button.setOnClickListener(new ClickDispatcher(this, 4));
        }
    }

    /**
     * A granted folder is kept (read and write, persisted), as MainActivity keeps its grant.
     */
    private void onFolderResult(ActivityResult result) {
        Intent data = result.getData();
        Uri uri = data != null ? data.getData() : null;
        boolean granted = result.getResultCode() == Activity.RESULT_OK && uri != null;
        if (granted) {
            requireContext().getContentResolver().takePersistableUriPermission(uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        this.requestStartTime = this.startTime;
        new CallbackDispatcher(this, 0).onActivityResult(Collections.singletonMap("folder", granted));
    }
}
