/*
 * Defines the ad database's schema for Room: it creates and drops ten tables of ad settings,
 * billing, floor and mediation data, and checks that the tables on disk match the column layout
 * written here. The open helper calls createAllTables and then onCreate for a new file, calls
 * onValidateSchema to verify the layout, and calls onOpen once the connection is ready. Every
 * method reaches the generated database object through the shared database field, from which it
 * reads the registered callback list. The CREATE statements and the Column descriptions in
 * onValidateSchema describe the same tables column by column, so editing one side alone makes
 * validation report a mismatch.
 */
package com.google.sdk_bmik;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;

import com.meltato.android.sdk.model.db.CommonAdsDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Room drives this delegate from the open helper, so none of its methods are meant to be called
 * directly by the SDK's own code.
 */
public class AdsDatabaseCallback extends RoomOpenHelper.Delegate {
   /**
    * Generated database object; this class reads its callbacks list, stores the open connection in
    * its supportDb field and starts its invalidation tracking.
    */
   public final CommonAdsDatabase_Impl database;

   public AdsDatabaseCallback(CommonAdsDatabase_Impl database, int version) {
      // The version goes to Room's Delegate, and the open helper compares it with the version
      // stored in the file to choose between creating, upgrading or just opening.
      super(version);
      this.database = database;
   }

   @Override
   public void createAllTables(final SupportSQLiteDatabase _db) {
      // Keyed by screenName, so the table holds one row per screen name, and a plain insert of a
      // second row for the same screen conflicts on that key.
      _db.execSQL("CREATE TABLE IF NOT EXISTS `banner_ads_dto` (`screenName` TEXT NOT NULL, `bannerAdsType` TEXT, `adsDetails` TEXT NOT NULL, `loadCustomMode` TEXT, `loadCustomInAppMode` TEXT, `isCollapseBanner` INTEGER NOT NULL, PRIMARY KEY(`screenName`))");
      // With AUTOINCREMENT, SQLite assigns idAuto values that keep increasing and does not reuse
      // ids of deleted rows.
      _db.execSQL("CREATE TABLE IF NOT EXISTS `full_ads_dto` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startId` TEXT NOT NULL, `startAdsName` TEXT NOT NULL, `inAppId` TEXT NOT NULL, `inAppAdsName` TEXT NOT NULL, `fullAdsDetails` TEXT NOT NULL, `customAppId` TEXT, `customAppAdsName` TEXT)");
      _db.execSQL("CREATE TABLE IF NOT EXISTS `open_ads_dto` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_ads` TEXT NOT NULL, `first_ads_mode` TEXT NOT NULL, `in_app_ads_mode` TEXT NOT NULL, `expired_date` TEXT NOT NULL)");
      _db.execSQL("CREATE TABLE IF NOT EXISTS `other_ads_dto` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `otherFull` TEXT, `otherBanner` TEXT, `otherNative` TEXT, `otherNativeBanner` TEXT, `otherOpen` TEXT, `otherReward` TEXT)");
      // The primary key is screenName even though it is the fourth column, because the key is
      // named in PRIMARY KEY(...) and not taken from column order.
      _db.execSQL("CREATE TABLE IF NOT EXISTS `rewarded_ads_dto` (`enableAds` INTEGER NOT NULL, `adsName` TEXT NOT NULL, `idAds` TEXT NOT NULL, `screenName` TEXT NOT NULL, `adsType` TEXT NOT NULL, PRIMARY KEY(`screenName`))");
      // One row per orderId; both the id and endDate are required.
      _db.execSQL("CREATE TABLE IF NOT EXISTS `user_billing_ads_dto` (`orderId` TEXT NOT NULL, `endDate` TEXT NOT NULL, PRIMARY KEY(`orderId`))");
      // Holds the same five columns as open_ads_dto plus validDate and adsName, both required.
      _db.execSQL("CREATE TABLE IF NOT EXISTS `open_ads_default_dto` (`validDate` TEXT NOT NULL, `adsName` TEXT NOT NULL, `idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_ads` TEXT NOT NULL, `first_ads_mode` TEXT NOT NULL, `in_app_ads_mode` TEXT NOT NULL, `expired_date` TEXT NOT NULL)");
      _db.execSQL("CREATE TABLE IF NOT EXISTS `banner_floor_dto` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `banners` TEXT, `natives` TEXT, `bannerClps` TEXT, `loadMode` TEXT, `adsName` TEXT)");
      _db.execSQL("CREATE TABLE IF NOT EXISTS `inter_floor_dto` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inters` TEXT, `loadMode` TEXT, `adsName` TEXT)");
      _db.execSQL("CREATE TABLE IF NOT EXISTS `mediation_dto` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `banner` TEXT, `inter` TEXT, `open` TEXT)");
      // IF NOT EXISTS lets this statement run on a file that already has Room's bookkeeping table
      // without failing.
      _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // INSERT OR REPLACE keeps a single row under the fixed id instead of adding one per call;
      // Room reads this row on later opens and compares it with the identity hash the helper was
      // built with.
      _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b57811dfaca7dc981f868315edf75d59')");
   }

