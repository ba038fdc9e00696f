package com.google.sdk_bmik;

import app.core.i62;
import app.core.vo0;
import app.core.wk2;

import com.meltato.android.sdk.model.dto.BannerAdsDto;

/**
 * Binds a BannerAdsDto to the insert statement. Parameters 1 to 6 must match the column order in
 * createQuery.
 */
public class BannerAdsInsertAdapter extends vo0 {
    public final AdsDatabaseDao database;

    @Override
    public void bind(wk2 stmt, Object value) {
        BannerAdsDto entity = (BannerAdsDto) value;
        // Each absent text field is bound as SQL NULL rather than as a string.
        if (entity.getScreenName() == null) {
            stmt.p(1);
        } else {
            stmt.k(1, entity.getScreenName());
        }
        if (entity.getBannerAdsType() == null) {
            stmt.p(2);
        } else {
            stmt.k(2, entity.getBannerAdsType());
        }
        // adsDetails is stored as the converter's text. A null result is stored as NULL.
        String _tmp = this.database.adsDetailConverter.fromList(entity.getAdsDetails());
        if (_tmp == null) {
            stmt.p(3);
        } else {
            stmt.k(3, _tmp);
        }
        if (entity.getLoadCustomMode() == null) {
            stmt.p(4);
        } else {
            stmt.k(4, entity.getLoadCustomMode());
        }
        if (entity.getLoadCustomInAppMode() == null) {
            stmt.p(5);
        } else {
            stmt.k(5, entity.getLoadCustomInAppMode());
        }
        // The flag is stored as the integer 1 or 0.
        stmt.m(6, entity.isCollapseBanner() ? 1 : 0);
    }

    public BannerAdsInsertAdapter(AdsDatabaseDao dao, i62 roomDatabase) {
        super(roomDatabase);
        this.database = dao;
    }

    @Override
    public String createQuery() {
        // On a uniqueness conflict, the existing row is replaced rather than the insert failing.
        return "INSERT OR REPLACE INTO `banner_ads_dto` (`screenName`,`bannerAdsType`,`adsDetails`,`loadCustomMode`,`loadCustomInAppMode`,`isCollapseBanner`) VALUES (?,?,?,?,?,?)";
    }
}
