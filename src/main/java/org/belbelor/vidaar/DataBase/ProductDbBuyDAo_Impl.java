/*
 * Stores, updates, reads and deletes ProductDbBuy rows in the buy table of a Room database. The
 * constructor builds one insert adapter and one update adapter. Their bind methods copy entity
 * fields onto numbered SQL parameters in the same column order as their SQL text. Every public
 * method runs its work through DBUtil.performBlocking on the shared __db: writes run writable
 * inside a transaction, and reads run read-only without one. Update and delete find rows by
 * main_id, while the single-row lookup matches the id column instead.
 */
package org.belbelor.vidaar.DataBase;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.belbelor.vidaar.Models.Roomdb.ProductDbBuy;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDbBuyDAo_Impl implements ProductDbBuyDAo {
  // Database shared by every method; each call borrows a connection from it through
  // DBUtil.performBlocking instead of holding one open.
  private final RoomDatabase __db;

  // Insert adapter reused by insertProductDbBuy for every entity passed in one call.
  private final EntityInsertAdapter<ProductDbBuy> __insertAdapterOfProductDbBuy;

  // Update adapter reused by updateProductDbBuy; it finds the row to change by the entity's
  // main_id.
  private final EntityDeleteOrUpdateAdapter<ProductDbBuy> __updateAdapterOfProductDbBuy;

  public ProductDbBuyDAo_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfProductDbBuy = new EntityInsertAdapter<ProductDbBuy>() {
      @Override
      protected String createQuery() {
        // INSERT OR ABORT makes a constraint conflict raise an error instead of replacing or
        // skipping the row. main_id passes through nullif(?, 0), so a main_id of 0 is written as
        // NULL, while any other value, for example 7, is written as 7.
        return "INSERT OR ABORT INTO `buy` (`id`,`main_id`,`name`,`img`,`percentage`,`rent`,`realPrice`,`salePrice`,`like`,`vendorTerms`,`count`,`varId`,`voderId`,`prepayment`,`is_installment`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final ProductDbBuy entity) {
        // Parameter positions 1 to 15 follow the column list in createQuery. Reordering either
        // side without the other would store values in the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getMain_id());
        // Each nullable String field binds SQL NULL when absent, so a null value is never handed
        // to bindText.
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getImg() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getImg());
        }
        if (entity.getPercentage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPercentage());
        }
        if (entity.getRent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getRent());
        }
        if (entity.getRealPrice() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getRealPrice());
        }
        if (entity.getSalePrice() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getSalePrice());
        }
        if (entity.getLike() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getLike());
        }
        if (entity.getVendorTerms() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getVendorTerms());
        }
        statement.bindLong(11, entity.getCount());
        statement.bindLong(12, entity.getVarId());
        statement.bindLong(13, entity.getVoderId());
        // prepayment is the only field bound as a floating-point value; the other numeric fields
        // are bound as integers.
        statement.bindDouble(14, entity.getPrepayment());
        // The boolean is stored as an integer: true becomes 1 and false becomes 0. The readers
        // below turn any nonzero value back into true.
        final int _tmp = entity.isIs_installment() ? 1 : 0;
        statement.bindLong(15, _tmp);
      }
    };
    this.__updateAdapterOfProductDbBuy = new EntityDeleteOrUpdateAdapter<ProductDbBuy>() {
      @Override
      protected String createQuery() {
        // The SET list rewrites all 15 columns, including main_id itself, and the trailing WHERE
        // parameter picks the row by the entity's main_id. An entity whose main_id matches no row
        // changes nothing. Unlike the insert, main_id is bound as is, with no nullif.
        return "UPDATE OR ABORT `buy` SET `id` = ?,`main_id` = ?,`name` = ?,`img` = ?,`percentage` = ?,`rent` = ?,`realPrice` = ?,`salePrice` = ?,`like` = ?,`vendorTerms` = ?,`count` = ?,`varId` = ?,`voderId` = ?,`prepayment` = ?,`is_installment` = ? WHERE `main_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final ProductDbBuy entity) {
        // Positions 1 to 15 mirror the insert binding exactly, so both adapters must change
        // together if a column is added.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getMain_id());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getImg() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getImg());
        }
        if (entity.getPercentage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPercentage());
        }
        if (entity.getRent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getRent());
        }
        if (entity.getRealPrice() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getRealPrice());
        }
        if (entity.getSalePrice() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getSalePrice());
        }
        if (entity.getLike() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getLike());
        }
        if (entity.getVendorTerms() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getVendorTerms());
        }
        statement.bindLong(11, entity.getCount());
        statement.bindLong(12, entity.getVarId());
        statement.bindLong(13, entity.getVoderId());
        statement.bindDouble(14, entity.getPrepayment());
        final int _tmp = entity.isIs_installment() ? 1 : 0;
        statement.bindLong(15, _tmp);
        // Position 16 feeds the WHERE clause, so the same main_id is both the value written and
        // the lookup key.
        statement.bindLong(16, entity.getMain_id());
      }
    };
  }

  @Override
  public void insertProductDbBuy(final ProductDbBuy... productDbBuys) {
    // Runs writable (isReadOnly false) inside a transaction (inTransaction true), so all entities
    // of one call are written in one transaction. A conflict on any of them throws out of
    // performBlocking. Nothing is returned, so the caller gets no row ids back.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfProductDbBuy.insert(_connection, productDbBuys);
      return null;
    });
  }

  @Override
  public int updateProductDbBuy(final ProductDbBuy... productDbBuys) {
    // handleMultiple runs the update once per entity and returns the total of changed rows. For
    // example, if two of three entities match existing main_id values, the result is 2. An empty
    // argument list gives 0.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfProductDbBuy.handleMultiple(_connection, productDbBuys);
      return _result;
    });
  }

  @Override
  public List<ProductDbBuy> getAllProductDbBuy() {
    // Read-only and without a transaction. An empty table yields an empty list, never null.
    final String _sql = "SELECT * FROM buy";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once before the loop. getColumnIndexOrThrow
        // throws if a name is missing from the result, so the table must hold all 15 columns.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMainId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "main_id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "img");
        final int _columnIndexOfPercentage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "percentage");
        final int _columnIndexOfRent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rent");
        final int _columnIndexOfRealPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realPrice");
        final int _columnIndexOfSalePrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "salePrice");
        final int _columnIndexOfLike = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "like");
        final int _columnIndexOfVendorTerms = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendorTerms");
        final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
        final int _columnIndexOfVarId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "varId");
        final int _columnIndexOfVoderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voderId");
        final int _columnIndexOfPrepayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prepayment");
        final int _columnIndexOfIsInstallment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_installment");
        final List<ProductDbBuy> _result = new ArrayList<ProductDbBuy>();
        // Each step moves to the next row until step returns false, adding one entity per row in
        // the order SQLite returns them.
        while (_stmt.step()) {
          final ProductDbBuy _item;
          final int _tmpId;
          // Integer columns are read as long and narrowed to int to match the entity's fields.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpImg;
          if (_stmt.isNull(_columnIndexOfImg)) {
            _tmpImg = null;
          } else {
            _tmpImg = _stmt.getText(_columnIndexOfImg);
          }
          final String _tmpPercentage;
          if (_stmt.isNull(_columnIndexOfPercentage)) {
            _tmpPercentage = null;
          } else {
            _tmpPercentage = _stmt.getText(_columnIndexOfPercentage);
          }
          final String _tmpRent;
          if (_stmt.isNull(_columnIndexOfRent)) {
            _tmpRent = null;
          } else {
            _tmpRent = _stmt.getText(_columnIndexOfRent);
          }
          final String _tmpRealPrice;
          if (_stmt.isNull(_columnIndexOfRealPrice)) {
            _tmpRealPrice = null;
          } else {
            _tmpRealPrice = _stmt.getText(_columnIndexOfRealPrice);
          }
          final String _tmpSalePrice;
          if (_stmt.isNull(_columnIndexOfSalePrice)) {
            _tmpSalePrice = null;
          } else {
            _tmpSalePrice = _stmt.getText(_columnIndexOfSalePrice);
          }
          final String _tmpLike;
          if (_stmt.isNull(_columnIndexOfLike)) {
            _tmpLike = null;
          } else {
            _tmpLike = _stmt.getText(_columnIndexOfLike);
          }
          final int _tmpVoderId;
          _tmpVoderId = (int) (_stmt.getLong(_columnIndexOfVoderId));
          final double _tmpPrepayment;
          _tmpPrepayment = _stmt.getDouble(_columnIndexOfPrepayment);
          final boolean _tmpIs_installment;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsInstallment));
          _tmpIs_installment = _tmp != 0;
          // The constructor takes 11 values in this order. main_id, vendorTerms, count and varId
          // are not among them, so they are filled in by the setters that follow.
          _item = new ProductDbBuy(_tmpId,_tmpName,_tmpImg,_tmpPercentage,_tmpRent,_tmpRealPrice,_tmpSalePrice,_tmpLike,_tmpVoderId,_tmpPrepayment,_tmpIs_installment);
          _item.setMain_id((int) (_stmt.getLong(_columnIndexOfMainId)));
          final String _tmpVendorTerms;
          if (_stmt.isNull(_columnIndexOfVendorTerms)) {
            _tmpVendorTerms = null;
          } else {
            _tmpVendorTerms = _stmt.getText(_columnIndexOfVendorTerms);
          }
          _item.setVendorTerms(_tmpVendorTerms);
          _item.setCount((int) (_stmt.getLong(_columnIndexOfCount)));
          _item.setVarId((int) (_stmt.getLong(_columnIndexOfVarId)));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public ProductDbBuy getProductDbBuyById(final int id) {
    // Matches the id column, not the main_id used by update and delete. Only the first matching
    // row is read.
    final String _sql = "SELECT * FROM buy WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binds the id argument to the single placeholder before the query steps.
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMainId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "main_id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "img");
        final int _columnIndexOfPercentage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "percentage");
        final int _columnIndexOfRent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rent");
        final int _columnIndexOfRealPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realPrice");
        final int _columnIndexOfSalePrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "salePrice");
        final int _columnIndexOfLike = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "like");
        final int _columnIndexOfVendorTerms = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendorTerms");
        final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
        final int _columnIndexOfVarId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "varId");
        final int _columnIndexOfVoderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voderId");
        final int _columnIndexOfPrepayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prepayment");
        final int _columnIndexOfIsInstallment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_installment");
        final ProductDbBuy _result;
        // A false first step means no row matched, and the method returns null instead of
        // throwing.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpImg;
          if (_stmt.isNull(_columnIndexOfImg)) {
            _tmpImg = null;
          } else {
            _tmpImg = _stmt.getText(_columnIndexOfImg);
          }
          final String _tmpPercentage;
          if (_stmt.isNull(_columnIndexOfPercentage)) {
            _tmpPercentage = null;
          } else {
            _tmpPercentage = _stmt.getText(_columnIndexOfPercentage);
          }
          final String _tmpRent;
          if (_stmt.isNull(_columnIndexOfRent)) {
            _tmpRent = null;
          } else {
            _tmpRent = _stmt.getText(_columnIndexOfRent);
          }
          final String _tmpRealPrice;
          if (_stmt.isNull(_columnIndexOfRealPrice)) {
            _tmpRealPrice = null;
          } else {
            _tmpRealPrice = _stmt.getText(_columnIndexOfRealPrice);
          }
          final String _tmpSalePrice;
          if (_stmt.isNull(_columnIndexOfSalePrice)) {
            _tmpSalePrice = null;
          } else {
            _tmpSalePrice = _stmt.getText(_columnIndexOfSalePrice);
          }
          final String _tmpLike;
          if (_stmt.isNull(_columnIndexOfLike)) {
            _tmpLike = null;
          } else {
            _tmpLike = _stmt.getText(_columnIndexOfLike);
          }
          final int _tmpVoderId;
          _tmpVoderId = (int) (_stmt.getLong(_columnIndexOfVoderId));
          final double _tmpPrepayment;
          _tmpPrepayment = _stmt.getDouble(_columnIndexOfPrepayment);
          final boolean _tmpIs_installment;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsInstallment));
          _tmpIs_installment = _tmp != 0;
          // Built the same way as in getAllProductDbBuy: eleven constructor values, then the
          // remaining four columns through setters.
          _result = new ProductDbBuy(_tmpId,_tmpName,_tmpImg,_tmpPercentage,_tmpRent,_tmpRealPrice,_tmpSalePrice,_tmpLike,_tmpVoderId,_tmpPrepayment,_tmpIs_installment);
          _result.setMain_id((int) (_stmt.getLong(_columnIndexOfMainId)));
          final String _tmpVendorTerms;
          if (_stmt.isNull(_columnIndexOfVendorTerms)) {
            _tmpVendorTerms = null;
          } else {
            _tmpVendorTerms = _stmt.getText(_columnIndexOfVendorTerms);
          }
          _result.setVendorTerms(_tmpVendorTerms);
          _result.setCount((int) (_stmt.getLong(_columnIndexOfCount)));
          _result.setVarId((int) (_stmt.getLong(_columnIndexOfVarId)));
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteProductDbBuy(final int main_id) {
    // Removes every row whose main_id equals the argument. A main_id that matches nothing is not
    // an error and leaves the table unchanged.
    final String _sql = "DELETE FROM buy WHERE main_id= ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, main_id);
        // A single step executes the DELETE; there are no result rows to walk.
        _stmt.step();
      } finally {
        // finally closes the statement even when step throws, so the borrowed connection is not
        // left holding it.
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAll() {
    // Removes all rows from buy inside a writable transaction. The table and its schema stay in
    // place.
    final String _sql = "DELETE FROM buy";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every field binds directly as a long, a double or
    // text.
    return Collections.emptyList();
  }
}
