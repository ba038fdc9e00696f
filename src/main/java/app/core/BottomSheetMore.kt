package app.core

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wa.status.saver.downloadstatus.video.image.R

/**
 * The "more" sheet of an empty status list (ado): opens the chosen messaging app, or its store
 * page when it is not installed, so the user can watch statuses there first.
 */
class BottomSheetMore : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val openApp = TextView(requireContext())
        openApp.setText(R.string.ui_open_app)
        openApp.gravity = Gravity.CENTER
        openApp.textSize = 16f
        val padding = (16 * resources.displayMetrics.density).toInt()
        openApp.setPadding(padding, padding, padding, padding)
        openApp.setOnClickListener {
            openChosenApp()
            dismissAllowingStateLoss()
        }
        return openApp
    }

    private fun openChosenApp() {
        val context = requireContext()
        val packageName = PrefsHelper.getAccountType()
        val launch = context.packageManager.getLaunchIntentForPackage(packageName)
        if (launch != null) {
            startActivity(launch)
        } else {
            AppLauncher.openStore(context, packageName)
        }
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, BottomSheetMore::class.java.name)
    }
}
