/*
 * Holds the SQL text for a delete-by-id statement and a full-row update statement for six entity
 * tables, and binds an entity's fields into that statement's placeholders. A single type code,
 * chosen at construction, picks both the SQL returned by d() and the binding done in b(), so the
 * two switches must stay in step. Even codes 0 to 10 delete from DataAddress, DataCircle,
 * DataMarker, DataMarkerGroup, MeasureUnit and MeasureUnitFamily, and the odd code after each
 * updates the same table. Any unlisted code falls to the MeasureUnitFamily update. The DAO classes
 * create their adapters with these codes and call handle on them.
 */
package app.data.dao;

import C1.f_2;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.location.model.CustomMeasureUnit;
import app.location.model.DataAddress;
import app.location.model.DataCircle;
import app.location.model.DataMarker;
import app.location.model.DataMarkerGroup;
import app.location.model.MeasureUnitFamily;

import com.telvano.mapcircleapp.data.database.AppDataBase;

public final class EntityDeleteUpdateAdapter extends f_2 {

    // Selects the entity and the statement (delete or update) this adapter handles
    public final int type;

    /**
     * The false flag goes to the superclass constructor unchanged, and the type code is stored for
     * use by both switches.
     */
    public EntityDeleteUpdateAdapter(AppDataBase appDataBase, int i) {
        super(appDataBase, false);
        this.type = i;
    }

    /**
     * Binds obj's fields by 1-based placeholder position, in the order the matching d() string
     * lists its columns. obj must be the entity class for this type code, or the cast throws
     * ClassCastException.
     */
    @Override
    public final void b(SupportSQLiteStatement sqlStatement, Object obj) {
        switch (this.type) {
            case 0:
                DataAddress dataAddress = (DataAddress) obj;
                // DataAddress ids are strings, so they bind with bindString, while every other
                // table's id binds with bindLong.
                sqlStatement.bindString(1, dataAddress.getId());
                return;
            case 1:
                DataAddress dataAddress2 = (DataAddress) obj;
                sqlStatement.bindString(1, dataAddress2.getId());
                sqlStatement.bindString(2, dataAddress2.getStreet());
                sqlStatement.bindString(3, dataAddress2.getCity());
                sqlStatement.bindString(4, dataAddress2.getCountry());
                // The id is bound twice, once as the SET value and once in the WHERE clause, so
                // the row keeps its key; for an address with id "a1", positions 1 and 5 both
                // receive "a1".
                sqlStatement.bindString(5, dataAddress2.getId());
                return;
            case 2:
                DataCircle dataCircle = (DataCircle) obj;
                sqlStatement.bindLong(1, dataCircle.getId());
                return;
            case 3:
                DataCircle dataCircle2 = (DataCircle) obj;
                sqlStatement.bindLong(1, dataCircle2.getId());
                sqlStatement.bindLong(2, dataCircle2.getDataMarkerId());
                sqlStatement.bindLong(3, dataCircle2.getColor());
                // Booleans are stored as 1 or 0, so an active circle binds 1L at position 4.
                sqlStatement.bindLong(4, dataCircle2.getActive() ? 1L : 0L);
                sqlStatement.bindDouble(5, dataCircle2.getDistance());
                sqlStatement.bindLong(6, dataCircle2.getUnitId());
                sqlStatement.bindLong(7, dataCircle2.getOrder());
                // Position 8 is the WHERE id; with id 7, positions 1 and 8 both get 7, so only row
                // 7 is matched and its id stays 7.
                sqlStatement.bindLong(8, dataCircle2.getId());
                return;
            case 4:
                DataMarker dataMarker = (DataMarker) obj;
                sqlStatement.bindLong(1, dataMarker.getId());
                return;
            case 5:
                DataMarker dataMarker2 = (DataMarker) obj;
                sqlStatement.bindLong(1, dataMarker2.getId());
                sqlStatement.bindString(2, dataMarker2.getEmoji());
                sqlStatement.bindString(3, dataMarker2.getName());
                sqlStatement.bindDouble(4, dataMarker2.getLatitude());
                sqlStatement.bindDouble(5, dataMarker2.getLongitude());
                sqlStatement.bindLong(6, dataMarker2.getActive() ? 1L : 0L);
                Long groupId = dataMarker2.getGroupId();
                // A null groupId goes to bindNull, so longValue() is only called on a present value.
                // parentGroupId below follows the same pattern.
                if (groupId == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindLong(7, groupId.longValue());
                }
                sqlStatement.bindLong(8, dataMarker2.getOrder());
                // The DataMarker update has nine placeholders: eight SET columns, then the WHERE
                // id.
                sqlStatement.bindLong(9, dataMarker2.getId());
                return;
            case 6:
                DataMarkerGroup dataMarkerGroup = (DataMarkerGroup) obj;
                sqlStatement.bindLong(1, dataMarkerGroup.getId());
                return;
            case 7:
                DataMarkerGroup dataMarkerGroup2 = (DataMarkerGroup) obj;
                sqlStatement.bindLong(1, dataMarkerGroup2.getId());
                sqlStatement.bindString(2, dataMarkerGroup2.getName());
                sqlStatement.bindString(3, dataMarkerGroup2.getEmoji());
                // enable uses the same 1-or-0 encoding as active.
                sqlStatement.bindLong(4, dataMarkerGroup2.getEnable() ? 1L : 0L);
                Long parentGroupId = dataMarkerGroup2.getParentGroupId();
                if (parentGroupId == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindLong(5, parentGroupId.longValue());
                }
                sqlStatement.bindLong(6, dataMarkerGroup2.getOrder());
                sqlStatement.bindLong(7, dataMarkerGroup2.getId());
                return;
            case 8:
                CustomMeasureUnit customMeasureUnit = (CustomMeasureUnit) obj;
                sqlStatement.bindLong(1, customMeasureUnit.getId());
                return;
            case 9:
                CustomMeasureUnit customMeasureUnit2 = (CustomMeasureUnit) obj;
                sqlStatement.bindLong(1, customMeasureUnit2.getId());
                sqlStatement.bindLong(2, customMeasureUnit2.getFamilyId());
                sqlStatement.bindLong(3, customMeasureUnit2.getUnitReference());
                sqlStatement.bindString(4, customMeasureUnit2.getName());
                sqlStatement.bindString(5, customMeasureUnit2.getPluralisedName());
                sqlStatement.bindString(6, customMeasureUnit2.getSymbol());
                sqlStatement.bindDouble(7, customMeasureUnit2.getRatio());
                // The MeasureUnit update has eight placeholders: ratio binds as a double at
                // position 7, and the id binds again at 8 for the WHERE clause.
                sqlStatement.bindLong(8, customMeasureUnit2.getId());
                return;
            case 10:
                MeasureUnitFamily measureUnitFamily = (MeasureUnitFamily) obj;
                sqlStatement.bindLong(1, measureUnitFamily.getId());
                return;
            // Reached for code 11 and for any other unlisted code, so an unknown code binds as a
            // MeasureUnitFamily update, with the id at positions 1 and 3 and the name at 2.
            default:
                MeasureUnitFamily measureUnitFamily2 = (MeasureUnitFamily) obj;
                sqlStatement.bindLong(1, measureUnitFamily2.getId());
                sqlStatement.bindString(2, measureUnitFamily2.getName());
                sqlStatement.bindLong(3, measureUnitFamily2.getId());
                return;
        }
    }

