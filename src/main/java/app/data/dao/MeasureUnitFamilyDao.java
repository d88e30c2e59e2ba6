/*
 * Lists and deletes MeasureUnitFamily rows, where each family is an id and a name. The list is
 * read through a cursor in ascending id order. Deletion uses EntityDeleteUpdateAdapter code 10,
 * which binds only the family id, inside runInTransaction.
 */
package app.data.dao;

import C1.q_2;

import app.ui2.b_2;

import android.database.Cursor;

import app.location.model.MeasureUnitFamily;

import com.telvano.mapcircleapp.data.database.AppDataBase;

import java.util.ArrayList;

public final class MeasureUnitFamilyDao {
    public final AppDataBase database;
    public final EntityInsertionAdapter insertAdapter;
    public final EntityDeleteUpdateAdapter deleteAdapter;
    public final EntityDeleteUpdateAdapter updateAdapter;

    public MeasureUnitFamilyDao(AppDataBase appDataBase) {
        this.database = appDataBase;
        this.insertAdapter = new EntityInsertionAdapter(appDataBase,5);
        this.deleteAdapter = new EntityDeleteUpdateAdapter(appDataBase,10);
        this.updateAdapter = new EntityDeleteUpdateAdapter(appDataBase,11);
    }

    /**
     * Rows come back in ascending id order, so ids 5, 2 and 9 in the table produce a list ordered
     * 2, 5, 9.
     */
    public final ArrayList<MeasureUnitFamily> getAllMeasureUnitFamilies() {
        q_2 acquire = q_2.s("SELECT * from MeasureUnitFamily ORDER BY id ASC");
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire, null);
        try {
            int columnIndex = b_2.C(query, "id");
            int columnIndex2 = b_2.C(query, "name");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long j = query.getLong(columnIndex);
                String string = query.getString(columnIndex2);
                arrayList.add(new MeasureUnitFamily(j, string));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.y();
        }
    }

    /**
     * Only the id decides the delete: a family object with id 3 and any name removes the row whose
     * id is 3.
     */
    public final void deleteFamily(MeasureUnitFamily entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.runInTransaction(() -> this.deleteAdapter.handle(entity));
    }
}
