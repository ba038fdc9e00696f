/*
 * Room data-access layer behind AdsListener that keeps ad configuration in SQLite. Every read
 * follows one pattern: acquire a pooled RoomSQLiteQuery, bind any argument, run it through DBUtil,
 * look up columns by name, build the DTOs, then close the cursor and release the query in finally.
 * The converter fields turn stored text columns into lists or objects. Single-record getters read
 * only the first row and return null on an empty table, while list getters return an empty list.
 * Every write goes through replaceAll, which runs a delete statement and then the matching insert
 * adapter inside one transaction.
 */
package com.google.sdk_bmik;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltato.android.sdk.model.converter.AdsDetailConverter;
import com.meltato.android.sdk.model.converter.BackupDetailConverter;
import com.meltato.android.sdk.model.converter.BannerFloorDetailConverter;
import com.meltato.android.sdk.model.converter.FullAdsDetailConverter;
import com.meltato.android.sdk.model.converter.OpenAdsDetailConverter;
import com.meltato.android.sdk.model.converter.SdkMediationDetailConverter;
import com.meltato.android.sdk.model.dto.AdsDetail;
import com.meltato.android.sdk.model.dto.AdsFloorDetail;
import com.meltato.android.sdk.model.dto.BannerAdsDto;
import com.meltato.android.sdk.model.dto.BannerFloorAdsDto;
import com.meltato.android.sdk.model.dto.FullAdsDetails;
import com.meltato.android.sdk.model.dto.FullAdsDto;
import com.meltato.android.sdk.model.dto.InterFloorAdsDto;
import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails;
import com.meltato.android.sdk.model.dto.OpenAdsDetails;
import com.meltato.android.sdk.model.dto.OpenAdsItemDetails;
import com.meltato.android.sdk.model.dto.OtherAdsDto;
import com.meltato.android.sdk.model.dto.RewardedAdsDetails;
import com.meltato.android.sdk.model.dto.SdkMediationDto;
import com.meltato.android.sdk.model.dto.UserBillingDetail;

import java.util.ArrayList;
import java.util.List;

public final class AdsDatabaseDao implements AdsListener {
    /**
     * This is the database that every query, statement and transaction of this DAO runs against.
     * The constructor binds all the adapters and statements to it.
     */
    public final RoomDatabase database;
    /**
     * There is one insert adapter per record type. Each is paired with the delete statement of the
     * same type below, and the insert methods always pass them to replaceAll as a pair.
     */
    public final EntityInsertionAdapter bannerAdsInsertAdapter;
    public final EntityInsertionAdapter fullAdsDtoInsertAdapter;
    public final EntityInsertionAdapter openAdsDetailsInsertAdapter;
    public final EntityInsertionAdapter openAdsDefaultInsertAdapter;
    public final EntityInsertionAdapter otherAdsDtoInsertionAdapter;
    public final EntityInsertionAdapter rewardedAdsInsertionAdapter;
    public final EntityInsertionAdapter userBillingDetailInsertAdapter;
    public final EntityInsertionAdapter bannerFloorAdsInsertAdapter;
    public final EntityInsertionAdapter interFloorAdsInsertAdapter;
    public final EntityInsertionAdapter mediationDtoInsertAdapter;
    /**
     * These are shared delete statements. Each acquire must be matched by a release, which
     * replaceAll does in a finally block.
     */
    public final SharedSQLiteStatement bannerAdsDeleteQuery;
    public final SharedSQLiteStatement fullAdsDtoDeleteQuery;
    public final SharedSQLiteStatement deleteOpenAdsQuery;
    public final SharedSQLiteStatement deleteOpenAdsDefaultQuery;
    public final SharedSQLiteStatement deleteOtherAdsQuery;
    public final SharedSQLiteStatement rewardedAdsClearQuery;
    public final SharedSQLiteStatement deleteUserBillingAdsQuery;
    public final SharedSQLiteStatement deleteBannerFloorQuery;
    public final SharedSQLiteStatement deleteInterFloorQuery;
    public final SharedSQLiteStatement clearMediationDtoQuery;