    /**
     * Returns the statement text for this type code, and b() fills each ? at the same position.
     * This switch matches b() case for case, including the default.
     */
    @Override
    public final String d() {
        switch (this.type) {
            case 0:
                return "DELETE FROM `DataAddress` WHERE `id` = ?";
            case 1:
                // UPDATE OR ABORT makes a constraint violation end this statement with an error
                // and undo its changes, rather than replacing or skipping rows.
                return "UPDATE OR ABORT `DataAddress` SET `id` = ?,`street` = ?,`city` = ?,`country` = ? WHERE `id` = ?";
            case 2:
                return "DELETE FROM `DataCircle` WHERE `id` = ?";
            case 3:
                return "UPDATE OR ABORT `DataCircle` SET `id` = ?,`dataMarkerId` = ?,`color` = ?,`active` = ?,`distance` = ?,`unitId` = ?,`order` = ? WHERE `id` = ?";
            case 4:
                return "DELETE FROM `DataMarker` WHERE `id` = ?";
            case 5:
                return "UPDATE OR ABORT `DataMarker` SET `id` = ?,`emoji` = ?,`name` = ?,`latitude` = ?,`longitude` = ?,`active` = ?,`groupId` = ?,`order` = ? WHERE `id` = ?";
            case 6:
                return "DELETE FROM `DataMarkerGroup` WHERE `id` = ?";
            case 7:
                return "UPDATE OR ABORT `DataMarkerGroup` SET `id` = ?,`name` = ?,`emoji` = ?,`enable` = ?,`parentGroupId` = ?,`order` = ? WHERE `id` = ?";
            case 8:
                return "DELETE FROM `MeasureUnit` WHERE `id` = ?";
            case 9:
                return "UPDATE OR ABORT `MeasureUnit` SET `id` = ?,`familyId` = ?,`unitReference` = ?,`name` = ?,`pluralisedName` = ?,`symbol` = ?,`ratio` = ? WHERE `id` = ?";
            case 10:
                return "DELETE FROM `MeasureUnitFamily` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `MeasureUnitFamily` SET `id` = ?,`name` = ? WHERE `id` = ?";
        }
    }
}
