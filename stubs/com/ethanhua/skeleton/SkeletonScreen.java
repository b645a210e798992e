// Stand-in for Skeleton (com.ethanhua.skeleton; not served by any registry here): only the members this app calls.
package com.ethanhua.skeleton;

/** A placeholder shown over a view while its content loads. */
public interface SkeletonScreen {
    void show();

    void hide();
}
