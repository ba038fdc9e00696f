package com.google.sdk_bmik;

import app.core.BinaryAction;
import sdk.core.runtime.CompiledStatement;
import app.core.Continuation2;
import app.core.CoroutineUtils;
import sdk.core.runtime.SuspendBlock;
import sdk.core.runtime.Unit;

public final class DeleteBannerAdsCoroutine extends SuspendBlock implements BinaryAction {
    public final AdsRepository owner;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation2 continuation2 = (Continuation2) obj2;
        // Each call builds a fresh block bound to the given continuation and runs it at once.
        return new DeleteBannerAdsCoroutine(this.owner, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        AdsDatabaseDao dao = (AdsDatabaseDao) this.owner.commonFileDao;
        // Must not run inside a suspending transaction, because a blocking transaction is opened
        // below.
        dao.database.assertNotSuspendingTransaction();
        CompiledStatement statement = dao.deleteBannerAdsStatement.acquire();
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
            dao.deleteBannerAdsStatement.release(statement);
        }
        return Unit.INSTANCE;
    }

    public DeleteBannerAdsCoroutine(AdsRepository adsRepository, Continuation2 continuation2) {
        super(2, continuation2);
        this.owner = adsRepository;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new DeleteBannerAdsCoroutine(this.owner, continuation2);
    }
}
