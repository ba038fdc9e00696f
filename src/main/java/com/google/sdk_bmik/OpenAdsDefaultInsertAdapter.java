/*
 * Room insertion adapter that writes OpenAdsDefaultDetails rows into open_ads_default_dto.
 * createQuery supplies an INSERT OR REPLACE statement with seven placeholders, and bind fills them
 * in the same column order. A null string is bound as SQL NULL, and itemAds is turned into a
 * string through the DAO's openAdsDetailConverter first.
 */
package com.google.sdk_bmik;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails;

public class OpenAdsDefaultInsertAdapter extends EntityInsertionAdapter {
    public final AdsDatabaseDao this$0;

    public OpenAdsDefaultInsertAdapter(AdsDatabaseDao adsDatabaseDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.this$0 = adsDatabaseDao;
    }

    @Override
    public String createQuery() {
        // INSERT OR REPLACE makes a row that conflicts on a key replace the stored one. nullif(?,
        // 0) turns an idAuto of 0 into NULL, while any other value is written as given.
        return "INSERT OR REPLACE INTO `open_ads_default_dto` (`validDate`,`adsName`,`idAuto`,`item_ads`,`first_ads_mode`,`in_app_ads_mode`,`expired_date`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        // Placeholder indices start at 1 and must follow the column order in createQuery;
        // reordering one side requires the same change on the other.
        OpenAdsDefaultDetails openAdsDefaultDetails2 = (OpenAdsDefaultDetails) obj;
        if (openAdsDefaultDetails2.getValidDate() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, openAdsDefaultDetails2.getValidDate());
        }
        if (openAdsDefaultDetails2.getAdsName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, openAdsDefaultDetails2.getAdsName());
        }
        // idAuto is always bound as a number; a value of 0 becomes NULL through nullif in the
        // query.
        statement.bindLong(3, openAdsDefaultDetails2.getIdAuto());
        // The converter result can be null, which is bound as SQL NULL, so an absent list is
        // stored as NULL.
        String fromList = this.this$0.openAdsDetailConverter.fromList(openAdsDefaultDetails2.getItemAds());
        if (fromList == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, fromList);
        }
        if (openAdsDefaultDetails2.getFirstAdsMode() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, openAdsDefaultDetails2.getFirstAdsMode());
        }
        if (openAdsDefaultDetails2.getInAppAdsMode() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, openAdsDefaultDetails2.getInAppAdsMode());
        }
        if (openAdsDefaultDetails2.getExpiredDate() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, openAdsDefaultDetails2.getExpiredDate());
        }
    }
}
