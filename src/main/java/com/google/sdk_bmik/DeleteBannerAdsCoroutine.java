/*
 * Coroutine body that empties the banner_ads_dto table through the repository's DAO, running the
 * shared delete statement inside a Room transaction.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function2;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class DeleteBannerAdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsRepository owner;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation2 = (Continuation) obj2;
        // Each invoke builds a new instance on the given continuation and runs the body at once.
        return new DeleteBannerAdsCoroutine(this.owner, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // commonFileDao must be an AdsDatabaseDao or this cast throws.
        AdsDatabaseDao dao = (AdsDatabaseDao) this.owner.commonFileDao;
        // Room's check throws if this blocking work is called inside a suspending transaction.
        dao.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = dao.bannerAdsDeleteQuery.acquire();
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
            dao.bannerAdsDeleteQuery.release(statement);
        }
        return Unit.INSTANCE;
    }

    public DeleteBannerAdsCoroutine(AdsRepository adsRepository, Continuation continuation2) {
        super(2, continuation2);
        this.owner = adsRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DeleteBannerAdsCoroutine(this.owner, continuation2);
    }
}
