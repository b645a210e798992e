// Stand-in for com.huantansheng.easyphotos.engine.ImageEngine of the album picker library (not served here):
// the image loader the album draws its thumbnails with. The app calls none of its members.
package com.huantansheng.easyphotos.engine;

/**
 * Declares no methods in this stub, unlike the library's interface, which declares the
 * image-loading calls.
 */
public interface ImageEngine {
}
