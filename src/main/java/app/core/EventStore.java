package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

import java.util.ArrayList;

/**
 * The event store of the bundled transport copy, as the merged callbacks (ActionDispatcher,
 * MultiEventHandler, DispatchingCallback) use it: its batch configuration, the batch and
 * dropped-event operations, and the function types its database steps are written as. The
 * transport library keeps these types to itself, so they are declared here.
 */
public abstract class EventStore {
    public static final Encoding DEFAULT_ENCODING = Encoding.of("proto");
    public final StoreConfig config;

    protected EventStore(StoreConfig config) {
        this.config = config;
    }

    public interface Function<T, U> {
        U apply(T input);
    }

    /**
     * A step run on the store's database.
     */
    public interface DatabaseFunction<U> extends Function<SQLiteDatabase, U> {
    }

    /**
     * One metadata entry of a stored event.
     */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /**
     * Applies the function to the cursor and closes it, whatever the function does.
     */
    public static <T> T readCursor(Cursor cursor, Function<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * Up to limit stored events of the context, oldest first.
     */
    public abstract ArrayList<PersistedEvent> loadEvents(SQLiteDatabase database, TransportContext context, int limit);

    public abstract void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource);
}
