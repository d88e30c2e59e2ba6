/*
 * Reads all MeasureUnit rows into CustomMeasureUnit objects in ascending id order. It also holds
 * adapters built with EntityInsertionAdapter code 4 and EntityDeleteUpdateAdapter codes 8 (delete
 * by id) and 9 (update). The read opens a cursor on the calling thread, maps each row, and
 * releases the cursor and the query object in a finally block.
 */
package app.data.dao;

import C1.q_2;

import app.ui2.b_2;

import android.database.Cursor;

import app.location.model.CustomMeasureUnit;

import com.telvano.mapcircleapp.data.database.AppDataBase;

import java.util.ArrayList;

public final class MeasureUnitDao {
    public final AppDataBase database;
    public final EntityInsertionAdapter insertAdapter;
    public final EntityDeleteUpdateAdapter deleteAdapter;
    public final EntityDeleteUpdateAdapter updateAdapter;

    public MeasureUnitDao(AppDataBase appDataBase) {
        this.database = appDataBase;
        this.insertAdapter = new EntityInsertionAdapter(appDataBase,4);
        this.deleteAdapter = new EntityDeleteUpdateAdapter(appDataBase,8);
        this.updateAdapter = new EntityDeleteUpdateAdapter(appDataBase,9);
    }

    /**
     * If the query or the mapping throws, the finally block still closes the cursor and calls y on
     * the query object before the exception leaves.
     */
    public final ArrayList<CustomMeasureUnit> getAllMeasureUnits() {
        q_2 acquire = q_2.s("SELECT * from MeasureUnit ORDER BY id ASC");
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire, null);
        try {
            int columnIndex = b_2.C(query, "id");
            int columnIndex2 = b_2.C(query, "familyId");
            int columnIndex3 = b_2.C(query, "unitReference");
            int columnIndex4 = b_2.C(query, "name");
            int columnIndex5 = b_2.C(query, "pluralisedName");
            int columnIndex6 = b_2.C(query, "symbol");
            int columnIndex7 = b_2.C(query, "ratio");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long j = query.getLong(columnIndex);
                long j2 = query.getLong(columnIndex2);
                long j3 = query.getLong(columnIndex3);
                String string = query.getString(columnIndex4);
                String string2 = query.getString(columnIndex5);
                String string3 = query.getString(columnIndex6);
                double d = query.getDouble(columnIndex7);
                // The seven values are read in the CustomMeasureUnit constructor's argument order:
                // three longs, three strings, then the ratio as a double.
                arrayList.add(new CustomMeasureUnit(j, j2, j3, string, string2, string3, d));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.y();
        }
    }
}
