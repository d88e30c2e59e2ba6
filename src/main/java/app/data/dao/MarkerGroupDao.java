package app.data.dao;

import com.telvano.mapcircleapp.data.database.AppDataBase;

public final class MarkerGroupDao {
    public final AppDataBase database;
    public final EntityInsertionAdapter insertAdapter;
    public final EntityDeleteUpdateAdapter deleteAdapter;
    public final EntityDeleteUpdateAdapter updateAdapter;

    /**
     * Codes 6 and 7 pick the DataMarkerGroup delete and update statements. The update also writes
     * parentGroupId and order.
     */
    public MarkerGroupDao(AppDataBase appDataBase) {
        this.database = appDataBase;
        this.insertAdapter = new EntityInsertionAdapter(appDataBase,3);
        this.deleteAdapter = new EntityDeleteUpdateAdapter(appDataBase,6);
        this.updateAdapter = new EntityDeleteUpdateAdapter(appDataBase,7);
    }
}
