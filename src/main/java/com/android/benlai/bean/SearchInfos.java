package com.android.benlai.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One entry of the search history kept in the local database (table SearchInfos), keyed by the
 * words searched. The settings page clears the table when the user clears the cache.
 */
@DatabaseTable(tableName = "SearchInfos")
public class SearchInfos {

    /**
     * The keyword is the primary key, so the same words cannot be stored twice.
     */
    @DatabaseField(id = true)
    private String keyword;
}
