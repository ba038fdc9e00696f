/*
 * Room insertion adapter for mediation_dto rows. createQuery supplies the insert-or-replace SQL,
 * and bind fills its four parameters from an SdkMediationDto. The banner, inter and open parts are
 * turned into strings through the owning DAO's converter.
 */
package com.google.sdk_bmik;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltato.android.sdk.model.dto.SdkMediationDto;

public class MediationDtoInsertAdapter extends EntityInsertionAdapter {
    public final AdsDatabaseDao this$0;

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        SdkMediationDto entity = (SdkMediationDto) value;
        // The SQL wraps this parameter in nullif(?, 0), so an idAuto of 0 is inserted as NULL.
        statement.bindLong(1, entity.getIdAuto());
        String banner = this.this$0.sdkMediationDetailConverter.fromDto(entity.getBanner());
        // A null converted string is bound as SQL NULL, because bindString does not accept null.
        if (banner == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, banner);
        }
        String value$iv$iv = this.this$0.sdkMediationDetailConverter.fromDto(entity.getInter());
        if (value$iv$iv == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value$iv$iv);
        }
        String value$iv$iv2 = this.this$0.sdkMediationDetailConverter.fromDto(entity.getOpen());
        if (value$iv$iv2 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value$iv$iv2);
        }
    }

    public MediationDtoInsertAdapter(AdsDatabaseDao $receiver, RoomDatabase database) {
        super(database);
        this.this$0 = $receiver;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `mediation_dto` (`idAuto`,`banner`,`inter`,`open`) VALUES (nullif(?, 0),?,?,?)";
    }
}
