/*
 * Inflates the app's view-binding classes on Robolectric with the app theme applied, so a layout
 * that lacks a view its binding looks up fails the test. The first test walks a list of inflate
 * function references. The second adds each binding's root to a FrameLayout, which throws if a
 * root already has a parent.
 */
package com.valsanor.statussaver.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.facebook.drawee.backends.pipeline.Fresco
import com.wa.status.saver.downloadstatus.video.image.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Each layout inflates and its binding class finds every view it looks up (bind throws on a missing one). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingTest {
    @Test
    fun everyLayoutHoldsTheViewsItsBindingLooksUp() {
        // The sticker layouts hold Fresco's SimpleDraweeView, which needs Fresco set up as the app does.
        Fresco.initialize(RuntimeEnvironment.getApplication())
        // Wrapping the application in R.style.AppTheme gives the inflated layouts the app's theme
        // attributes, since the Application set by @Config is a plain android.app.Application.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // Each entry is a binding's static inflate(LayoutInflater) taken as a function reference,
        // so one loop can call them all; a new layout's binding is checked only once it is added
        // here by hand.
        val bindings: List<(LayoutInflater) -> Any> = listOf(
            ActivityExitBinding::inflate,
            ActivityMainBinding::inflate,
            ActivitySplashBinding::inflate,
            CustomTabLayoutBinding::inflate,
            DialogAddSuccesBinding::inflate,
            DialogAllowPermissionBinding::inflate,
            DialogAppNotInstallBinding::inflate,
            DialogChooseAppBinding::inflate,
            DialogDeleteBinding::inflate,
            DialogDeleteMessageBinding::inflate,
            DialogExitAppBinding::inflate,
            DialogMessageRecoveryPermissionBinding::inflate,
            DialogPremiumBinding::inflate,
            DialogTutorialBinding::inflate,
            ExDialogBrightnessBinding::inflate,
            ExDialogProgressBinding::inflate,
            ExDialogVolumeBinding::inflate,
            ExLayoutClarityBinding::inflate,
            ExLayoutClarityItemBinding::inflate,
            ExLayoutStdBinding::inflate,
            FragmentMediaBinding::inflate,
            FragmentMessageBinding::inflate,
            FragmentMessageDetailedBinding::inflate,
            FragmentMessageRecoveryBinding::inflate,
            FragmentMessageWaBinding::inflate,
            FragmentMessageWaBusinessBinding::inflate,
            FragmentPreviewPhotoBinding::inflate,
            FragmentPreviewVideoBinding::inflate,
            FragmentStatusBinding::inflate,
            FragmentStickerBinding::inflate,
            ItemLanguageBinding::inflate,
            ItemMediaBinding::inflate,
            ItemStickerPackAdsBinding::inflate,
            ItemStickerPackBinding::inflate,
            ItemStickerPacksListImageBinding::inflate,
            ItemTabLayoutBinding::inflate,
            LayoutAllowPermissionBinding::inflate,
            LayoutDetailedMessageItemBinding::inflate,
            LayoutDownloadEmptyBinding::inflate,
            LayoutEmptyBinding::inflate,
            LayoutLanguageDialogBinding::inflate,
            LayoutNoInternetBinding::inflate,
            LayoutNoMessageBinding::inflate,
            LayoutSenderItemBinding::inflate,
            LayoutSlideMenuBinding::inflate,
            LayoutToolbarBinding::inflate,
            StickerImageItemBinding::inflate
        )
        for (inflate in bindings) {
            // A missing view makes inflate throw rather than return null, so the failure surfaces
            // as that exception; assertNotNull only marks that each call ran.
            assertNotNull(inflate(inflater))
        }
    }

    /** A binding's rootView is the layout's root, so a caller can add it to a container. */
    @Test
    fun aBindingsRootViewCanBeAddedToAContainer() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val container = FrameLayout(inflater.context)
        // addView throws IllegalStateException for a view that already has a parent, so this
        // passes only if each rootView is detached, as a binding inflated without a parent gives.
        listOf(
            FragmentHomeBinding.inflate(inflater).rootView,
            FragmentMessageBinding.inflate(inflater).rootView,
            FragmentMessageDetailedBinding.inflate(inflater).rootView,
            FragmentMessageRecoveryBinding.inflate(inflater).rootView,
            FragmentPreviewPhotoBinding.inflate(inflater).rootView,
            FragmentPreviewVideoBinding.inflate(inflater).rootView,
            FragmentStatusBinding.inflate(inflater).rootView,
            LayoutToolbarBinding.inflate(inflater).rootView
        ).forEach { container.addView(it) }
    }
}
