// Stand-in for a support-library type that SmartRefreshLayout 2.x (io.github.scwang90, built against the support library and run by apps through Jetifier) tests views against (instanceof) before calling the members below. AndroidX views are not of this type, so the test answers no and the library skips that special case (Jetified, it would have matched the AndroidX class). Only what it uses.
package android.support.v4.app;

import java.util.List;

public abstract class FragmentManager {
    public abstract List<Fragment> getFragments();
}
