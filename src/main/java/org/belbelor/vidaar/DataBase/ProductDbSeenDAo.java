/*
 * Declares the Room operations on the seen table: inserting entities, where a conflict aborts the
 * insert, and reading back every row.
 */
package org.belbelor.vidaar.DataBase;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.belbelor.vidaar.Models.Roomdb.ProductDbSeen;

@Dao
public interface ProductDbSeenDAo {

    //seens
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertProductDbSeen(ProductDbSeen... productDbSeens);
    @Query("SELECT * FROM seen")
    List<ProductDbSeen> getAllProductDbSeen();

}
