/*
 * Compile-time-checked int constants for the three category levels, 0 to 2, kept in source only.
 */
package com.android.benlai.bean.category;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({CategoryType.First, CategoryType.Second, CategoryType.Third})
@Retention(RetentionPolicy.SOURCE)
public @interface CategoryType {
    int First = 0;
    int Second = 1;
    int Third = 2;
}
