package com.google.sdk_bmik;

import android.database.Cursor;

import app.core.ep;
import app.core.ew1;
import app.core.hr;
import app.core.hu2;
import app.core.k62;
import app.core.oz0;
import app.core.qq;
import app.core.xs1;
import app.core.yk2;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;
import com.meltato.android.sdk.model.dto.BannerFloorAdsDto;

import java.util.List;

/**
 * Returns the banner floor config. The first row of banner_floor_dto is read at most once per 50
 * seconds and cached with its read time in bannerFloorFlow.
 */
public final class LoadBannerFloorCacheJob extends yk2 implements oz0 {
    public final AdsRepository repository;

    public LoadBannerFloorCacheJob(AdsRepository repository, ep continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final ep create(Object value, ep completion) {
        return new LoadBannerFloorCacheJob(this.repository, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new LoadBannerFloorCacheJob(this.repository, (ep) continuation).invokeSuspend(hu2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        xs1.V($result);
        // The cache is used only when it is younger than 50,000 ms and non-null. For example,
        // after a read at 1,000 ms, a call at 40,000 ms reuses it, while one at 51,000 ms queries
        // again. An empty table caches null, so every later call queries again.
        long currentTimeMillis = System.currentTimeMillis();
        BannerFloorAdsDto bannerFloor;
        // Reuse the cached value for 50 seconds
        if (currentTimeMillis - ((Number) this.repository.bannerFloorFlow.a).longValue() < 50000L && this.repository.bannerFloorFlow.b != null) {
            AdsLogger.logDebug("cache_cache getAllOpenDefault:use cache");
            bannerFloor = (BannerFloorAdsDto) this.repository.bannerFloorFlow.b;
        } else {
            AdsRepository adsRepository = this.repository;
            // The time is taken before the query, so the cache age counts from the start of the
            // read.
            Long longObject = new Long(currentTimeMillis);
            AdsDatabaseDao dao = (AdsDatabaseDao) this.repository.commonFileDao;
            k62 query = k62.h(0, "SELECT * FROM banner_floor_dto");
            dao.roomDatabase.b();
            Cursor cursor = hr.b(dao.roomDatabase, query, false);
            BannerFloorAdsDto loaded;
            try {
                int idAutoIndex = qq.b(cursor, "idAuto");
                int bannersIndex = qq.b(cursor, "banners");
                int nativesIndex = qq.b(cursor, "natives");
                int bannerClpsIndex = qq.b(cursor, "bannerClps");
                int loadModeIndex = qq.b(cursor, "loadMode");
                int adsNameIndex = qq.b(cursor, "adsName");
                loaded = null;
                // Only the first row is read. An empty table leaves loaded null.
                if (cursor.moveToFirst()) {
                    int idAuto = cursor.getInt(idAutoIndex);
                    // NULL columns reach the converter as null strings.
                    String bannersJson = cursor.isNull(bannersIndex) ? null : cursor.getString(bannersIndex);
                    List<AdsFloorDetail> banners = dao.adsFloorDetailConverter.toList(bannersJson);
                    String nativesJson = cursor.isNull(nativesIndex) ? null : cursor.getString(nativesIndex);
                    List<AdsFloorDetail> natives = dao.adsFloorDetailConverter.toList(nativesJson);
                    String bannerClpsJson = cursor.isNull(bannerClpsIndex) ? null : cursor.getString(bannerClpsIndex);
                    List<AdsFloorDetail> bannerClps = dao.adsFloorDetailConverter.toList(bannerClpsJson);
                    String loadMode = cursor.isNull(loadModeIndex) ? null : cursor.getString(loadModeIndex);
                    String adsName = null;
                    if (!cursor.isNull(adsNameIndex)) {
                        adsName = cursor.getString(adsNameIndex);
                    }
                    loaded = new BannerFloorAdsDto(idAuto, banners, natives, bannerClps, loadMode, adsName);
                }
            } finally {
                // Cursor and query are released even if reading throws. In that case
                // bannerFloorFlow keeps its old pair.
                cursor.close();
                query.release();
            }
            // Time and value are replaced together as one pair, so they never disagree.
            adsRepository.bannerFloorFlow = new ew1<>(longObject, loaded);
            bannerFloor = (BannerFloorAdsDto) this.repository.bannerFloorFlow.b;
        }
        return bannerFloor;
    }
}
