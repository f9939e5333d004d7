/*
 * Static helpers for the cart kept in the buy table. Every call builds a fresh DBRoom on the file
 * database-nam with main-thread queries allowed and runs one or a few DAO calls on it. Callers
 * therefore need no database handle, but they pay the open cost on each call. Only addProductTOdb
 * and removeProductFromdb push the new total quantity to the static cartChanged listener;
 * addCountUpdateProduct, deleteProduct and deleteAll do not notify it.
 */
package org.belbelor.vidaar.DataBase;

import android.content.Context;
import android.util.Log;

import androidx.room.Room;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.belbelor.vidaar.Models.Roomdb.ProductDbBuy;
import org.belbelor.vidaar.ViewModels.CardMahsool;

public class DbBuy {
    /**
     * Inserts a new row, with main_id assigned by the table, and then reports the summed quantity
     * through getCount, which opens its own database. Any exception is printed and swallowed, so
     * the caller gets no sign of failure and the listener is not called.
     */
    public static void addProductTOdb(Context c,ProductDbBuy productDbBuy) {
        try {
        DBRoom db = Room.databaseBuilder(c, DBRoom.class, "database-nam").allowMainThreadQueries().build();
        ProductDbBuyDAo productDbBuyDAo = db.productDbBuyDAo();
        productDbBuyDAo.insertProductDbBuy(productDbBuy);
        db.close();
        if(cartChanged!=null){
            cartChanged.onCartChanged(getCount(c));
        }}
        catch (Exception es){
            es.printStackTrace();
        }
    }
    /**
     * Counts distinct vendors across cart rows. An empty cart gives 0 and returns true; five
     * distinct vendors return false.
     */
    public static boolean vendorCountIsOk(Context c) {
        Set<Integer> vendors = new HashSet<>();
        for(ProductDbBuy product:getDataFromdb(c)){
            vendors.add(product.getVoderId());
        }
        return vendors.size() <= 4;
    }
    /**
     * A single global listener that is null when nobody listens; a new assignment replaces the old
     * one instead of adding to it.
     */
    public static CartChanged cartChanged;
    public static List<ProductDbBuy> getDataFromdb(Context c) {
        DBRoom db = Room.databaseBuilder(c, DBRoom.class, "database-nam").allowMainThreadQueries().build();
        ProductDbBuyDAo productDbBuyDAo = db.productDbBuyDAo();
        List<ProductDbBuy> result = productDbBuyDAo.getAllProductDbBuy();
        db.close();
        return result;
    }
    /**
     * Returns the total quantity, not the number of rows. Rows with counts 2 and 3 give 5, and an
     * empty cart gives 0.
     */
    public static int getCount(Context c) {
        DBRoom db = Room.databaseBuilder(c, DBRoom.class, "database-nam").allowMainThreadQueries().build();
        ProductDbBuyDAo productDbBuyDAo = db.productDbBuyDAo();
        List<ProductDbBuy> result = productDbBuyDAo.getAllProductDbBuy();
        db.close();
        int count = 0;

        for (ProductDbBuy productDbBuy : result) {
            count += productDbBuy.getCount();
        }

        return count;
    }

    /**
     * Deletes by main_id, so only that one row goes, even when other rows share the product id.
     */
    public static void removeProductFromdb(Context c,ProductDbBuy productDbBuy) {
        try {
        DBRoom db = Room.databaseBuilder(c, DBRoom.class, "database-nam").allowMainThreadQueries().build();
        ProductDbBuyDAo productDbBuyDAo = db.productDbBuyDAo();
        productDbBuyDAo.deleteProductDbBuy(productDbBuy.getMain_id());
        db.close();
        if(cartChanged!=null){
            cartChanged.onCartChanged(getCount(c));
        }}
         catch (Exception es){
            es.printStackTrace();
        }
    }
    /**
     * Looks up by product id rather than main_id, so the result is true if at least one row holds
     * that product.
     */
    public static boolean checkProductIsExist(Context c,int  id) {
        DBRoom db = Room.databaseBuilder(c, DBRoom.class, "database-nam").allowMainThreadQueries().build();
        ProductDbBuyDAo productDbBuyDAo = db.productDbBuyDAo();
        ProductDbBuy result = productDbBuyDAo.getProductDbBuyById(id);
        db.close();
        return result != null;
    }
    public static void addCountUpdateProduct(Context c,CardMahsool cardMahsool) {
        DBRoom db = Room.databaseBuilder(c, DBRoom.class, "database-nam").allowMainThreadQueries().build();
        ProductDbBuyDAo productDbBuyDAo = db.productDbBuyDAo();
        Log.d("addCountUpdateProduct: ",cardMahsool.toString()+"");
        // The stored row with the card's `main_id` takes the card's count and keeps its variation,
        // vendor and installment, which the card does not carry.
        for (ProductDbBuy row : productDbBuyDAo.getAllProductDbBuy()) {
            if (row.getMain_id() != cardMahsool.getMain_id()) continue;
            row.setCount(cardMahsool.getCount());
            productDbBuyDAo.updateProductDbBuy(row);
        }
        db.close();
    }
    /**
     * Builds a ProductDbBuy from the card only to read its main_id, then deletes that row.
     */
    public static void deleteProduct(Context c, CardMahsool cardMahsool) {
        DBRoom db = Room.databaseBuilder(c, DBRoom.class, "database-nam").allowMainThreadQueries().build();
        ProductDbBuyDAo productDbBuyDAo = db.productDbBuyDAo();
        ProductDbBuy productDbBuy=new ProductDbBuy(cardMahsool);
        productDbBuyDAo.deleteProductDbBuy(productDbBuy.getMain_id());
        db.close();
    }
    /**
     * Same sum as getCount, but read through getDataFromdb; a null list gives 0.
     */
    public static int getCountProduct(Context context) {
        int count=0;
        List<ProductDbBuy> fromdb=getDataFromdb(context);
        if(fromdb!=null){
            for(ProductDbBuy productDbBuy:fromdb){
                count+=productDbBuy.getCount();
            }
        }
        return count;
    }

    /**
     * Empties the cart. Failures are printed and swallowed.
     */
    public static void deleteAll(Context context) {
        try {
            DBRoom db = Room.databaseBuilder(context, DBRoom.class, "database-nam")
                    .allowMainThreadQueries()
                    .build();
            ProductDbBuyDAo dao = db.productDbBuyDAo();
            dao.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Receives the cart's total item quantity after an add or a remove.
     */
    public interface CartChanged{
        void onCartChanged(int count);

    }
}
