/*
 * Inserts ProductDbSeen rows into the seen table of a Room database and reads them all back. The
 * constructor builds one insert adapter whose bind method copies nine entity fields onto numbered
 * parameters in the order of its column list. insertProductDbSeen reuses that adapter inside a
 * writable transaction. getAllProductDbSeen runs a read-only query and builds each entity through
 * its constructor alone.
 */
package org.belbelor.vidaar.DataBase;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.belbelor.vidaar.Models.Roomdb.ProductDbSeen;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDbSeenDAo_Impl implements ProductDbSeenDAo {
  // Database shared by both methods; each call borrows a connection through
  // DBUtil.performBlocking.
  private final RoomDatabase __db;

  // Insert adapter reused for every entity passed to insertProductDbSeen.
  private final EntityInsertAdapter<ProductDbSeen> __insertAdapterOfProductDbSeen;

  public ProductDbSeenDAo_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfProductDbSeen = new EntityInsertAdapter<ProductDbSeen>() {
      @Override
      protected String createQuery() {
        // INSERT OR ABORT makes a conflicting row raise an error. Unlike the buy table's insert,
        // id is bound as given, with no nullif, so an id of 0 is stored as 0.
        return "INSERT OR ABORT INTO `seen` (`id`,`name`,`img`,`percentage`,`rent`,`realPrice`,`salePrice`,`like`,`vendorId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final ProductDbSeen entity) {
        // Positions 1 to 9 follow the column order in createQuery; changing one without the other
        // shifts values into the wrong columns.
        statement.bindLong(1, entity.getId());
        // Nullable String fields bind SQL NULL when absent, so a null value is never handed to
        // bindText.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getImg() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getImg());
        }
        if (entity.getPercentage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPercentage());
        }
        if (entity.getRent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getRent());
        }
        if (entity.getRealPrice() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getRealPrice());
        }
        if (entity.getSalePrice() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getSalePrice());
        }
        if (entity.getLike() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getLike());
        }
        // vendorId is bound as an integer and read back with getLong in getAllProductDbSeen.
        statement.bindLong(9, entity.getVendorId());
      }
    };
  }

  @Override
  public void insertProductDbSeen(final ProductDbSeen... productDbSeens) {
    // isReadOnly false and inTransaction true: all entities of one call are inserted in one
    // transaction. A conflict on any of them throws out of performBlocking.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfProductDbSeen.insert(_connection, productDbSeens);
      return null;
    });
  }

  @Override
  public List<ProductDbSeen> getAllProductDbSeen() {
    final String _sql = "SELECT * FROM seen";
    // Read-only and without a transaction. An empty seen table yields an empty list, never null.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once before the loop. getColumnIndexOrThrow
        // throws if any of the nine names is missing from the result.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "img");
        final int _columnIndexOfPercentage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "percentage");
        final int _columnIndexOfRent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rent");
        final int _columnIndexOfRealPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realPrice");
        final int _columnIndexOfSalePrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "salePrice");
        final int _columnIndexOfLike = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "like");
        final int _columnIndexOfVendorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendorId");
        final List<ProductDbSeen> _result = new ArrayList<ProductDbSeen>();
        while (_stmt.step()) {
          final ProductDbSeen _item;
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
          final int _tmpVendorId;
          _tmpVendorId = (int) (_stmt.getLong(_columnIndexOfVendorId));
          // All nine values go through the constructor, so no setters follow. The argument order
          // here must match the constructor's parameter list.
          _item = new ProductDbSeen(_tmpId,_tmpName,_tmpImg,_tmpPercentage,_tmpRent,_tmpRealPrice,_tmpSalePrice,_tmpLike,_tmpVendorId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // finally closes the statement whether the loop completes or throws.
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every field binds directly as a long or as text.
    return Collections.emptyList();
  }
}
