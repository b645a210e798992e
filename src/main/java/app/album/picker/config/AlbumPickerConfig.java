package app.album.picker.config;

import base.common.app.config.AppConstants;

/**
 * Album picker options: the file provider authority the album shares taken photos through.
 */
public final class AlbumPickerConfig {

    /**
     * Takes AppConstants.FILE_PROVIDER, so both names always hold the same authority.
     */
    public static final String ALBUM_OPTION = AppConstants.FILE_PROVIDER;

    private AlbumPickerConfig() {
    }
}
