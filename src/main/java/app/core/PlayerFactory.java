/*
 * Makes a player view and a player. DEFAULT ignores the list and settings it is given and returns
 * a new EmptyPlayerView and a new PlayerImpl on every call.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;

public interface PlayerFactory {
    PlayerFactory DEFAULT = new PlayerFactory() {
        @Override
        public final EmptyPlayerView createView(Context context) {
            return new EmptyPlayerView(context);
        }

        @Override
        public final PlayerImpl createPlayer(ArrayList arrayList, PlayerSettings playerSettings) {
            return new PlayerImpl();
        }
    };

    EmptyPlayerView createView(Context context);

    PlayerImpl createPlayer(ArrayList arrayList, PlayerSettings playerSettings);
}
