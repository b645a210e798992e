package com.android.benlailife.newhome.view;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * A fragment that loads its data only when it is first shown: lazyInit runs once, at the first
 * resume while the fragment is not hidden, or when it is first un-hidden after that.
 */
public abstract class LazyFragment extends Fragment {

    private boolean lazyInitDone;

    /**
     * Loads the page's data. Runs once per fragment instance.
     */
    protected abstract void lazyInit();

    @Override
    public void onResume() {
        super.onResume();
        tryLazyInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Un-hiding before the first resume does nothing here; onResume runs the init then.
        if (!hidden && isResumed()) {
            tryLazyInit();
        }
    }

    private void tryLazyInit() {
        if (!lazyInitDone && !isHidden()) {
            // The flag is set before lazyInit runs. A resume or un-hide during it cannot start it
            // twice, and a lazyInit that throws is not retried.
            lazyInitDone = true;
            lazyInit();
        }
    }

    /**
     * Shows msg briefly; an empty message or a detached fragment shows nothing.
     */
    protected void toast(String msg) {
        // getContext is null once the fragment is detached, e.g. when a load ends after the page
        // is gone.
        if (getContext() == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
