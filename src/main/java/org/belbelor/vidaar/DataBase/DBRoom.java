/*
 * Declares the Room database at schema version 1 over the seen and buy tables, with one DAO
 * accessor per table.
 */
package org.belbelor.vidaar.DataBase;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import org.belbelor.vidaar.Models.Roomdb.ProductDbBuy;
import org.belbelor.vidaar.Models.Roomdb.ProductDbSeen;

@Database(entities = {ProductDbSeen.class,ProductDbBuy.class},version = 1)
public abstract class DBRoom extends RoomDatabase {
    public abstract ProductDbSeenDAo productDbSeenDAo();
    public abstract ProductDbBuyDAo productDbBuyDAo();
}
