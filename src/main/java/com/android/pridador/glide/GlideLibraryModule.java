/*
 * Declares an empty Glide library module that adds no configuration.
 */
package com.android.pridador.glide;

public class GlideLibraryModule extends com.bumptech.glide.module.LibraryGlideModule {
}
