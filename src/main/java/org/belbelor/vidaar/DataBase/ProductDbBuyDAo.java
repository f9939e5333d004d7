/*
 * Room DAO over the buy table that reads rows, inserts and updates them, and deletes either one
 * row by main_id or every row.
 */
package org.belbelor.vidaar.DataBase;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import org.belbelor.vidaar.Models.Roomdb.ProductDbBuy;

@Dao
public interface ProductDbBuyDAo {

    @Query("SELECT * FROM buy")
    List<ProductDbBuy> getAllProductDbBuy();

    /**
     * Returns null when no row has this id; if several rows match, one of them is returned.
     */
    @Query("SELECT * FROM buy WHERE id = :id")
    ProductDbBuy getProductDbBuyById(int id);

    @Insert
    void insertProductDbBuy(ProductDbBuy... productDbBuys);



    @Update
    int updateProductDbBuy(ProductDbBuy... productDbBuys);


    @Query("DELETE FROM buy WHERE main_id = :id")
    void deleteProductDbBuy(int id);

    @Query("DELETE FROM buy")
    void deleteAll();


}
