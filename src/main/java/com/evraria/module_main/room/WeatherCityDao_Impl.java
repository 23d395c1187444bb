/*
 * Runs one parameterised SQL search on the weatherAreaCode table and turns each returned row into
 * a WeatherCityEntity. The DAO holds the RoomDatabase it was built with and uses it for every
 * query. A statement is taken from Room's pool, bound, and run to get a cursor. The cursor is read
 * row by row and mapped by column name, and both the cursor and the statement are released
 * whatever happens.
 */
package com.evraria.module_main.room;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evraria.module_main.entity.WeatherCityEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WeatherCityDao_Impl implements WeatherCityDao {
  private final RoomDatabase __db;

  public WeatherCityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<WeatherCityEntity> queryCity(final String city) {
    // Substring search: a row matches when namecn or districtcn contains city, so "an" matches a
    // namecn of "Xian". An empty city matches every row. At most five matches are returned. A null
    // city makes both patterns NULL, so no row matches. SQLite's LIKE ignores case only for ASCII
    // letters.
    final String _sql = "SELECT * FROM weatherAreaCode WHERE namecn LIKE '%' || ? || '%' OR districtcn LIKE '%' || ? || '%' LIMIT 0,5";
    // Takes a pooled statement with two bind slots; it must be handed back with release, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes start at 1. The same city value fills both placeholders, one for each LIKE.
    int _argIndex = 1;
    if (city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, city);
    }
    _argIndex = 2;
    if (city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, city);
    }
    // Room's check that this blocking query is not issued from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop, so the column order of SELECT
      // * does not matter; a column that is absent makes this throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areacode");
      final int _cursorIndexOfNameen = CursorUtil.getColumnIndexOrThrow(_cursor, "nameen");
      final int _cursorIndexOfNamecn = CursorUtil.getColumnIndexOrThrow(_cursor, "namecn");
      final int _cursorIndexOfDistrctEn = CursorUtil.getColumnIndexOrThrow(_cursor, "distrcten");
      final int _cursorIndexOfDistrictCn = CursorUtil.getColumnIndexOrThrow(_cursor, "districtcn");
      final int _cursorIndexOfProvinceEn = CursorUtil.getColumnIndexOrThrow(_cursor, "proven");
      final int _cursorIndexOfProvinceCn = CursorUtil.getColumnIndexOrThrow(_cursor, "provcn");
      // The cursor's row count, at most five because of the LIMIT, sets the list's starting
      // capacity.
      final List<WeatherCityEntity> _result = new ArrayList<WeatherCityEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WeatherCityEntity _item;
        final int id;
        id = _cursor.getInt(_cursorIndexOfId);
        final String areaCode;
        // A NULL value becomes a null field instead of being passed to getString.
        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
          areaCode = null;
        } else {
          areaCode = _cursor.getString(_cursorIndexOfAreaCode);
        }
        final String nameEn;
        if (_cursor.isNull(_cursorIndexOfNameen)) {
          nameEn = null;
        } else {
          nameEn = _cursor.getString(_cursorIndexOfNameen);
        }
        final String nameCn;
        if (_cursor.isNull(_cursorIndexOfNamecn)) {
          nameCn = null;
        } else {
          nameCn = _cursor.getString(_cursorIndexOfNamecn);
        }
        final String distrctEn;
        if (_cursor.isNull(_cursorIndexOfDistrctEn)) {
          distrctEn = null;
        } else {
          distrctEn = _cursor.getString(_cursorIndexOfDistrctEn);
        }
        final String districtCn;
        if (_cursor.isNull(_cursorIndexOfDistrictCn)) {
          districtCn = null;
        } else {
          districtCn = _cursor.getString(_cursorIndexOfDistrictCn);
        }
        final String provEn;
        if (_cursor.isNull(_cursorIndexOfProvinceEn)) {
          provEn = null;
        } else {
          provEn = _cursor.getString(_cursorIndexOfProvinceEn);
        }
        final String provCn;
        if (_cursor.isNull(_cursorIndexOfProvinceCn)) {
          provCn = null;
        } else {
          provCn = _cursor.getString(_cursorIndexOfProvinceCn);
        }
        // Arguments are positional, in the order id, areacode, nameen, namecn, distrcten,
        // districtcn, proven, provcn; swapping two of the String arguments would still compile but
        // would fill the wrong fields.
        _item = new WeatherCityEntity(id,areaCode,nameEn,nameCn,distrctEn,districtCn,provEn,provCn);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The DAO needs no type converters, so the database reports an empty list for it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
