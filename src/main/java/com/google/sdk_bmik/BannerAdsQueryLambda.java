package com.google.sdk_bmik;

import android.database.Cursor;

import app.core.BinaryAction;
import app.core.Continuation2;
import app.core.CoroutineUtils;
import app.core.CursorUtil;
import app.core.DbUtil;
import app.core.SqlQuery;
import app.core.SuspendLambdaBase;
import app.core.Unit;

import com.meltato.android.sdk.model.dto.AdsDetail;
import com.meltato.android.sdk.model.dto.BannerAdsDto;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Reads every banner row and maps each one into a BannerAdsDto.
 */
public final class BannerAdsQueryLambda extends SuspendLambdaBase implements BinaryAction<CoroutineScope, Continuation2<? super List<? extends BannerAdsDto>>, Object> {
    public final AdsRepository repository;

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineUtils.throwOnFailure($result);
        AdsDatabaseDao dao = (AdsDatabaseDao) this.repository.commonFileDao;
        // Takes no bind arguments; the query has no parameters.
        SqlQuery _statement = SqlQuery.acquire(0, "SELECT * FROM banner_ads_dto");
        // The database must be open before the cursor is created.
        dao.__db.ensureOpen();
        Cursor _cursor = DbUtil.query(dao.__db, _statement, false);

        List bannerAds;
        try {
            // Columns are found by name, so the order of columns in the table does not matter.
            int screenNameIndex = CursorUtil.columnIndex(_cursor, "screenName");
            int bannerAdsTypeIndex = CursorUtil.columnIndex(_cursor, "bannerAdsType");
            int adsDetailsIndex = CursorUtil.columnIndex(_cursor, "adsDetails");
            int loadCustomModeIndex = CursorUtil.columnIndex(_cursor, "loadCustomMode");
            int loadCustomInAppModeIndex = CursorUtil.columnIndex(_cursor, "loadCustomInAppMode");
            int isCollapseBannerIndex = CursorUtil.columnIndex(_cursor, "isCollapseBanner");
            // Sized from the row count to avoid regrowing while rows are added.
            List _result = (List) (new ArrayList(_cursor.getCount()));

            while (_cursor.moveToNext()) {
                String _tmpScreenName;
                // Nullable text columns become null fields instead of failing the read.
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

                String _tmpAdsDetailsRaw = _cursor.isNull(adsDetailsIndex) ? null : _cursor.getString(adsDetailsIndex);
                // The converter turns the stored adsDetails text into the detail list and also
                // receives null when the column is empty.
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

                // The flag is stored as an integer; any nonzero value means a collapsible banner.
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


    public BannerAdsQueryLambda(AdsRepository $receiver, Continuation2 $completion) {
        super(2, (Continuation2) $completion);
        this.repository = $receiver;
    }

    /**
     * Each call builds a new instance bound to the same repository and the given completion.
     */
    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        Continuation2 continuation = (Continuation2) (new BannerAdsQueryLambda(this.repository, completion));
        return continuation;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Runs the query straight away on a fresh instance, passing Unit as the initial result.
        return ((BannerAdsQueryLambda) this.create(p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
