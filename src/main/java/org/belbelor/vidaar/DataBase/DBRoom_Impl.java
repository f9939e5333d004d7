/*
 * Implements DBRoom by telling Room how to create, check and open the version-1 schema. The open
 * delegate creates the seen and buy tables plus room_master_table, which holds the identity hash.
 * Each time the database opens, the delegate compares the live tables with the expected layout
 * column by column and fails with an Expected/Found message at the first mismatch. onOpen starts
 * the invalidation tracker over the same two tables that clearAllTables empties. Each DAO getter
 * lazily creates one shared implementation, guarded by double-checked locking on this instance.
 */
package org.belbelor.vidaar.DataBase;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DBRoom_Impl extends DBRoom {
  // The cached DAO is written once, under the lock in productDbSeenDAo. It is volatile so that a
  // thread reading it without the lock sees a fully built object.
  private volatile ProductDbSeenDAo _productDbSeenDAo;

  // Cached DAO for buy, handled the same way as _productDbSeenDAo.
  private volatile ProductDbBuyDAo _productDbBuyDAo;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The 1 must equal the @Database version. The first string is the identity hash that
    // createAllTables also writes into room_master_table.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "d467d565f7c49e04ef4eb23092fc5e74", "23cf0858543389bba1c5a548b69665cf") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // seen uses the product id as its key, so it holds at most one row per product. Only id
        // and vendorId are NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `seen` (`id` INTEGER NOT NULL, `name` TEXT, `img` TEXT, `percentage` TEXT, `rent` TEXT, `realPrice` TEXT, `salePrice` TEXT, `like` TEXT, `vendorId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // buy has its own autoincrementing main_id key, and id is an ordinary column, so the same
        // product id can appear in several rows. Prices are stored as TEXT and prepayment as REAL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `buy` (`id` INTEGER NOT NULL, `main_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `img` TEXT, `percentage` TEXT, `rent` TEXT, `realPrice` TEXT, `salePrice` TEXT, `like` TEXT, `vendorTerms` TEXT, `count` INTEGER NOT NULL, `varId` INTEGER NOT NULL, `voderId` INTEGER NOT NULL, `prepayment` REAL NOT NULL, `is_installment` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash under the fixed row id 42. INSERT OR REPLACE keeps a single row
        // there if this runs again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd467d565f7c49e04ef4eb23092fc5e74')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the entity tables are dropped; the hash row in room_master_table is overwritten
        // when createAllTables runs again.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `seen`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `buy`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starts change tracking for seen and buy on this connection, so observers hear about
        // writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Drops any full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Expected layout of seen. Each Column gives the name, SQL type, NOT NULL flag and
        // position in the primary key: 1 for id, 0 for every other column.
        final Map<String, TableInfo.Column> _columnsSeen = new HashMap<String, TableInfo.Column>(9);
        _columnsSeen.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeen.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeen.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeen.put("percentage", new TableInfo.Column("percentage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeen.put("rent", new TableInfo.Column("rent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeen.put("realPrice", new TableInfo.Column("realPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeen.put("salePrice", new TableInfo.Column("salePrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeen.put("like", new TableInfo.Column("like", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeen.put("vendorId", new TableInfo.Column("vendorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSeen = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSeen = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeen = new TableInfo("seen", _columnsSeen, _foreignKeysSeen, _indicesSeen);
        // Reads the live schema of seen. Any difference in columns, types, nullability, key
        // position, foreign keys or indices fails validation, and that stops the database from
        // opening.
        final TableInfo _existingSeen = TableInfo.read(connection, "seen");
        if (!_infoSeen.equals(_existingSeen)) {
          return new RoomOpenDelegate.ValidationResult(false, "seen(org.belbelor.vidaar.Models.Roomdb.ProductDbSeen).\n"
                  + " Expected:\n" + _infoSeen + "\n"
                  + " Found:\n" + _existingSeen);
        }
        // The map is sized for the fifteen buy columns; here main_id, not id, has primary-key
        // position 1.
        final Map<String, TableInfo.Column> _columnsBuy = new HashMap<String, TableInfo.Column>(15);
        _columnsBuy.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuy.put("main_id", new TableInfo.Column("main_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuy.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuy.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuy.put("percentage", new TableInfo.Column("percentage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuy.put("rent", new TableInfo.Column("rent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuy.put("realPrice", new TableInfo.Column("realPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuy.put("salePrice", new TableInfo.Column("salePrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuy.put("like", new TableInfo.Column("like", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuy.put("vendorTerms", new TableInfo.Column("vendorTerms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuy.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuy.put("varId", new TableInfo.Column("varId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuy.put("voderId", new TableInfo.Column("voderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuy.put("prepayment", new TableInfo.Column("prepayment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuy.put("is_installment", new TableInfo.Column("is_installment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBuy = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBuy = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBuy = new TableInfo("buy", _columnsBuy, _foreignKeysBuy, _indicesBuy);
        final TableInfo _existingBuy = TableInfo.read(connection, "buy");
        if (!_infoBuy.equals(_existingBuy)) {
          return new RoomOpenDelegate.ValidationResult(false, "buy(org.belbelor.vidaar.Models.Roomdb.ProductDbBuy).\n"
                  + " Expected:\n" + _infoBuy + "\n"
                  + " Found:\n" + _existingBuy);
        }
        // Reached only when both tables match.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text-search shadow tables and no views, so both maps stay empty and only
    // seen and buy are tracked.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "seen","buy");
  }

  @Override
  public void clearAllTables() {
    // Deletes every row from both tables. The false says that no foreign keys need handling, since
    // neither table declares any.
    super.performClear(false, "seen","buy");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation requires, so Room can
    // check that they were supplied when the database was built.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ProductDbSeenDAo.class, ProductDbSeenDAo_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDbBuyDAo.class, ProductDbBuyDAo_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @SuppressWarnings("unchecked")
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration specs are declared.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet =  new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty because no auto-migrations are declared.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ProductDbSeenDAo productDbSeenDAo() {
    // Once the DAO exists, this path skips the lock. The second null check inside the lock stops
    // two threads that both saw null from creating two instances.
    if (_productDbSeenDAo != null) {
      return _productDbSeenDAo;
    } else {
      synchronized(this) {
        if(_productDbSeenDAo == null) {
          _productDbSeenDAo = new ProductDbSeenDAo_Impl(this);
        }
        return _productDbSeenDAo;
      }
    }
  }

  @Override
  public ProductDbBuyDAo productDbBuyDAo() {
    // Same double-checked locking as productDbSeenDAo, applied to the buy DAO.
    if (_productDbBuyDAo != null) {
      return _productDbBuyDAo;
    } else {
      synchronized(this) {
        if(_productDbBuyDAo == null) {
          _productDbBuyDAo = new ProductDbBuyDAo_Impl(this);
        }
        return _productDbBuyDAo;
      }
    }
  }
}
