/*
 * Produces a new MutableLiveData for an ArrayList of Any, starting with no value.
 */
package com.pridador.android.community.model

import androidx.lifecycle.MutableLiveData

object DataListLiveDataFactory : Function0<MutableLiveData<ArrayList<Any>>> {
    override fun invoke(): MutableLiveData<ArrayList<Any>> {
        return MutableLiveData<ArrayList<Any>>()
    }
}
