/*
 * Adapts an Android SQLiteStatement to SupportSQLiteStatement by forwarding each execution method
 * directly to it. The same statement is also handed to ProgramWrapper.
 */
package app.core;

import android.database.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SqliteStatementWrapper extends ProgramWrapper implements SupportSQLiteStatement {

    /**
     * The statement is kept here as well so the execute methods can reach it through its concrete
     * type.
     */
    public final SQLiteStatement statement;

    @Override
    public final void execute() {
        this.statement.execute();
    }

    @Override
    public final long simpleQueryForLong() {
        return this.statement.simpleQueryForLong();
    }

    @Override
    public final String simpleQueryForString() {
        return this.statement.simpleQueryForString();
    }

    @Override
    public final long executeInsert() {
        // This returns whatever SQLiteStatement.executeInsert returns, unchanged.
        return this.statement.executeInsert();
    }

    @Override
    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }
}
