/*
 * Writes RewardedAdsDetails rows into the rewarded_ads_dto table for Room. createQuery supplies
 * the statement, and bind fills its five placeholders from one entity in the order of the column
 * list.
 */
package com.google.sdk_bmik;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltato.android.sdk.model.dto.RewardedAdsDetails;

public class RewardedAdsInsertionAdapter extends EntityInsertionAdapter {

    @Override 
    public String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing key or unique value replaces the
        // old row instead of failing.
        return "INSERT OR REPLACE INTO `rewarded_ads_dto` (`enableAds`,`adsName`,`idAds`,`screenName`,`adsType`) VALUES (?,?,?,?,?)";
    }

    @Override 
    public void bind(SupportSQLiteStatement statement, Object obj) {
        RewardedAdsDetails rewardedAdsDetails = (RewardedAdsDetails) obj;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; placeholder indexes
        // start at 1.
        statement.bindLong(1, (long) (rewardedAdsDetails.getEnableAds() ? 1 : 0));
        // Each nullable string column is bound as SQL NULL when its getter returns null.
        if (rewardedAdsDetails.getAdsName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, rewardedAdsDetails.getAdsName());
        }
        if (rewardedAdsDetails.getIdAds() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, rewardedAdsDetails.getIdAds());
        }
        if (rewardedAdsDetails.getScreenName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, rewardedAdsDetails.getScreenName());
        }
        if (rewardedAdsDetails.getAdsType() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, rewardedAdsDetails.getAdsType());
        }
    }

    public RewardedAdsInsertionAdapter(AdsDatabaseDao adsDatabaseDao, RoomDatabase database) {
        // Only the database reaches the base class, which uses it to compile and run the
        // statement.
        super(database);
    }
}
