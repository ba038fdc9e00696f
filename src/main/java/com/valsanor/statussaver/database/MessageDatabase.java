package com.valsanor.statussaver.database;

import app.core.MessageDao;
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

    }
}
