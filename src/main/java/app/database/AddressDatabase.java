/*
 * Stores saved addresses, a fixed set of circles and the links between them in SQLite.
 * getAddresses turns each Address row into an Address2. getLinks resolves each Link row of one
 * address into a Link object, carrying its Circle, enabled flag and color. onCreate builds the
 * three tables. onUpgrade rebuilds Circle with five preset rows and recreates one disabled link
 * per address–circle pair. Every reader fetches columns by position, so they all depend on the
 * column order that onCreate sets.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import model.Address2;
import model.Circle;
import model.Link;


public final class AddressDatabase extends SQLiteOpenHelper {
    /**
     * Returns one Address2 per Address row, in query order. An empty table skips the loop, because
     * isAfterLast is already true after moveToFirst, so the result is an empty list.
     */
    public final ArrayList<Address2> getAddresses() {
        ArrayList addresses = new ArrayList();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM Address", null);
        cursor.moveToFirst();

        while(!cursor.isAfterLast()) {
            String query = "SELECT * FROM Address WHERE addressId = " + cursor.getInt(0) + ";";
            SQLiteDatabase rowDb = this.getWritableDatabase();
            Cursor rowCursor = rowDb.rawQuery(query, null);
            rowCursor.moveToFirst();
            // The positions follow onCreate's schema: 0 is addressId, 1 is name, 2 is lat and 3 is
            // lng. lat and lng are read as float and widened for LatLng.
            addresses.add(new Address2(cursor.getInt(0), cursor.getString(1), new LatLng(cursor.getFloat(2), cursor.getFloat(3))));
            rowCursor.close();
            cursor.moveToNext();
        }
        cursor.close();

        return addresses;
    }

    /**
     * Builds one Link for each Link row whose addressId equals address.id. It runs one extra query
     * per row to fetch that row's Circle, so the cost grows with the number of links.
     */
    public final ArrayList<Link> getLinks(Address2 address) {
        String query = "SELECT * FROM Link WHERE addressId = " + address.id + ";";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor linkCursor = db.rawQuery(query, null);
        linkCursor.moveToFirst();
        ArrayList links = new ArrayList();

        while(!linkCursor.isAfterLast()) {
            linkCursor.getInt(0);
            String addressQuery = "SELECT * FROM Address WHERE addressId = " + linkCursor.getInt(1) + ";";
            SQLiteDatabase addressDb = this.getWritableDatabase();
            Cursor addressCursor = addressDb.rawQuery(addressQuery, null);
            if (addressCursor.moveToFirst()) {
                addressCursor.getInt(0);
                addressCursor.getString(1);
                new LatLng(addressCursor.getFloat(2), addressCursor.getFloat(3));
            }
            addressCursor.close();

            // Column 2 of Link is circleId. In the Circle row that this returns, column 1 is the
            // radius and column 2 is the stored unit.
            String circleQuery = "SELECT * FROM Circle WHERE circleId = " + linkCursor.getInt(2) + ";";
            SQLiteDatabase circleDb = this.getWritableDatabase();
            Cursor circleCursor = circleDb.rawQuery(circleQuery, null);
            circleCursor.moveToFirst();
            int unit;
            int storedUnit = circleCursor.getInt(2);
            // Stored unit 0, 1, 2 maps to codes 1, 2, 3; anything else to 4.
            if (storedUnit != 0) {
                if (storedUnit != 1) {
                    unit = 3;
                    if (storedUnit != 2) {
                        unit = 4;
                    }
                } else {
                    unit = 2;
                }
            } else {
                unit = 1;
            }

            Circle circle;
            // If building the Circle throws, the link is still added but its circle is null.
            // Callers must allow for that.
            try {
                circle = new Circle(circleCursor.getInt(0), circleCursor.getDouble(1), unit);
            } catch (Exception e) {
                circle = null;
            }
            circleCursor.close();

            // Columns 3 and 4 of Link are enable and color. The color is copied into the Link as
            // the stored integer.
            int enable = linkCursor.getInt(3);
            int color = linkCursor.getInt(4);
            boolean enabled;
            // Only a stored 1 counts as enabled. A 0, a 2 or any other value gives false.
            if (enable == 1) {
                enabled = true;
            } else {
                enabled = false;
            }

            Link link = new Link();
            link.circle = circle;
            link.enabled = enabled;
            link.color = color;
            links.add(link);
            linkCursor.moveToNext();
        }
        linkCursor.close();

        return links;
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        // The column order here fixes the positional indexes that getAddresses, getLinks and
        // onUpgrade use when reading rows.
        database.execSQL("CREATE TABLE Address (addressId integer primary key autoincrement,name text not null,lat float not null,lng float not null)");
        database.execSQL("CREATE TABLE Circle (circleId integer primary key autoincrement,radius double not null,unit int not null default 0)");
        // Link points to Address and Circle by id. Its columns are linkId 0, addressId 1, circleId
        // 2, enable 3, color 4 and alert 5.
        database.execSQL("CREATE TABLE Link (linkId integer primary key autoincrement,addressId integer not null,circleId integer not null,enable interger not null,color integer not null,alert integer not null)");
        Log.i("DATABASE", "onCreate invoked");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Every upgrade from 1 adds alert. Any failure here, such as an existing column, is
        // ignored.
        if (oldVersion == 1) {
            try {
                database.execSQL("ALTER TABLE Link ADD COLUMN alert integer NOT NULL DEFAULT 0;");
            } catch (Exception e) {
            }
        }

        // Any version below 5 rebuilds the circles and links from scratch. A version-1 database
        // passes through the alert block above first, so the inserts below can fill alert.
        if (oldVersion < 5) {
            database.execSQL("DROP TABLE IF EXISTS Circle;");
            database.execSQL("DROP TABLE IF EXISTS Circlev2;");
            // Every link is removed, because the circles it referenced were just dropped. Saved
            // addresses are kept.
            database.execSQL("DELETE FROM Link");
            database.execSQL("CREATE TABLE Circle (circleId integer primary key autoincrement,radius double not null,unit int not null default 0);");
            // Five preset circles are seeded with radii 100, 30, 20, 10 and 1. All have unit 0,
            // which the mapping below turns into code 1.
            database.execSQL("INSERT INTO Circle (radius, unit) VALUES (100, 0);");
            database.execSQL("INSERT INTO Circle (radius, unit) VALUES (30, 0);");
            database.execSQL("INSERT INTO Circle (radius, unit) VALUES (20, 0);");
            database.execSQL("INSERT INTO Circle (radius, unit) VALUES (10, 0);");
            database.execSQL("INSERT INTO Circle (radius, unit) VALUES (1, 0);");
            ArrayList addresses = new ArrayList();
            Cursor cursor = database.rawQuery("SELECT * FROM Address", null);
            cursor.moveToFirst();

            while(!cursor.isAfterLast()) {
                String query = "SELECT * FROM Address WHERE addressId = " + cursor.getInt(0) + ";";
                Cursor rowCursor = database.rawQuery(query, null);
                rowCursor.moveToFirst();
                addresses.add(new Address2(cursor.getInt(0), cursor.getString(1), new LatLng(cursor.getFloat(2), cursor.getFloat(3))));
                rowCursor.close();
                cursor.moveToNext();
            }
            cursor.close();

            ArrayList circles = new ArrayList();
            // The cursor variable is reused for the Circle table only after the Address cursor has
            // been closed.
            cursor = database.rawQuery("SELECT * FROM Circle", null);
            cursor.moveToFirst();

            while(!cursor.isAfterLast()) {
                String query = "SELECT * FROM Circle WHERE circleId = " + cursor.getInt(0) + ";";
                Cursor rowCursor = database.rawQuery(query, null);
                rowCursor.moveToFirst();
                int storedUnit = rowCursor.getInt(2);
                byte defaultUnit = 1;
                byte unit;
                if (storedUnit != 0) {
                    if (storedUnit != 1) {
                        if (storedUnit != 2) {
                            unit = 4;
                        } else {
                            unit = 3;
                        }
                    } else {
                        unit = 2;
                    }
                } else {
                    unit = defaultUnit;
                }

                // The radius is read with getInt, so a fractional value would be cut down to a
                // whole number. The seeded radii are whole numbers, so they come through
                // unchanged.
                circles.add(new Circle(rowCursor.getInt(0), rowCursor.getInt(1), unit));
                rowCursor.close();
                cursor.moveToNext();
            }
            cursor.close();

            // Links every address to every circle. For example, 3 addresses times 5 circles gives
            // 15 Link rows, each with enable, color and alert set to 0.
            for(int addressIndex = 0; addressIndex < addresses.size(); ++addressIndex) {
                for(int circleIndex = 0; circleIndex < circles.size(); ++circleIndex) {
                    // A failed insert is caught and skipped, so the remaining pairs are still
                    // attempted.
                    try {
                        database.execSQL(
                            "INSERT INTO Link (addressId, circleId, enable, color, alert) VALUES ("
                                    + ((Address2)addresses.get(addressIndex)).id
                                    + ","
                                    + ((Circle)circles.get(circleIndex)).id
                                    + ",0,0,0);"
                        );
                    } catch (SQLException e) {
                    }
                }
            }
        }

    }

    /**
     * SQLiteOpenHelper compares the stored version with this version. It calls onCreate for a new
     * database, or onUpgrade when the stored version is lower, on the first getWritableDatabase
     * call.
     */
    public AddressDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}
