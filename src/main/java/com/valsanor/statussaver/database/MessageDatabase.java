package com.valsanor.statussaver.database;

import android.content.Context;

import app.core.MessageDao;
import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class MessageDatabase extends RoomDatabase {
    public static final Companion companion = new Companion();
    /**
     * Volatile, so an instance set on one thread is seen by all.
     */
    public static volatile MessageDatabase INSTANCE;

    public abstract MessageDao messageDao();

    public static final class Companion {
        private Companion() {

        }

        /**
         * The one database of the app, built on first use from the application context. Room finds
         * MessageDatabase_Impl by name. The file name is not given in the code; "message_database" is
         * chosen here.
         */
        public final MessageDatabase getInstance(Context context) {
            MessageDatabase instance = INSTANCE;
            if (instance != null) {
                return instance;
            }
            synchronized (this) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), MessageDatabase.class, "message_database").build();
                }
                return INSTANCE;
            }
        }

    }
}
