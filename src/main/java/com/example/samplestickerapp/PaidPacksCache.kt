/*
 * Keeps a list of strings as one JSON value in a private preferences file and reads it back into a
 * new list. Callers get the shared instance from getOrCreate, then save or read.
 */
package com.example.samplestickerapp

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PaidPacksCache private constructor(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences("CACHE", Context.MODE_PRIVATE)
    private val gson: Gson = Gson()


    @SuppressLint("ApplySharedPref")
    @Synchronized
    fun savePaidPacks(paidPacks: ArrayList<String>) {
        val type = object : TypeToken<ArrayList<String>>() {}.type
        // commit blocks until the value is stored, so a read straight after sees it.
        prefs.edit().putString(KEY_PAID_PACKS, gson.toJson(paidPacks, type)).commit()
    }

    fun getPaidPacks(): ArrayList<String> {
        var paidPacks: ArrayList<String> = ArrayList()

        val type = object : TypeToken<ArrayList<String>>() {}.type
        // A missing key falls back to the empty default, so an empty list is returned.
        if (prefs.getString(KEY_PAID_PACKS, "")!!.isNotEmpty()) {
            paidPacks = gson.fromJson(prefs.getString(KEY_PAID_PACKS, ""), type)
        }

        return paidPacks
    }

    companion object {
        private const val KEY_PAID_PACKS = "PAID_PACKS"

        var instance: PaidPacksCache? = null
        fun getOrCreate(context: Context): PaidPacksCache {
            if (instance == null)
                // Later calls reuse this instance and ignore their context.
                instance = PaidPacksCache(context)
            return instance as PaidPacksCache
        }
    }
}
