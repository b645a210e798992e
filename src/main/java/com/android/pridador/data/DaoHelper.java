package com.android.pridador.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * ORMLite helper of the app's local database for one entity class: the entity's table is made
 * when missing, and its DAO is keyed by String ids (see {@link DBplayer}).
 */
public class DaoHelper<T> extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "app_data.db";
    /**
     * At version 1, onUpgrade only creates missing tables, so raising the version changes no
     * existing table or column.
     */
    private static final int DATABASE_VERSION = 1;

    private final Class<T> entityClass;
    /**
     * The entity's id field must be a String to match this DAO.
     */
    private RuntimeExceptionDao<T, String> dao;

    public DaoHelper(Context context, Class<T> entityClass) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.entityClass = entityClass;
        // several entity classes share the database: each helper makes its own table when missing
        try {
            TableUtils.createTableIfNotExists(getConnectionSource(), entityClass);
        } catch (SQLException e) {
            // A failed table creation fails the constructor, so no helper exists without its
            // table.
            throw new IllegalStateException("cannot create the table of " + entityClass.getName(), e);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, entityClass);
        } catch (SQLException e) {
            throw new IllegalStateException("cannot create the table of " + entityClass.getName(), e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // Only adds missing tables; existing tables and their data stay as they are.
        onCreate(database, connectionSource);
    }

    public RuntimeExceptionDao<T, String> getDao() {
        // Made on first use and reused afterwards.
        if (dao == null) {
            dao = getRuntimeExceptionDao(entityClass);
        }
        return dao;
    }
}
