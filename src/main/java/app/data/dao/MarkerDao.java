package app.data.dao;

import com.telvano.mapcircleapp.data.database.AppDataBase;

public final class MarkerDao {
    public final AppDataBase database;
    public final EntityInsertionAdapter insertAdapter;
    public final EntityDeleteUpdateAdapter deleteAdapter;
    public final EntityDeleteUpdateAdapter updateAdapter;

    /**
     * Codes 4 and 5 pick the DataMarker delete and update statements in EntityDeleteUpdateAdapter.
     */
    public MarkerDao(AppDataBase appDataBase) {
        this.database = appDataBase;
        this.insertAdapter = new EntityInsertionAdapter(appDataBase, 2);
        this.deleteAdapter = new EntityDeleteUpdateAdapter(appDataBase,4);
        this.updateAdapter = new EntityDeleteUpdateAdapter(appDataBase,5);
    }
}
