package app.data.dao;

import C1.f_2;

import G1.i_2;

import app.location.model.CustomMeasureUnit;
import app.location.model.DataAddress;
import app.location.model.DataCircle;
import app.location.model.DataMarker;
import app.location.model.DataMarkerGroup;
import app.location.model.MeasureUnitFamily;

import com.telvano.mapcircleapp.data.database.AppDataBase;

/**
 * Each type pairs a statement from d() with the values written in b(). Even types delete by id and
 * odd types update every column, so both switches must keep the same numbering.
 */
public final class EntityDeleteUpdateAdapter extends f_2 {

    // Selects the entity and the statement (delete or update) this adapter handles
    public final int type;

    public EntityDeleteUpdateAdapter(AppDataBase appDataBase, int i) {
        super(appDataBase, false);
        this.type = i;
    }

    @Override
    public final void b(i_2 sqlStatement, Object obj) {
        // Any type above 10 or below 0 falls to the MeasureUnitFamily update. obj must be the
        // entity for its type, or the cast throws ClassCastException.
        switch (this.type) {
            case 0:
                DataAddress dataAddress = (DataAddress) obj;
                sqlStatement.i(1, dataAddress.id);
                return;
            case 1:
                DataAddress dataAddress2 = (DataAddress) obj;
                // Indexes 1 to 5 follow the ? marks of the matching statement in order. The id
                // fills both the first SET slot and the last WHERE slot.
                sqlStatement.i(1, dataAddress2.id);
                sqlStatement.i(2, dataAddress2.street);
                sqlStatement.i(3, dataAddress2.city);
                sqlStatement.i(4, dataAddress2.country);
                sqlStatement.i(5, dataAddress2.id);
                return;
            case 2:
                DataCircle dataCircle = (DataCircle) obj;
                sqlStatement.D(dataCircle.id, 1);
                return;
            case 3:
                DataCircle dataCircle2 = (DataCircle) obj;
                sqlStatement.D(dataCircle2.id, 1);
                sqlStatement.D(dataCircle2.dataMarkerId, 2);
                sqlStatement.D(dataCircle2.color, 3);
                // Booleans are stored as 1 or 0, and the DAOs read any nonzero value back as true.
                sqlStatement.D(dataCircle2.active ? 1L : 0L, 4);
                sqlStatement.o(dataCircle2.distance, 5);
                sqlStatement.D(dataCircle2.unitId, 6);
                sqlStatement.D(dataCircle2.order, 7);
                sqlStatement.D(dataCircle2.id, 8);
                return;
            case 4:
                DataMarker dataMarker = (DataMarker) obj;
                sqlStatement.D(dataMarker.id, 1);
                return;
            case 5:
                DataMarker dataMarker2 = (DataMarker) obj;
                sqlStatement.D(dataMarker2.id, 1);
                sqlStatement.i(2, dataMarker2.emoji);
                sqlStatement.i(3, dataMarker2.name);
                sqlStatement.o(dataMarker2.latitude, 4);
                sqlStatement.o(dataMarker2.longitude, 5);
                sqlStatement.D(dataMarker2.active ? 1L : 0L, 6);
                Long groupId = dataMarker2.groupId;
                // A null groupId goes to t, so longValue() is only called on a present value.
                // parentGroupId below follows the same pattern.
                if (groupId == null) {
                    sqlStatement.t(7);
                } else {
                    sqlStatement.D(groupId.longValue(), 7);
                }
                sqlStatement.D(dataMarker2.order, 8);
                sqlStatement.D(dataMarker2.id, 9);
                return;
            case 6:
                DataMarkerGroup dataMarkerGroup = (DataMarkerGroup) obj;
                sqlStatement.D(dataMarkerGroup.id, 1);
                return;
            case 7:
                DataMarkerGroup dataMarkerGroup2 = (DataMarkerGroup) obj;
                sqlStatement.D(dataMarkerGroup2.id, 1);
                sqlStatement.i(2, dataMarkerGroup2.name);
                sqlStatement.i(3, dataMarkerGroup2.emoji);
                sqlStatement.D(dataMarkerGroup2.enable ? 1L : 0L, 4);
                Long parentGroupId = dataMarkerGroup2.parentGroupId;
                if (parentGroupId == null) {
                    sqlStatement.t(5);
                } else {
                    sqlStatement.D(parentGroupId.longValue(), 5);
                }
                sqlStatement.D(dataMarkerGroup2.order, 6);
                sqlStatement.D(dataMarkerGroup2.id, 7);
                return;
            case 8:
                CustomMeasureUnit customMeasureUnit = (CustomMeasureUnit) obj;
                sqlStatement.D(customMeasureUnit.id, 1);
                return;
            case 9:
                CustomMeasureUnit customMeasureUnit2 = (CustomMeasureUnit) obj;
                sqlStatement.D(customMeasureUnit2.id, 1);
                sqlStatement.D(customMeasureUnit2.familyId, 2);
                sqlStatement.D(customMeasureUnit2.unitReference, 3);
                sqlStatement.i(4, customMeasureUnit2.name);
                sqlStatement.i(5, customMeasureUnit2.pluralisedName);
                sqlStatement.i(6, customMeasureUnit2.symbol);
                sqlStatement.o(customMeasureUnit2.ratio, 7);
                sqlStatement.D(customMeasureUnit2.id, 8);
                return;
            case 10:
                MeasureUnitFamily measureUnitFamily = (MeasureUnitFamily) obj;
                sqlStatement.D(measureUnitFamily.id, 1);
                return;
            default:
                MeasureUnitFamily measureUnitFamily2 = (MeasureUnitFamily) obj;
                sqlStatement.D(measureUnitFamily2.id, 1);
                sqlStatement.i(2, measureUnitFamily2.name);
                sqlStatement.D(measureUnitFamily2.id, 3);
                return;
        }
    }

    @Override
    public final String d() {
        switch (this.type) {
            case 0:
                return "DELETE FROM `DataAddress` WHERE `id` = ?";
            case 1:
                // With UPDATE OR ABORT, SQLite stops the statement and undoes its changes on a
                // constraint conflict, such as a new id that collides with another row.
                return "UPDATE OR ABORT `DataAddress` SET `id` = ?,`street` = ?,`city` = ?,`country` = ? WHERE `id` = ?";
            case 2:
                return "DELETE FROM `DataCircle` WHERE `id` = ?";
            case 3:
                // `order` is backquoted because ORDER is an SQL keyword.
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
                // The table is MeasureUnit, though the entity bound for it in b() is
                // CustomMeasureUnit.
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
