/*
 * Lists int codes 0 through 8 for permission kinds and consent choices, as constants inside an
 * annotation type.
 */
package com.android.pridador.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation from class files, but its fields stay compile-time int
 * constants that any code can read.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PermissionType {
    int PermissionLocation = 0;
    int PermissionCamera = 1;
    int PermissionAudio = 2;
    int PermissionStorage = 3;
    int PermissionStorageWrite = 4;
    int PermissionState = 5;
    int PermissionOverly = 6;
    int PersonalAd = 7;
    int CollectData = 8;

}
