package com.google.sdk_bmik;

import android.database.Cursor;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.AdsDetail;
import com.meltato.android.sdk.model.dto.BannerAdsDto;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that reads every row of the banner_ads_dto Room table, maps each row to a
 * BannerAdsDto and returns the list. It reaches the DAO by casting the repository's commonFileDao
 * field to AdsDatabaseDao, then uses that DAO's database and adsDetailConverter. invoke builds a
 * fresh instance through create and calls invokeSuspend directly with Unit, so the query runs on
 * whichever thread invokes it, without suspending.
 */
public final class BannerAdsQueryLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends BannerAdsDto>>, Object> {
    public final AdsRepository repository;

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the resumed result carries a failure, as a suspend lambda body must do
        // before doing any work.
        ResultKt.throwOnFailure($result);
        AdsDatabaseDao dao = (AdsDatabaseDao) this.repository.commonFileDao;
        // The query has no placeholders, so it takes zero bind arguments. The statement is pooled
        // and is released in the finally block.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM banner_ads_dto", 0);
        // No suspending transaction may be running when the cursor is created.
        dao.database.assertNotSuspendingTransaction();
        // The cursor opened here is closed, and the statement released, in finally, even when a
        // column lookup or a row mapping throws.
        Cursor _cursor = DBUtil.query(dao.database, _statement, false);

        List bannerAds;
        try {
            // A missing column throws and fails the whole query, instead of yielding index -1 and
            // bad reads later.
            int screenNameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
            int bannerAdsTypeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerAdsType");
            int adsDetailsIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "adsDetails");
            int loadCustomModeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "loadCustomMode");
            int loadCustomInAppModeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "loadCustomInAppMode");
            int isCollapseBannerIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollapseBanner");
            // Pre-sized to the row count. An empty table yields an empty list, never null.
            List _result = (List) (new ArrayList(_cursor.getCount()));

            while (_cursor.moveToNext()) {
                String _tmpScreenName;
                if (_cursor.isNull(screenNameIndex)) {
                    _tmpScreenName = null;
                } else {
                    _tmpScreenName = _cursor.getString(screenNameIndex);
                }

                String _tmpBannerAdsType;
                if (_cursor.isNull(bannerAdsTypeIndex)) {
                    _tmpBannerAdsType = null;
                } else {
                    _tmpBannerAdsType = _cursor.getString(bannerAdsTypeIndex);
                }

                // A NULL adsDetails column is passed to the converter as null; the converter
                // decides what list comes back.
                String _tmpAdsDetailsRaw = _cursor.isNull(adsDetailsIndex) ? null : _cursor.getString(adsDetailsIndex);
                List<AdsDetail> _tmpAdsDetails = dao.adsDetailConverter.toList(_tmpAdsDetailsRaw);
                String _tmpLoadCustomMode;
                if (_cursor.isNull(loadCustomModeIndex)) {
                    _tmpLoadCustomMode = null;
                } else {
                    _tmpLoadCustomMode = _cursor.getString(loadCustomModeIndex);
                }

                String _tmpLoadCustomInAppMode;
                if (_cursor.isNull(loadCustomInAppModeIndex)) {
                    _tmpLoadCustomInAppMode = null;
                } else {
                    _tmpLoadCustomInAppMode = _cursor.getString(loadCustomInAppModeIndex);
                }

                // The flag is stored as an integer: any nonzero value reads as true, so 1 gives
                // true and 0 gives false.
                boolean _tmpIsCollapseBanner = _cursor.getInt(isCollapseBannerIndex) != 0;
                BannerAdsDto _item = new BannerAdsDto(_tmpScreenName, _tmpBannerAdsType, _tmpAdsDetails, _tmpLoadCustomMode, _tmpLoadCustomInAppMode, _tmpIsCollapseBanner);
                _result.add(_item);
            }

            bannerAds = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return bannerAds;
    }


    public BannerAdsQueryLambda(AdsRepository $receiver, Continuation $completion) {
        // Arity 2 matches the Function2 this lambda implements, taking the scope and the
        // continuation.
        super(2, (Continuation) $completion);
        this.repository = $receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is ignored; each invocation gets a fresh lambda bound to the same
        // repository.
        Continuation continuation = (Continuation) (new BannerAdsQueryLambda(this.repository, completion));
        return continuation;
    }

    @Override
    public Object invoke(CoroutineScope p1, Continuation p2) {
        return ((BannerAdsQueryLambda) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
