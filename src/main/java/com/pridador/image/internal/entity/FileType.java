package com.pridador.image.internal.entity;

import java.util.EnumSet;
import java.util.Set;

/** The kinds of media the picker offers: pictures and MP4 video. */
public enum FileType {
    JPEG, PNG, GIF, WEBP, MP4;

    /**
     * EnumSet.of builds a new set on every call, so a caller may change the set it gets.
     */
    public static Set<FileType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, WEBP);
    }

    public static Set<FileType> ofImageAndMP4() {
        return EnumSet.of(JPEG, PNG, GIF, WEBP, MP4);
    }
}