    /**
     * These converters map between stored text columns and list or object values. The read methods
     * below call them directly.
     */
    public final AdsDetailConverter adsDetailConverter = new AdsDetailConverter();
    public final BackupDetailConverter backupDetailConverter = new BackupDetailConverter();
    public final BannerFloorDetailConverter bannerFloorDetailConverter = new BannerFloorDetailConverter();
    public final FullAdsDetailConverter fullAdsDetailConverter = new FullAdsDetailConverter();
    public final OpenAdsDetailConverter openAdsDetailConverter = new OpenAdsDetailConverter();
    public final SdkMediationDetailConverter sdkMediationDetailConverter = new SdkMediationDetailConverter();

    /**
     * Field initializers run before this body, so the converters already exist when each adapter
     * and statement is built with a reference to this DAO.
     */
    public AdsDatabaseDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.bannerAdsInsertAdapter = new BannerAdsInsertAdapter(this, roomDatabase);
        this.fullAdsDtoInsertAdapter = new FullAdsDtoInsertAdapter(this, roomDatabase);
        this.openAdsDetailsInsertAdapter = new OpenAdsDetailsInsertAdapter(this, roomDatabase);
        this.openAdsDefaultInsertAdapter = new OpenAdsDefaultInsertAdapter(this, roomDatabase);
        this.otherAdsDtoInsertionAdapter = new OtherAdsDtoInsertionAdapter(this, roomDatabase);
        this.rewardedAdsInsertionAdapter = new RewardedAdsInsertionAdapter(this, roomDatabase);
        this.userBillingDetailInsertAdapter = new UserBillingDetailInsertAdapter(this, roomDatabase);
        this.bannerFloorAdsInsertAdapter = new BannerFloorAdsInsertAdapter(this, roomDatabase);
        this.interFloorAdsInsertAdapter = new InterFloorAdsInsertAdapter(this, roomDatabase);
        this.mediationDtoInsertAdapter = new MediationDtoInsertAdapter(this, roomDatabase);
        this.bannerAdsDeleteQuery = new BannerAdsDeleteQuery(this, roomDatabase);
        this.fullAdsDtoDeleteQuery = new FullAdsDtoDeleteQuery(this, roomDatabase);
        this.deleteOpenAdsQuery = new DeleteOpenAdsQuery(this, roomDatabase);
        this.deleteOpenAdsDefaultQuery = new DeleteOpenAdsDefaultQuery(this, roomDatabase);
        this.deleteOtherAdsQuery = new DeleteOtherAdsQuery(this, roomDatabase);
        this.rewardedAdsClearQuery = new RewardedAdsClearQuery(this, roomDatabase);
        this.deleteUserBillingAdsQuery = new DeleteUserBillingAdsQuery(this, roomDatabase);
        this.deleteBannerFloorQuery = new DeleteBannerFloorQuery(this, roomDatabase);
        this.deleteInterFloorQuery = new DeleteInterFloorQuery(this, roomDatabase);
        this.clearMediationDtoQuery = new ClearMediationDtoQuery(this, roomDatabase);
    }

    /**
     * Looks up the banner configuration for one screen. Only the first matching row is read, so
     * any other rows for the same screen are ignored. When no row matches, the result is null.
     */
    @Override
    public final BannerAdsDto getBannerAds(String screenName) {
        BannerAdsDto bannerAdsDto;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM banner_ads_dto WHERE screenName = ?", 1);
        // A null screen name binds SQL NULL. Because screenName = NULL is never true in SQL, a
        // null argument always yields null.
        if (screenName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, screenName);
        }
        RoomDatabase roomDatabase = this.database;
        // Room check that fails when a coroutine holds a suspending transaction that this thread
        // is not part of. It is repeated before every query and transaction in this class.
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        try {
            // Columns are found by name, so their order in the table does not matter. A missing
            // column throws IllegalArgumentException before any row is read.
            int screenNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "screenName");
            int bannerAdsTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bannerAdsType");
            int adsDetailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adsDetails");
            int loadCustomModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loadCustomMode");
            int loadCustomInAppModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loadCustomInAppMode");
            int isCollapseBannerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCollapseBanner");
            // moveToFirst returns false on an empty result, so the method returns null instead of
            // throwing.
            if (cursor.moveToFirst()) {
                String screenNameValue = cursor.isNull(screenNameIndex) ? null : cursor.getString(screenNameIndex);
                String bannerAdsType = cursor.isNull(bannerAdsTypeIndex) ? null : cursor.getString(bannerAdsTypeIndex);
                String adsDetailsJson = cursor.isNull(adsDetailsIndex) ? null : cursor.getString(adsDetailsIndex);
                // The converter turns the stored details text into a list. A NULL column passes
                // null to it.
                List<AdsDetail> list = this.adsDetailConverter.toList(adsDetailsJson);
                String loadCustomMode = cursor.isNull(loadCustomModeIndex) ? null : cursor.getString(loadCustomModeIndex);
                String loadCustomInAppMode = cursor.isNull(loadCustomInAppModeIndex) ? null : cursor.getString(loadCustomInAppModeIndex);
                // Booleans are stored as integers: 0 reads as false, and any other value, such as
                // 1 or 2, reads as true.
                boolean isCollapseBanner = false;
                if (cursor.getInt(isCollapseBannerIndex) != 0) {
                    isCollapseBanner = true;
                }
                bannerAdsDto = new BannerAdsDto(screenNameValue, bannerAdsType, list, loadCustomMode, loadCustomInAppMode, isCollapseBanner);
            } else {
                bannerAdsDto = null;
            }
            return bannerAdsDto;
        } finally {
            // The finally block runs after the return and after any exception, so the cursor is
            // closed and the query released on every path.
            cursor.close();
            query.release();
        }
    }

    /**
     * Reads the single full-screen ads record. If the table has more than one row, only the first
     * row the cursor returns is used. An empty table gives null.
     */
    @Override
    public final FullAdsDto getFullAds() {
        FullAdsDto fullAdsDto;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM full_ads_dto", 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        try {
            int idAutoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idAuto");
            int startIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startId");
            int startAdsNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startAdsName");
            int inAppIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inAppId");
            int inAppAdsNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inAppAdsName");
            int fullAdsDetailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fullAdsDetails");
            int customAppIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customAppId");
            int customAppAdsNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customAppAdsName");
            if (cursor.moveToFirst()) {
                int idAuto = cursor.getInt(idAutoIndex);
                String startId = cursor.isNull(startIdIndex) ? null : cursor.getString(startIdIndex);
                String startAdsName = cursor.isNull(startAdsNameIndex) ? null : cursor.getString(startAdsNameIndex);
                String inAppId = cursor.isNull(inAppIdIndex) ? null : cursor.getString(inAppIdIndex);
                String inAppAdsName = cursor.isNull(inAppAdsNameIndex) ? null : cursor.getString(inAppAdsNameIndex);
                String fullAdsDetailsJson = cursor.isNull(fullAdsDetailsIndex) ? null : cursor.getString(fullAdsDetailsIndex);
                ArrayList<FullAdsDetails> list = this.fullAdsDetailConverter.toList(fullAdsDetailsJson);
                // The last two constructor arguments, customAppId and customAppAdsName, are read
                // inline with the same NULL-to-null rule as the other text columns.
                fullAdsDto = new FullAdsDto(idAuto, startId, startAdsName, inAppId, inAppAdsName, list, cursor.isNull(customAppIdIndex) ? null : cursor.getString(customAppIdIndex), cursor.isNull(customAppAdsNameIndex) ? null : cursor.getString(customAppAdsNameIndex));
            } else {
                fullAdsDto = null;
            }
            return fullAdsDto;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Same single-row read as getFullAds, applied to the open ads record. item_ads becomes a list
     * of OpenAdsItemDetails, and expired_date is passed on as text without being parsed.
     */
    @Override
    public final OpenAdsDetails getOpenAds() {
        OpenAdsDetails openAdsDetails;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM open_ads_dto", 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        try {
            int idAutoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idAuto");
            int itemAdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_ads");
            int firstAdsModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_ads_mode");
            int inAppAdsModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "in_app_ads_mode");
            int expiredDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expired_date");
            if (cursor.moveToFirst()) {
                int idAuto = cursor.getInt(idAutoIndex);
                String itemAdsJson = cursor.isNull(itemAdsIndex) ? null : cursor.getString(itemAdsIndex);
                List<OpenAdsItemDetails> list = this.openAdsDetailConverter.toList(itemAdsJson);
                String firstAdsMode = cursor.isNull(firstAdsModeIndex) ? null : cursor.getString(firstAdsModeIndex);
                String inAppAdsMode = cursor.isNull(inAppAdsModeIndex) ? null : cursor.getString(inAppAdsModeIndex);
                openAdsDetails = new OpenAdsDetails(idAuto, list, firstAdsMode, inAppAdsMode, cursor.isNull(expiredDateIndex) ? null : cursor.getString(expiredDateIndex));
            } else {
                openAdsDetails = null;
            }
            return openAdsDetails;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Empties the table through its delete statement and inserts the rows, in one transaction, so
     * a reader sees either the old rows or the new ones.
     */
    private void replaceAll(SharedSQLiteStatement clear, EntityInsertionAdapter insert, Iterable<?> rows) {
        // The suspending-transaction check runs before the transaction opens, just as it does
        // before the reads.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The shared delete statement is released in finally, so it is free for the next
            // caller even if the delete throws.
            SupportSQLiteStatement statement = clear.acquire();
            try {
                statement.executeUpdateDelete();
            } finally {
                clear.release(statement);
            }
            // The insert runs only after the delete has succeeded, and both happen inside the same
            // transaction.
            insert.insert(rows);
            // Marks the transaction for commit. With 3 old rows and 2 new ones, the table ends
            // with only the 2 new rows. If an earlier step throws, this line is skipped and
            // endTransaction rolls back to the 3 old rows.
            this.database.setTransactionSuccessful();
        } finally {
            // Always ends the transaction. It commits or rolls back depending on whether
            // setTransactionSuccessful ran.
            this.database.endTransaction();
        }
    }

    /**
     * Wraps one record in a one-element list, so single-record types share replaceAll's
     * delete-then-insert transaction.
     */
    private void replaceOne(SharedSQLiteStatement clear, EntityInsertionAdapter insert, Object row) {
        List<Object> rows = new ArrayList<>(1);
        rows.add(row);
        replaceAll(clear, insert, rows);
    }

    /**
     * Reads a text column and maps SQL NULL to Java null explicitly. The list and single-row
     * getters below use it instead of repeating the inline checks.
     */
    private static String text(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /**
     * Clears and refills the OpenAdsDefaultDetails rows, the same record type that getOtherAds
     * returns. An empty list still runs the delete statement.
     */
    @Override
    public final void insertOtherAdsList(List<OpenAdsDefaultDetails> list) {
        replaceAll(this.deleteOpenAdsDefaultQuery, this.openAdsDefaultInsertAdapter, list);
    }

    /**
     * Banner rows written here are read back by both banner getters and by loadByKey.
     */
    @Override
    public final void insertBannerAdsList(List<BannerAdsDto> list) {
        replaceAll(this.bannerAdsDeleteQuery, this.bannerAdsInsertAdapter, list);
    }

    /**
     * getRewardedAds reads these rows back as a list.
     */
    @Override
    public final void insertRewardedAdsList(List<RewardedAdsDetails> list) {
        replaceAll(this.rewardedAdsClearQuery, this.rewardedAdsInsertionAdapter, list);
    }

    /**
     * The whole list is written in one transaction. If inserting any row throws, the previous
     * billing rows are kept. getUserBilling reads them back.
     */
    @Override
    public final void insertUserBillingList(List<UserBillingDetail> list) {
        replaceAll(this.deleteUserBillingAdsQuery, this.userBillingDetailInsertAdapter, list);
    }

    /**
     * getFullAds reads this single record back and uses only the first row.
     */
    @Override
    public final void insertFullAds(FullAdsDto fullAdsDto) {
        replaceOne(this.fullAdsDtoDeleteQuery, this.fullAdsDtoInsertAdapter, fullAdsDto);
    }

    /**
     * getOpenAds and loadAllData read this record back.
     */
    @Override
    public final void insertOpenAds(OpenAdsDetails openAdsDetails) {
        replaceOne(this.deleteOpenAdsQuery, this.openAdsDetailsInsertAdapter, openAdsDetails);
    }

    /**
     * getOtherAdsDto reads this record back and decodes its six backup lists.
     */
    @Override
    public final void insertOtherAds(OtherAdsDto otherAdsDto) {
        replaceOne(this.deleteOtherAdsQuery, this.otherAdsDtoInsertionAdapter, otherAdsDto);
    }

    /**
     * getBannerFloorAds reads this record back.
     */
    @Override
    public final void insertBannerFloorAds(BannerFloorAdsDto bannerFloorAdsDto) {
        replaceOne(this.deleteBannerFloorQuery, this.bannerFloorAdsInsertAdapter, bannerFloorAdsDto);
    }

    /**
     * getInterFloorAds reads this record back.
     */
    @Override
    public final void insertInterFloorAds(InterFloorAdsDto interFloorAdsDto) {
        replaceOne(this.deleteInterFloorQuery, this.interFloorAdsInsertAdapter, interFloorAdsDto);
    }

    /**
     * getMediation reads this record back.
     */
    @Override
    public final void insertSdkMediation(SdkMediationDto sdkMediationDto) {
        replaceOne(this.clearMediationDtoQuery, this.mediationDtoInsertAdapter, sdkMediationDto);
    }

    /**
     * Alias for getBannerAds(screenName). It returns the same null for a null or unmatched screen
     * name.
     */
    @Override
    public final BannerAdsDto loadByKey(String screenName) {
        return getBannerAds(screenName);
    }

    /**
     * Alias for getOpenAds.
     */
    @Override
    public final OpenAdsDetails loadAllData() {
        return getOpenAds();
    }

    /**
     * Reads every banner row in cursor order. An empty table gives an empty list, never null,
     * unlike the single-row getters.
     */
    @Override
    public final List<BannerAdsDto> getBannerAds() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM banner_ads_dto", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            int screenNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "screenName");
            int bannerAdsTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bannerAdsType");
            int adsDetailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adsDetails");
            int loadCustomModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loadCustomMode");
            int loadCustomInAppModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loadCustomInAppMode");
            int isCollapseBannerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCollapseBanner");
            // getCount sizes the list up front. For example, 4 rows allocate capacity 4, so the
            // list never has to grow while it is filled.
            List<BannerAdsDto> result = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row. The first moveToNext lands on row 0, and the
            // loop ends after the last row.
            while (cursor.moveToNext()) {
                // Uses the same column mapping as the single-screen getter, with a nonzero
                // isCollapseBanner read as true.
                result.add(new BannerAdsDto(text(cursor, screenNameIndex), text(cursor, bannerAdsTypeIndex),
                        this.adsDetailConverter.toList(text(cursor, adsDetailsIndex)), text(cursor, loadCustomModeIndex),
                        text(cursor, loadCustomInAppModeIndex), cursor.getInt(isCollapseBannerIndex) != 0));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Reads all OpenAdsDefaultDetails rows. Only validDate and adsName go through the constructor,
     * and the other five columns are set afterwards through setters. Each object is therefore
     * complete only at the end of its loop pass.
     */
    @Override
    public final List<OpenAdsDefaultDetails> getOtherAds() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM open_ads_default_dto", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            int validDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "validDate");
            int adsNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adsName");
            int idAutoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idAuto");
            int itemAdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_ads");
            int firstAdsModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_ads_mode");
            int inAppAdsModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "in_app_ads_mode");
            int expiredDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expired_date");
            List<OpenAdsDefaultDetails> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                OpenAdsDefaultDetails details = new OpenAdsDefaultDetails(text(cursor, validDateIndex), text(cursor, adsNameIndex));
                details.setIdAuto(cursor.getInt(idAutoIndex));
                // item_ads uses the same converter as the open ads record, so both records store
                // their items in one text form.
                details.setItemAds(this.openAdsDetailConverter.toList(text(cursor, itemAdsIndex)));
                details.setFirstAdsMode(text(cursor, firstAdsModeIndex));
                details.setInAppAdsMode(text(cursor, inAppAdsModeIndex));
                details.setExpiredDate(text(cursor, expiredDateIndex));
                result.add(details);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns all rewarded entries as a list. enableAds is an integer column that reads as true
     * when nonzero.
     */
    @Override
    public final List<RewardedAdsDetails> getRewardedAds() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM rewarded_ads_dto", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            int enableAdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableAds");
            int adsNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adsName");
            int idAdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idAds");
            int screenNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "screenName");
            int adsTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adsType");
            List<RewardedAdsDetails> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new RewardedAdsDetails(cursor.getInt(enableAdsIndex) != 0, text(cursor, adsNameIndex),
                        text(cursor, idAdsIndex), text(cursor, screenNameIndex), text(cursor, adsTypeIndex)));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns all billing rows. orderId and endDate are passed on as text, and NULL columns become
     * null fields.
     */
    @Override
    public final List<UserBillingDetail> getUserBilling() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_billing_ads_dto", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
            int endDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
            List<UserBillingDetail> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new UserBillingDetail(text(cursor, orderIdIndex), text(cursor, endDateIndex)));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Single-row read in which all six backup columns go through the same backupDetailConverter.
     */
    @Override
    public final OtherAdsDto getOtherAdsDto() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM other_ads_dto", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            int idAutoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idAuto");
            int otherFullIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherFull");
            int otherBannerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherBanner");
            int otherNativeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherNative");
            int otherNativeBannerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherNativeBanner");
            int otherOpenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherOpen");
            int otherRewardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherReward");
            // Returning inside try still runs the finally block, so the cursor and query are
            // released on the empty-table path too.
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new OtherAdsDto(cursor.getInt(idAutoIndex),
                    this.backupDetailConverter.toList(text(cursor, otherFullIndex)),
                    this.backupDetailConverter.toList(text(cursor, otherBannerIndex)),
                    this.backupDetailConverter.toList(text(cursor, otherNativeIndex)),
                    this.backupDetailConverter.toList(text(cursor, otherNativeBannerIndex)),
                    this.backupDetailConverter.toList(text(cursor, otherOpenIndex)),
                    this.backupDetailConverter.toList(text(cursor, otherRewardIndex)));
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * One converter decodes the three list columns: banners, natives and bannerClps. The lists are
     * built in that order before the constructor call.
     */
    @Override
    public final BannerFloorAdsDto getBannerFloorAds() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM banner_floor_dto", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            int idAutoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idAuto");
            int bannersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "banners");
            int nativesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "natives");
            int bannerClpsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bannerClps");
            int loadModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loadMode");
            int adsNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adsName");
            if (!cursor.moveToFirst()) {
                return null;
            }
            List<AdsFloorDetail> banners = this.bannerFloorDetailConverter.toList(text(cursor, bannersIndex));
            List<AdsFloorDetail> natives = this.bannerFloorDetailConverter.toList(text(cursor, nativesIndex));
            List<AdsFloorDetail> bannerClps = this.bannerFloorDetailConverter.toList(text(cursor, bannerClpsIndex));
            return new BannerFloorAdsDto(cursor.getInt(idAutoIndex), banners, natives, bannerClps,
                    text(cursor, loadModeIndex), text(cursor, adsNameIndex));
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * The inters column reuses bannerFloorDetailConverter, so interstitial floors are decoded into
     * the same AdsFloorDetail form as banner floors.
     */
    @Override
    public final InterFloorAdsDto getInterFloorAds() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM inter_floor_dto", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            int idAutoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idAuto");
            int intersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inters");
            int loadModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loadMode");
            int adsNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adsName");
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new InterFloorAdsDto(cursor.getInt(idAutoIndex),
                    this.bannerFloorDetailConverter.toList(text(cursor, intersIndex)),
                    text(cursor, loadModeIndex), text(cursor, adsNameIndex));
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Builds the DTO with its no-argument constructor and setters. Each of banner, inter and open
     * is decoded as a single object with toDto, not as a list.
     */
    @Override
    public final SdkMediationDto getMediation() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM mediation_dto", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            int idAutoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idAuto");
            int bannerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "banner");
            int interIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inter");
            int openIndex = CursorUtil.getColumnIndexOrThrow(cursor, "open");
            if (!cursor.moveToFirst()) {
                return null;
            }
            SdkMediationDto dto = new SdkMediationDto();
            dto.setIdAuto(cursor.getInt(idAutoIndex));
            dto.setBanner(this.sdkMediationDetailConverter.toDto(text(cursor, bannerIndex)));
            dto.setInter(this.sdkMediationDetailConverter.toDto(text(cursor, interIndex)));
            dto.setOpen(this.sdkMediationDetailConverter.toDto(text(cursor, openIndex)));
            return dto;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