   @Override
   public void dropAllTables(final SupportSQLiteDatabase _db) {
      // IF EXISTS lets a partly created file be dropped without errors; the list names the same
      // ten tables as createAllTables, and room_master_table is left in place.
      _db.execSQL("DROP TABLE IF EXISTS `banner_ads_dto`");
      _db.execSQL("DROP TABLE IF EXISTS `full_ads_dto`");
      _db.execSQL("DROP TABLE IF EXISTS `open_ads_dto`");
      _db.execSQL("DROP TABLE IF EXISTS `other_ads_dto`");
      _db.execSQL("DROP TABLE IF EXISTS `rewarded_ads_dto`");
      _db.execSQL("DROP TABLE IF EXISTS `user_billing_ads_dto`");
      _db.execSQL("DROP TABLE IF EXISTS `open_ads_default_dto`");
      _db.execSQL("DROP TABLE IF EXISTS `banner_floor_dto`");
      _db.execSQL("DROP TABLE IF EXISTS `inter_floor_dto`");
      _db.execSQL("DROP TABLE IF EXISTS `mediation_dto`");
      // A null list means no callbacks were registered, and the loop is skipped.
      List<RoomDatabase.Callback> callbacks = this.database.callbacks;
      if (callbacks != null) {
         // The size is captured once before the loop, while each entry is fetched again through
         // the database field.
         int i = 0;

         // Callbacks have no drop hook; each entry is only null-checked.
         for(int size = callbacks.size(); i < size; ++i) {
            this.database.callbacks.get(i).getClass();
         }
      }

   }

   @Override
   public void onCreate(final SupportSQLiteDatabase _db) {
      // Runs after createAllTables on a new file; as in dropAllTables, each registered callback
      // only goes through getClass(), so no onCreate hook of a callback is invoked here.
      List<RoomDatabase.Callback> callbacks = this.database.callbacks;
      if (callbacks != null) {
         int i = 0;

         for(int size = callbacks.size(); i < size; ++i) {
            this.database.callbacks.get(i).getClass();
         }
      }

   }

   @Override
   public void onOpen(final SupportSQLiteDatabase _db) {
      // The connection is stored and invalidation tracking is started before any callback's onOpen
      // runs, so callbacks receive a database whose connection field is already set.
      this.database.supportDb = _db;
      this.database.initInvalidation(_db);
      List<RoomDatabase.Callback> callbacks = this.database.callbacks;
      // Callbacks are invoked in list order with the same connection; an exception from one stops
      // the ones after it.
      if (callbacks != null) {
         int i = 0;

         for(int size = callbacks.size(); i < size; ++i) {
            this.database.callbacks.get(i).onOpen(_db);
         }
      }

   }

   @Override
   public void onPreMigrate(final SupportSQLiteDatabase _db) {
      // Drops Room's FTS content-sync triggers before migrations run; none of the ten CREATE
      // statements here declares an FTS table, so only triggers already present in the file are
      // affected.
      DBUtil.dropFtsSyncTriggers(_db);
   }

