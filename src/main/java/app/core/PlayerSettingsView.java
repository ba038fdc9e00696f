package app.core;

import android.content.res.Resources;
import android.widget.PopupWindow;

/**
 * The settings part of the bundled player copy's control view, as ClickHandler3 kind 0 uses it:
 * the player, the sub-texts shown beside the settings entries (entry 1 is the audio track), and
 * the settings pop-up. AudioTrackSelection is its audio-track list, whose "auto" entry that kind
 * handles.
 */
public final class PlayerSettingsView {
    public final Resources resources;
    public final String[] subTexts;
    public final PopupWindow settingsWindow;
    public TrackSelectionParams.Owner player;

    public PlayerSettingsView(Resources resources, String[] subTexts, PopupWindow settingsWindow) {
        this.resources = resources;
        this.subTexts = subTexts;
        this.settingsWindow = settingsWindow;
    }

    public final Resources getResources() {
        return this.resources;
    }

    public static final class AudioTrackSelection {
        public final PlayerSettingsView owner;

        public AudioTrackSelection(PlayerSettingsView owner) {
            this.owner = owner;
        }
    }
}
