/*
 * Provides the Room database with its SQLite open helper, schema checks, change tracking and DAO
 * for a single table, weatherAreaCode, at schema version 1. createOpenHelper wires a
 * RoomOpenHelper delegate whose callbacks create, drop and validate the table and forward
 * lifecycle events to registered callbacks. onOpen records the open database and sets up the
 * invalidation tracker, which watches only this table. clearAllTables wipes the table inside a
 * transaction and then compacts the file. dao lazily builds a single DAO bound to this database
 * and keeps returning it.
 */
package com.evraria.module_main.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WeatherCityDataBase_Impl extends WeatherCityDataBase {
  /**
   * volatile makes a DAO published by one thread visible to others on dao()'s unsynchronised fast
   * path.
   */
  private volatile WeatherCityDao _weatherCityDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 1. The first hash string passed to RoomOpenHelper
    // is the same identity hash that createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These column definitions must match the TableInfo built in onValidateSchema; changing
        // one without the other makes validation fail when the database opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `weatherAreaCode` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `areacode` TEXT NOT NULL, `nameen` TEXT NOT NULL, `namecn` TEXT NOT NULL, `distrcten` TEXT NOT NULL, `districtcn` TEXT NOT NULL, `proven` TEXT NOT NULL, `provcn` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d033de8f0a45271e92302b8a34d995f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only this table is dropped. Registered callbacks are then told that the migration was
        // destructive.
        _db.execSQL("DROP TABLE IF EXISTS `weatherAreaCode`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored, and the tracker initialised, before any callback runs, so
        // callbacks see a fully set-up instance.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before migration; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsWeatherAreaCode = new HashMap<String, TableInfo.Column>(8);
        // Arguments are name, type, notNull, and primary-key position: id is key column 1, and
        // every other column uses 0, meaning it is not part of the key.
        _columnsWeatherAreaCode.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherAreaCode.put("areacode", new TableInfo.Column("areacode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherAreaCode.put("nameen", new TableInfo.Column("nameen", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherAreaCode.put("namecn", new TableInfo.Column("namecn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherAreaCode.put("distrcten", new TableInfo.Column("distrcten", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherAreaCode.put("districtcn", new TableInfo.Column("districtcn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherAreaCode.put("proven", new TableInfo.Column("proven", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherAreaCode.put("provcn", new TableInfo.Column("provcn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeatherAreaCode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeatherAreaCode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeatherAreaCode = new TableInfo("weatherAreaCode", _columnsWeatherAreaCode, _foreignKeysWeatherAreaCode, _indicesWeatherAreaCode);
        final TableInfo _existingWeatherAreaCode = TableInfo.read(_db, "weatherAreaCode");
        // Compares the expected schema with the one read from the file; on a mismatch the failure
        // text lists both, Expected first and Found second.
        if (!_infoWeatherAreaCode.equals(_existingWeatherAreaCode)) {
          return new RoomOpenHelper.ValidationResult(false, "weatherAreaCode(com.evraria.module_main.entity.WeatherCityEntity).\n"
                  + " Expected:\n" + _infoWeatherAreaCode + "\n"
                  + " Found:\n" + _existingWeatherAreaCode);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5d033de8f0a45271e92302b8a34d995f", "047328536256cc6aac857f96455d55c6");
    // The database file name and the open callback go into the helper configuration, and the
    // factory from the Room configuration builds the helper from it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only weatherAreaCode is watched; there are no shadow tables and no views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "weatherAreaCode");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE commits only if setTransactionSuccessful is reached; otherwise endTransaction
      // rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `weatherAreaCode`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Cleanup runs even if the delete fails: a full WAL checkpoint first, then VACUUM only when
      // no outer transaction is still open, because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the one DAO class to its converter list, which is empty.
    _typeConvertersMap.put(WeatherCityDao.class, WeatherCityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so the list is empty whatever specs are passed in.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public WeatherCityDao dao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock keeps concurrent first calls from building two instances.
    if (_weatherCityDao != null) {
      return _weatherCityDao;
    } else {
      synchronized(this) {
        if(_weatherCityDao == null) {
          _weatherCityDao = new WeatherCityDao_Impl(this);
        }
        return _weatherCityDao;
      }
    }
  }
}
