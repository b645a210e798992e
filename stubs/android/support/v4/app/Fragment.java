// Stand-in for the support-library Fragment type that ARouter 1.5.2 checks a FRAGMENT route's instance
// against (see ActivityCompat): only the member ARouter calls. The app's fragments are AndroidX ones.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    private Bundle arguments;

    /**
     * Stores the bundle with no check, unlike the support Fragment, which throws once it is active
     * with its state saved.
     */
    public void setArguments(Bundle args) {
        arguments = args;
    }
}
