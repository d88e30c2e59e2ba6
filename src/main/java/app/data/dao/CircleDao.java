/*
 * Loads, inserts and deletes DataCircle rows in the AppDataBase. Writes go through the shared
 * adapters picked by type code: EntityInsertionAdapter code 1, EntityDeleteUpdateAdapter code 2
 * for a DELETE by id, and code 3 for a full-row UPDATE. Each write runs inside runInTransaction,
 * after assertNotSuspendingTransaction.
 */
package app.data.dao;

import C1.q_2;

import app.ui2.b_2;

import android.database.Cursor;

import app.location.model.DataCircle;

import com.telvano.mapcircleapp.data.database.AppDataBase;

import java.util.ArrayList;

public final class CircleDao {
    public final AppDataBase database;
    public final EntityInsertionAdapter insertAdapter;
    public final EntityDeleteUpdateAdapter deleteAdapter;
    public final EntityDeleteUpdateAdapter updateAdapter;

    public CircleDao(AppDataBase appDataBase) {
        this.database = appDataBase;
        this.insertAdapter = new EntityInsertionAdapter(appDataBase,1);
        this.deleteAdapter = new EntityDeleteUpdateAdapter(appDataBase,2);
        this.updateAdapter = new EntityDeleteUpdateAdapter(appDataBase,3);
    }

    public final ArrayList<DataCircle> getAllCircles() {
        q_2 acquire = q_2.s("SELECT * from DataCircle ORDER BY id ASC");
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire, null);
        try {
            int columnIndex = b_2.C(query, "id");
            int columnIndex2 = b_2.C(query, "dataMarkerId");
            int columnIndex3 = b_2.C(query, "color");
            int columnIndex4 = b_2.C(query, "active");
            int columnIndex5 = b_2.C(query, "distance");
            int columnIndex6 = b_2.C(query, "unitId");
            int columnIndex7 = b_2.C(query, "order");
            // The list is sized to the cursor's row count before the loop reads any rows.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long j = query.getLong(columnIndex);
                long j2 = query.getLong(columnIndex2);
                long j3 = query.getLong(columnIndex3);
                // SQLite stores active as an integer, so any nonzero value such as 1 or 2 maps to
                // true and 0 maps to false.
                boolean z = query.getInt(columnIndex4) != 0;
                double d = query.getDouble(columnIndex5);
                long j4 = query.getLong(columnIndex6);
                int i = query.getInt(columnIndex7);
                arrayList.add(new DataCircle(j, j2, j3, z, d, j4, i));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.y();
        }
    }

    /**
     * Returns the long produced by insertAdapter.insertAndReturnId for this circle, as handed back
     * through runInTransaction.
     */
    public final long insertMarker(DataCircle entity) {
        this.database.assertNotSuspendingTransaction();
        return this.database.runInTransaction(() -> this.insertAdapter.insertAndReturnId(entity));
    }

    /**
     * Deletion matches on id alone: adapter code 2 binds only getId(), so the circle's other
     * fields do not affect which row is removed.
     */
    public final void deleteMarker(DataCircle entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.runInTransaction(() -> this.deleteAdapter.handle(entity));
    }
}
