// Stand-in for the support-library class that ARouter 1.5.2's Postcard.withOptionsCompat takes (see ActivityCompat):
// only the member ARouter calls.
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {
    protected ActivityOptionsCompat() {
    }

    public Bundle toBundle() {
        return null;
    }
}
