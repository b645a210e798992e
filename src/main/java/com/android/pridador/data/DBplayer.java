/*
 * Wraps an OrmLite DAO for one entity class, keyed by String ids, behind simple save, delete and
 * query calls. The constructor builds a DaoHelper, takes its DAO and opens a writable database,
 * and every method then works through that one DAO. Queries catch their own exceptions: queryAll
 * falls back to an empty list, while queryByFields and queryOrdered log the error and return null.
 */
package com.android.pridador.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.android.pridador.tool.StringUtils2;
import com.android.benlai.tool.LogUtils;
import com.j256.ormlite.android.apptools.OrmLiteBaseActivity;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DBplayer<T> extends OrmLiteBaseActivity<OrmLiteSqliteOpenHelper> {

    public DaoHelper<T> helper = null;
    public SQLiteDatabase database;
    RuntimeExceptionDao<T, String> dao;
    private Context context;
    private Class<T> entityClass;

    /**
     * The helper must be built before the database is read, because helper is only set inside
     * createHelper.
     */
    public DBplayer(Context context, Class<T> entityClass) {
        this.context = context;
        this.entityClass = entityClass;
        if (dao == null) {
            dao = createHelper().getDao();
        }
        database = helper.getWritableDatabase();
    }
    /**
     * Loads every row first and then deletes them as one list. If loading fails, queryAll yields
     * an empty list and nothing is deleted.
     */
    public void deleteAll(){
        List<T> list = queryAll();
        dao.delete(list);
    }
    /**
     * Stores the new helper in the field as well as returning it, and the constructor relies on
     * that.
     */
    public DaoHelper<T> createHelper() {
        return helper = new DaoHelper<>(context, entityClass);
    }

    // 单个T 保存
    public void saveEntity(T cityEntity) {
        // Inserts only when no row with the same id exists. An existing row is left unchanged.
        dao.createIfNotExists(cityEntity);
    }


    public List<T> queryByFields(Map<String, Object> where) {
        List<T> mTList = null;
        try {
            if (where == null) {
                mTList = dao.queryForAll();
            } else {
                // Adds one equality test per map entry and compares against the string form of the
                // value. A null value throws, which lands in the catch below.
                Iterator iter = where.entrySet().iterator();
                Where wheredata = dao.queryBuilder().where();
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    wheredata.eq((String) entry.getKey(), entry.getValue().toString());
                }
                // Joins the last N clauses with AND, and a single entry stands alone. For example,
                // two entries city=A and code=1 give city='A' AND code='1'.
                if (where.size() > 1) {
                    wheredata.and(where.size());
                }
                mTList = wheredata.query();
            }
        } catch (Exception e) {
            LogUtils.error("DBplayer-query", e);
            e.printStackTrace();
        }
        return mTList;
    }


    public List<T> queryAll() {
        List<T> mTList = new ArrayList<>();
        try {
            mTList = dao.queryForAll();
        } catch (Exception e) {
        }
        return mTList;
    }


    public List<T> queryOrdered(List<String> orders) {
        List<T> mTList = null;
        try {
            if (orders == null || orders.isEmpty()) {
                mTList = dao.queryForAll();
            }else{
                QueryBuilder<T,String> queryBuilder = dao.queryBuilder();

                for (String order : orders) {
                    if(StringUtils2.isNotEmpty(order)){
                        queryBuilder .orderBy(order, false);
                    }
                }
                mTList = queryBuilder .query();
            }
        } catch (Exception e) {
            LogUtils.error("DBplayer-query", e);
            e.printStackTrace();
        }
        return mTList;
    }
}
