/*
 * Maps the rows of a marker or marker-group query into a list of model objects when call() runs. A
 * DAO constructs it with itself, a query object and a type code, then calls call() at once. Code 0
 * reads DataMarker rows through the MarkerDao's database; any other code reads DataMarkerGroup
 * rows through the MarkerGroupDao's database. Both branches read column positions before the loop,
 * build one object per row, and release the cursor and the query object in finally.
 */
package app.data.dao;

import C1.q_2;

import app.ui2.b_2;

import android.database.Cursor;

import app.location.model.DataMarker;
import app.location.model.DataMarkerGroup;

import com.google.android.gms.internal.play_billing.B_2;
import com.telvano.mapcircleapp.data.database.AppDataBase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {

    // 0 loads markers from a MarkerDao, anything else loads groups from a MarkerGroupDao
    public final int type;
    /**
     * Held as Object and cast in call() by type code, so the DAO must match the code or call()
     * throws ClassCastException.
     */
    public final Object dao;

    /**
     * Its y method is called in finally after each run of call().
     */
    public final q_2 sqlQuery;

    public QueryCallable(Object obj, q_2 query, int i) {
        this.type = i;
        this.dao = obj;
        this.sqlQuery = query;
    }

    /**
     * Returns an ArrayList typed as Object, which the calling DAO casts to a List of the matching
     * model.
     */
    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                MarkerDao markerDao = (MarkerDao) this.dao;
                AppDataBase markerDatabase = markerDao.database;
                Cursor query = B_2.M(markerDatabase, sqlQuery);
                try {
                    int columnIndex = b_2.C(query, "id");
                    int columnIndex2 = b_2.C(query, "emoji");
                    int columnIndex3 = b_2.C(query, "name");
                    int columnIndex4 = b_2.C(query, "latitude");
                    int columnIndex5 = b_2.C(query, "longitude");
                    int columnIndex6 = b_2.C(query, "active");
                    int columnIndex7 = b_2.C(query, "groupId");
                    int columnIndex8 = b_2.C(query, "order");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        long j = query.getLong(columnIndex);
                        String string = query.getString(columnIndex2);
                        String string2 = query.getString(columnIndex3);
                        double d = query.getDouble(columnIndex4);
                        double d2 = query.getDouble(columnIndex5);
                        boolean z = query.getInt(columnIndex6) != 0;
                        // groupId is checked with isNull first, so a NULL column becomes a null
                        // Long instead of passing through getLong; this mirrors the bindNull path
                        // used on update.
                        Long valueOf = query.isNull(columnIndex7) ? null : Long.valueOf(query.getLong(columnIndex7));
                        int i = query.getInt(columnIndex8);
                        arrayList.add(new DataMarker(j, string, string2, d, d2, z, valueOf, i));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    sqlQuery.y();
                }
            // The default branch covers code 1 and every other nonzero code.
            default:
                MarkerGroupDao markerGroupDao = (MarkerGroupDao) this.dao;
                AppDataBase groupDatabase = markerGroupDao.database;
                Cursor query2 = B_2.M(groupDatabase, sqlQuery);
                try {
                    int columnIndex9 = b_2.C(query2, "id");
                    int columnIndex10 = b_2.C(query2, "name");
                    int columnIndex11 = b_2.C(query2, "emoji");
                    int columnIndex12 = b_2.C(query2, "enable");
                    int columnIndex13 = b_2.C(query2, "parentGroupId");
                    int columnIndex14 = b_2.C(query2, "order");
                    ArrayList arrayList2 = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        long j2 = query2.getLong(columnIndex9);
                        String string3 = query2.getString(columnIndex10);
                        String string4 = query2.getString(columnIndex11);
                        boolean z2 = query2.getInt(columnIndex12) != 0;
                        // parentGroupId keeps NULL as null the same way, so a group with no parent
                        // stays null in the DataMarkerGroup.
                        Long valueOf2 = query2.isNull(columnIndex13) ? null : Long.valueOf(query2.getLong(columnIndex13));
                        int i2 = query2.getInt(columnIndex14);
                        arrayList2.add(new DataMarkerGroup(j2, string3, string4, z2, valueOf2, i2));
                    }
                    return arrayList2;
                } finally {
                    query2.close();
                    sqlQuery.y();
                }
        }
    }
}
