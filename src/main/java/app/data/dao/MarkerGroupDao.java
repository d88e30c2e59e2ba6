/*
 * Inserts, deletes, updates and lists DataMarkerGroup rows. It uses EntityInsertionAdapter code 3,
 * and EntityDeleteUpdateAdapter codes 6 for delete by id and 7 for a full-row update, each inside
 * runInTransaction.
 */
package app.data.dao;

import C1.q_2;

import app.location.model.DataMarkerGroup;

import java.util.List;

import com.telvano.mapcircleapp.data.database.AppDataBase;

public final class MarkerGroupDao {
    public final AppDataBase database;
    public final EntityInsertionAdapter insertAdapter;
    public final EntityDeleteUpdateAdapter deleteAdapter;
    public final EntityDeleteUpdateAdapter updateAdapter;

    public MarkerGroupDao(AppDataBase appDataBase) {
        this.database = appDataBase;
        this.insertAdapter = new EntityInsertionAdapter(appDataBase,3);
        this.deleteAdapter = new EntityDeleteUpdateAdapter(appDataBase,6);
        this.updateAdapter = new EntityDeleteUpdateAdapter(appDataBase,7);
    }

    public final long insertMarkerGroup(DataMarkerGroup entity) {
        this.database.assertNotSuspendingTransaction();
        return this.database.runInTransaction(() -> this.insertAdapter.insertAndReturnId(entity));
    }

    public final void deleteMarkerGroup(DataMarkerGroup entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.runInTransaction(() -> this.deleteAdapter.handle(entity));
    }

    /**
     * The update binds the object's current id into both SET and WHERE, so the row it changes is
     * whichever row has that id.
     */
    public final void updateMarkerGroup(DataMarkerGroup entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.runInTransaction(() -> this.updateAdapter.handle(entity));
    }

    public final List<DataMarkerGroup> listGroups() {
        // QueryCallable treats the dao as a MarkerGroupDao for any code other than 0; this call
        // uses 1.
        return (List<DataMarkerGroup>) new QueryCallable(this, q_2.s("SELECT * FROM DataMarkerGroup ORDER BY id ASC"), 1).call();
    }
}
