package com.android.benlai.activity.productdetail;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData for one-off events (a toast message, a request to ask for a phone number): each value
 * set is delivered once, so a screen re-created after a rotation does not show it again.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * True from setValue until the first observer has received that value.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                // Only the first observer to run sees each value; others registered at the same
                // time miss it. A value already consumed is not replayed on re-observe.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // postValue also ends in setValue on the main thread, so posted values set the flag too.
        pending.set(true);
        super.setValue(t);
    }
}
