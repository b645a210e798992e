/*
 * Returns a new empty ArrayList of Any on every invocation.
 */
package com.pridador.android.community.model

object DataListFactory : Function0<ArrayList<Any>> {
    override fun invoke(): ArrayList<Any> {
        return ArrayList<Any>()
    }
}
