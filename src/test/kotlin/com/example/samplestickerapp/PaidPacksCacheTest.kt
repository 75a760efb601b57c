/*
 * Checks that paid packs saved through PaidPacksCache are still returned after the shared instance
 * is cleared and rebuilt.
 */
package com.example.samplestickerapp

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaidPacksCacheTest {

    @Test
    fun savedPacksOutliveTheCache() {
        val context = RuntimeEnvironment.getApplication()
        val cache = PaidPacksCache.getOrCreate(context)
        // Expects no packs before anything is saved.
        assertEquals(ArrayList<String>(), cache.getPaidPacks())

        cache.savePaidPacks(arrayListOf("pack1", "pack2"))
        // Clearing the shared instance makes getOrCreate build a new one, so the saved packs
        // cannot come from the object that saved them.
        PaidPacksCache.instance = null
        assertEquals(arrayListOf("pack1", "pack2"), PaidPacksCache.getOrCreate(context).getPaidPacks())
    }
}
