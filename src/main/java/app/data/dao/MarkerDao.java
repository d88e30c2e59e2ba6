/*
 * Inserts, deletes, updates and lists DataMarker rows. Writes use EntityInsertionAdapter code 2
 * and EntityDeleteUpdateAdapter codes 4 (delete by id) and 5 (update of every column, matched by
 * id). Each write runs inside runInTransaction after assertNotSuspendingTransaction. Listing
 * builds a QueryCallable with code 0, which reads the rows through this DAO's database field.
 */
package app.data.dao;

import C1.q_2;

import app.location.model.DataMarker;

import java.util.List;

import com.telvano.mapcircleapp.data.database.AppDataBase;

public final class MarkerDao {
    public final AppDataBase database;
    public final EntityInsertionAdapter insertAdapter;
    public final EntityDeleteUpdateAdapter deleteAdapter;
    public final EntityDeleteUpdateAdapter updateAdapter;

    public MarkerDao(AppDataBase appDataBase) {
        this.database = appDataBase;
        this.insertAdapter = new EntityInsertionAdapter(appDataBase, 2);
        this.deleteAdapter = new EntityDeleteUpdateAdapter(appDataBase,4);
        this.updateAdapter = new EntityDeleteUpdateAdapter(appDataBase,5);
    }

    public final long insertMarker(DataMarker entity) {
        this.database.assertNotSuspendingTransaction();
        return this.database.runInTransaction(() -> this.insertAdapter.insertAndReturnId(entity));
    }

    public final void deleteMarker(DataMarker entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.runInTransaction(() -> this.deleteAdapter.handle(entity));
    }

    public final void updateMarker(DataMarker entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.runInTransaction(() -> this.updateAdapter.handle(entity));
    }

    public final List<DataMarker> listMarkers() {
        // call() runs synchronously on the calling thread, and its result is cast to a List
        // because QueryCallable returns Object.
        return (List<DataMarker>) new QueryCallable(this, q_2.s("SELECT * FROM DataMarker ORDER BY id ASC"), 0).call();
    }
}
