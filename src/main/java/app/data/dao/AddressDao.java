/*
 * Reads every row of the DataAddress table into a list of DataAddress objects in ascending id
 * order. It also holds the AppDataBase and the insertion and delete adapters for this entity. The
 * constructor passes type codes to the shared adapter classes; EntityDeleteUpdateAdapter code 0
 * binds only the address id for a DELETE by id.
 */
package app.data.dao;

import C1.q_2;

import app.ui2.b_2;

import android.database.Cursor;

import app.location.model.DataAddress;

import com.telvano.mapcircleapp.data.database.AppDataBase;

import java.util.ArrayList;

public final class AddressDao {
    public final AppDataBase database;
    public final EntityInsertionAdapter insertAdapter;
    public final EntityDeleteUpdateAdapter deleteAdapter;

    public AddressDao(AppDataBase appDataBase) {
        this.database = appDataBase;
        this.insertAdapter = new EntityInsertionAdapter(appDataBase,0);
        this.deleteAdapter = new EntityDeleteUpdateAdapter(appDataBase,0);
        // The update adapter is created but not kept
        new EntityDeleteUpdateAdapter(appDataBase,1);
    }

    /**
     * Runs the query on the calling thread. The finally block closes the cursor and calls y on the
     * query object whether mapping succeeds or throws. An empty table yields an empty list.
     */
    public final ArrayList<DataAddress> getAllAddresses() {
        q_2 acquire = q_2.s("SELECT * from DataAddress ORDER BY id ASC");
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire, null);
        try {
            int columnIndex = b_2.C(query, "id");
            int columnIndex2 = b_2.C(query, "street");
            int columnIndex3 = b_2.C(query, "city");
            int columnIndex4 = b_2.C(query, "country");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String string = query.getString(columnIndex);
                String string2 = query.getString(columnIndex2);
                String string3 = query.getString(columnIndex3);
                String string4 = query.getString(columnIndex4);
                arrayList.add(new DataAddress(string, string2, string3, string4));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.y();
        }
    }
}