   @Override
   public void onPostMigrate(final SupportSQLiteDatabase _db) {
   }

   @Override
   public ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
      // Column arguments are the name, declared type, not-null flag, position in the primary key
      // (0 when not part of it), default value and a final value passed as 1 for every column; for
      // example ("screenName", "TEXT", true, 1, null, 1) matches `screenName` TEXT NOT NULL
      // together with PRIMARY KEY(`screenName`).
      HashMap _columnsBannerads = new HashMap(6);
      _columnsBannerads.put("screenName", new Column("screenName", "TEXT", true, 1, (String)null, 1));
      _columnsBannerads.put("bannerAdsType", new Column("bannerAdsType", "TEXT", false, 0, (String)null, 1));
      _columnsBannerads.put("adsDetails", new Column("adsDetails", "TEXT", true, 0, (String)null, 1));
      _columnsBannerads.put("loadCustomMode", new Column("loadCustomMode", "TEXT", false, 0, (String)null, 1));
      _columnsBannerads.put("loadCustomInAppMode", new Column("loadCustomInAppMode", "TEXT", false, 0, (String)null, 1));
      _columnsBannerads.put("isCollapseBanner", new Column("isCollapseBanner", "INTEGER", true, 0, (String)null, 1));
      // Both sets are empty because the CREATE statements declare no foreign keys and no indices.
      HashSet _foreignKeysBannerads = new HashSet(0);
      HashSet _indicesBannerads = new HashSet(0);
      TableInfo _infoBannerads = new TableInfo("banner_ads_dto", _columnsBannerads, _foreignKeysBannerads, _indicesBannerads);
      // Reads the live table's layout from the open connection; a missing table yields a
      // description with no columns, so the comparison fails for it.
      TableInfo _existingBannerads = TableInfo.read(_db, "banner_ads_dto");
      if (!_infoBannerads.equals(_existingBannerads)) {
         // The message names the table and its entity class, then prints the expected and found
         // layouts one after the other for comparison in logs.
         return new ValidationResult(false, "banner_ads_dto(com.meltato.android.sdk.model.dto.BannerAdsDto).\n Expected:\n" + _infoBannerads + "\n Found:\n" + _existingBannerads);
      } else {
         // Eight columns; idAuto is the only key column, and only customAppId and customAppAdsName
         // may be null, as in the CREATE statement.
         HashMap _columnsFullads = new HashMap(8);
         _columnsFullads.put("idAuto", new Column("idAuto", "INTEGER", true, 1, (String)null, 1));
         _columnsFullads.put("startId", new Column("startId", "TEXT", true, 0, (String)null, 1));
         _columnsFullads.put("startAdsName", new Column("startAdsName", "TEXT", true, 0, (String)null, 1));
         _columnsFullads.put("inAppId", new Column("inAppId", "TEXT", true, 0, (String)null, 1));
         _columnsFullads.put("inAppAdsName", new Column("inAppAdsName", "TEXT", true, 0, (String)null, 1));
         _columnsFullads.put("fullAdsDetails", new Column("fullAdsDetails", "TEXT", true, 0, (String)null, 1));
         _columnsFullads.put("customAppId", new Column("customAppId", "TEXT", false, 0, (String)null, 1));
         _columnsFullads.put("customAppAdsName", new Column("customAppAdsName", "TEXT", false, 0, (String)null, 1));
         HashSet _foreignKeysFullads = new HashSet(0);
         HashSet _indicesFullads = new HashSet(0);
         TableInfo _infoFullads = new TableInfo("full_ads_dto", _columnsFullads, _foreignKeysFullads, _indicesFullads);
         TableInfo _existingFullads = TableInfo.read(_db, "full_ads_dto");
         if (!_infoFullads.equals(_existingFullads)) {
            return new ValidationResult(false, "full_ads_dto(com.meltato.android.sdk.model.dto.FullAdsDto).\n Expected:\n" + _infoFullads + "\n Found:\n" + _existingFullads);
         } else {
            // Five columns with snake_case names, all required, with idAuto as key position 1.
            HashMap _columnsOpenads = new HashMap(5);
            _columnsOpenads.put("idAuto", new Column("idAuto", "INTEGER", true, 1, (String)null, 1));
            _columnsOpenads.put("item_ads", new Column("item_ads", "TEXT", true, 0, (String)null, 1));
            _columnsOpenads.put("first_ads_mode", new Column("first_ads_mode", "TEXT", true, 0, (String)null, 1));
            _columnsOpenads.put("in_app_ads_mode", new Column("in_app_ads_mode", "TEXT", true, 0, (String)null, 1));
            _columnsOpenads.put("expired_date", new Column("expired_date", "TEXT", true, 0, (String)null, 1));
            HashSet _foreignKeysOpenads = new HashSet(0);
            HashSet _indicesOpenads = new HashSet(0);
            TableInfo _infoOpenads = new TableInfo("open_ads_dto", _columnsOpenads, _foreignKeysOpenads, _indicesOpenads);
            TableInfo _existingOpenads = TableInfo.read(_db, "open_ads_dto");
            if (!_infoOpenads.equals(_existingOpenads)) {
               return new ValidationResult(false, "open_ads_dto(com.meltato.android.sdk.model.dto.OpenAdsDetails).\n Expected:\n" + _infoOpenads + "\n Found:\n" + _existingOpenads);
            } else {
               // Apart from idAuto, every column here is nullable, so a row may leave any of the
               // six ad groups empty.
               HashMap _columnsOtherads = new HashMap(7);
               _columnsOtherads.put("idAuto", new Column("idAuto", "INTEGER", true, 1, (String)null, 1));
               _columnsOtherads.put("otherFull", new Column("otherFull", "TEXT", false, 0, (String)null, 1));
               _columnsOtherads.put("otherBanner", new Column("otherBanner", "TEXT", false, 0, (String)null, 1));
               _columnsOtherads.put("otherNative", new Column("otherNative", "TEXT", false, 0, (String)null, 1));
               _columnsOtherads.put("otherNativeBanner", new Column("otherNativeBanner", "TEXT", false, 0, (String)null, 1));
               _columnsOtherads.put("otherOpen", new Column("otherOpen", "TEXT", false, 0, (String)null, 1));
               _columnsOtherads.put("otherReward", new Column("otherReward", "TEXT", false, 0, (String)null, 1));
               HashSet _foreignKeysOtherads = new HashSet(0);
               HashSet _indicesOtherads = new HashSet(0);
               TableInfo _infoOtherads = new TableInfo("other_ads_dto", _columnsOtherads, _foreignKeysOtherads, _indicesOtherads);
               TableInfo _existingOtherads = TableInfo.read(_db, "other_ads_dto");
               if (!_infoOtherads.equals(_existingOtherads)) {
                  return new ValidationResult(false, "other_ads_dto(com.meltato.android.sdk.model.dto.OtherAdsDto).\n Expected:\n" + _infoOtherads + "\n Found:\n" + _existingOtherads);
               } else {
                  // screenName carries key position 1 although it is entered fourth, because the
                  // position is its rank in the primary key, not in the table.
                  HashMap _columnsRewardedAdsDto = new HashMap(5);
                  _columnsRewardedAdsDto.put("enableAds", new Column("enableAds", "INTEGER", true, 0, (String)null, 1));
                  _columnsRewardedAdsDto.put("adsName", new Column("adsName", "TEXT", true, 0, (String)null, 1));
                  _columnsRewardedAdsDto.put("idAds", new Column("idAds", "TEXT", true, 0, (String)null, 1));
                  _columnsRewardedAdsDto.put("screenName", new Column("screenName", "TEXT", true, 1, (String)null, 1));
                  _columnsRewardedAdsDto.put("adsType", new Column("adsType", "TEXT", true, 0, (String)null, 1));
                  HashSet _foreignKeysRewardedAdsDto = new HashSet(0);
                  HashSet _indicesRewardedAdsDto = new HashSet(0);
                  TableInfo _infoRewardedAdsDto = new TableInfo("rewarded_ads_dto", _columnsRewardedAdsDto, _foreignKeysRewardedAdsDto, _indicesRewardedAdsDto);
                  TableInfo _existingRewardedAdsDto = TableInfo.read(_db, "rewarded_ads_dto");
                  if (!_infoRewardedAdsDto.equals(_existingRewardedAdsDto)) {
                     return new ValidationResult(false, "rewarded_ads_dto(com.meltato.android.sdk.model.dto.RewardedAdsDetails).\n Expected:\n" + _infoRewardedAdsDto + "\n Found:\n" + _existingRewardedAdsDto);
                  } else {
                     // Two required columns, with orderId as the only key column.
                     HashMap _columnsUserBillingDetails = new HashMap(2);
                     _columnsUserBillingDetails.put("orderId", new Column("orderId", "TEXT", true, 1, (String)null, 1));
                     _columnsUserBillingDetails.put("endDate", new Column("endDate", "TEXT", true, 0, (String)null, 1));
                     HashSet _foreignKeysUserBillingDetails = new HashSet(0);
                     HashSet _indicesUserBillingDetails = new HashSet(0);
                     TableInfo _infoUserBillingDetails = new TableInfo("user_billing_ads_dto", _columnsUserBillingDetails, _foreignKeysUserBillingDetails, _indicesUserBillingDetails);
                     TableInfo _existingUserBillingDetails = TableInfo.read(_db, "user_billing_ads_dto");
                     if (!_infoUserBillingDetails.equals(_existingUserBillingDetails)) {
                        return new ValidationResult(false, "user_billing_ads_dto(com.meltato.android.sdk.model.dto.UserBillingDetail).\n Expected:\n" + _infoUserBillingDetails + "\n Found:\n" + _existingUserBillingDetails);
                     } else {
                        // The open_ads_dto columns plus validDate and adsName; map order does not
                        // matter, since columns are matched by name.
                        HashMap _columnsOpenAdsDefaultDetails = new HashMap(7);
                        _columnsOpenAdsDefaultDetails.put("validDate", new Column("validDate", "TEXT", true, 0, (String)null, 1));
                        _columnsOpenAdsDefaultDetails.put("adsName", new Column("adsName", "TEXT", true, 0, (String)null, 1));
                        _columnsOpenAdsDefaultDetails.put("idAuto", new Column("idAuto", "INTEGER", true, 1, (String)null, 1));
                        _columnsOpenAdsDefaultDetails.put("item_ads", new Column("item_ads", "TEXT", true, 0, (String)null, 1));
                        _columnsOpenAdsDefaultDetails.put("first_ads_mode", new Column("first_ads_mode", "TEXT", true, 0, (String)null, 1));
                        _columnsOpenAdsDefaultDetails.put("in_app_ads_mode", new Column("in_app_ads_mode", "TEXT", true, 0, (String)null, 1));
                        _columnsOpenAdsDefaultDetails.put("expired_date", new Column("expired_date", "TEXT", true, 0, (String)null, 1));
                        HashSet _foreignKeysOpenAdsDefaultDetails = new HashSet(0);
                        HashSet _indicesOpenAdsDefaultDetails = new HashSet(0);
                        TableInfo _infoOpenAdsDefaultDetails = new TableInfo("open_ads_default_dto", _columnsOpenAdsDefaultDetails, _foreignKeysOpenAdsDefaultDetails, _indicesOpenAdsDefaultDetails);
                        TableInfo _existingOpenAdsDefaultDetails = TableInfo.read(_db, "open_ads_default_dto");
                        if (!_infoOpenAdsDefaultDetails.equals(_existingOpenAdsDefaultDetails)) {
                           return new ValidationResult(false, "open_ads_default_dto(com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails).\n Expected:\n" + _infoOpenAdsDefaultDetails + "\n Found:\n" + _existingOpenAdsDefaultDetails);
                        } else {
                           // Six columns, all optional except the idAuto key.
                           HashMap _columnsBannerFloor = new HashMap(6);
                           _columnsBannerFloor.put("idAuto", new Column("idAuto", "INTEGER", true, 1, (String)null, 1));
                           _columnsBannerFloor.put("banners", new Column("banners", "TEXT", false, 0, (String)null, 1));
                           _columnsBannerFloor.put("natives", new Column("natives", "TEXT", false, 0, (String)null, 1));
                           _columnsBannerFloor.put("bannerClps", new Column("bannerClps", "TEXT", false, 0, (String)null, 1));
                           _columnsBannerFloor.put("loadMode", new Column("loadMode", "TEXT", false, 0, (String)null, 1));
                           _columnsBannerFloor.put("adsName", new Column("adsName", "TEXT", false, 0, (String)null, 1));
                           HashSet _foreignKeysBannerFloor = new HashSet(0);
                           HashSet _indicesBannerFloor = new HashSet(0);
                           TableInfo _infoBannerFloor = new TableInfo("banner_floor_dto", _columnsBannerFloor, _foreignKeysBannerFloor, _indicesBannerFloor);
                           TableInfo _existingBannerFloor = TableInfo.read(_db, "banner_floor_dto");
                           if (!_infoBannerFloor.equals(_existingBannerFloor)) {
                              return new ValidationResult(false, "banner_floor_dto(com.meltato.android.sdk.model.dto.BannerFloorAdsDto).\n Expected:\n" + _infoBannerFloor + "\n Found:\n" + _existingBannerFloor);
                           } else {
                              // Four columns, all optional except the idAuto key.
                              HashMap _columnsInterFloor = new HashMap(4);
                              _columnsInterFloor.put("idAuto", new Column("idAuto", "INTEGER", true, 1, (String)null, 1));
                              _columnsInterFloor.put("inters", new Column("inters", "TEXT", false, 0, (String)null, 1));
                              _columnsInterFloor.put("loadMode", new Column("loadMode", "TEXT", false, 0, (String)null, 1));
                              _columnsInterFloor.put("adsName", new Column("adsName", "TEXT", false, 0, (String)null, 1));
                              HashSet _foreignKeysInterFloor = new HashSet(0);
                              HashSet _indicesInterFloor = new HashSet(0);
                              TableInfo _infoInterFloor = new TableInfo("inter_floor_dto", _columnsInterFloor, _foreignKeysInterFloor, _indicesInterFloor);
                              TableInfo _existingInterFloor = TableInfo.read(_db, "inter_floor_dto");
                              if (!_infoInterFloor.equals(_existingInterFloor)) {
                                 return new ValidationResult(false, "inter_floor_dto(com.meltato.android.sdk.model.dto.InterFloorAdsDto).\n Expected:\n" + _infoInterFloor + "\n Found:\n" + _existingInterFloor);
                              } else {
                                 // Last table in the order; reaching it means the nine tables
                                 // before it matched.
                                 HashMap _columnsSdkMediation = new HashMap(4);
                                 _columnsSdkMediation.put("idAuto", new Column("idAuto", "INTEGER", true, 1, (String)null, 1));
                                 _columnsSdkMediation.put("banner", new Column("banner", "TEXT", false, 0, (String)null, 1));
                                 _columnsSdkMediation.put("inter", new Column("inter", "TEXT", false, 0, (String)null, 1));
                                 _columnsSdkMediation.put("open", new Column("open", "TEXT", false, 0, (String)null, 1));
                                 HashSet _foreignKeysSdkMediation = new HashSet(0);
                                 HashSet _indicesSdkMediation = new HashSet(0);
                                 TableInfo _infoSdkMediation = new TableInfo("mediation_dto", _columnsSdkMediation, _foreignKeysSdkMediation, _indicesSdkMediation);
                                 TableInfo _existingSdkMediation = TableInfo.read(_db, "mediation_dto");
                                 // Success is returned only when this final comparison also
                                 // matches, so a true result covers all ten tables.
                                 return !_infoSdkMediation.equals(_existingSdkMediation) ? new ValidationResult(false, "mediation_dto(com.meltato.android.sdk.model.dto.SdkMediationDto).\n Expected:\n" + _infoSdkMediation + "\n Found:\n" + _existingSdkMediation) : new ValidationResult(true, (String)null);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }
}
