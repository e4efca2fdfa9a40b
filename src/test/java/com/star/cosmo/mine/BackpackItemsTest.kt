/*
 * Drives the decoration repository's backpack item flows against a fresh StubServer for each case,
 * with no screen involved. setUp registers a user and issues a token, then points the repository's
 * mApi at a Retrofit service on the server's URL whose client sends that token. The helpers bag,
 * merge and breakItem run one coroutine through repository.request and block on its first answer.
 * The cases seed items with BackpackHandlers.give and check both the answers and the server store.
 */
package com.star.cosmo.mine

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.BoxItemBean
import com.star.cosmo.mine.bean.ComposesBean
import com.star.cosmo.mine.bean.DecomposesBean
import com.star.cosmo.mine.net.MineApiService
import com.star.cosmo.mine.ui.decoration.DecorationRepository
import decoration.ItemBagCoroutine
import decoration.ItemBreakCoroutine
import decoration.ItemMergeCoroutine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.BackpackHandlers
import server.StubServer

/** The backpack's items through the decoration repository's item steps against the stub server: merge fragments, break items. */
class BackpackItemsTest {

    private lateinit var server: StubServer
    private lateinit var repository: DecorationRepository
    /**
     * The user id from setUp, which every request and store lookup here uses.
     */
    private var me = 0

    @Before
    fun setUp() {
        server = StubServer().start()
        me = server.store.addUser("13800000211", "背包").get("user_id").asInt
        val token = server.store.issueToken(me)
        // Adds the cosmo-token header to each call, so the stub server treats every request as
        // coming from me.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("cosmo-token", token).build())
        }.build()
        // mApi is replaced after construction so the repository talks to the stub server and not
        // its default service.
        repository = DecorationRepository().apply {
            mApi = Retrofit.Builder().baseUrl(server.url()).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(MineApiService::class.java)
        }
    }

    /**
     * Stops the server, so the next case starts from an empty store.
     */
    @After
    fun tearDown() = server.stop()

    private fun bag(type: Int) = runBlocking {
        // Blocks until the first response arrives. The `!!` on data throws if the answer carries
        // no data.
        repository.request<BaseResponse<BoxItemBean>> { ItemBagCoroutine(type, repository).collect(this) }.first().data!!.items
    }

    private fun merge(itemId: Int, number: Int) = runBlocking {
        repository.request<BaseResponse<ComposesBean>> { ItemMergeCoroutine(itemId, number, repository).collect(this) }.first()
    }

    private fun breakItem(itemId: Int, number: Int) = runBlocking {
        repository.request<BaseResponse<DecomposesBean>> { ItemBreakCoroutine(itemId, number, repository).collect(this) }.first()
    }

    /** 12 fragments, 5 a box: merging 2 takes 10 and gives 2 boxes; a third (5 more, 2 held) is refused, nothing taken. */
    @Test
    fun mergeFragmentsIntoBoxes() {
        BackpackHandlers.give(server.store, me, 1, 12)
        val fragments = bag(1).single()
        // 12 fragments held, with 5 needed for each box.
        assertEquals(listOf(12, 5), listOf(fragments.item_num, fragments.item_merge_cfg!!.exchange_number))
        // Merging 2 takes 2 × 5 = 10 fragments and leaves 12 − 10 = 2.
        val merged = merge(fragments.item_id, 2)
        assertEquals(200, merged.code)
        assertEquals(fragments.item_merge_cfg!!.exchange_name, merged.data!!.exchange_list.single().exchange_name)
        assertEquals(2, merged.data!!.exchange_list.single().exchange_num)
        // The bag then lists the 2 fragments left, followed by the 2 new boxes.
        assertEquals(listOf("星光碎片" to 2, "星光宝箱" to 2), bag(1).map { it.item_name to it.item_num })
        // One more box needs 5 fragments but only 2 are held, so the answer is code 100.
        assertEquals(100, merge(fragments.item_id, 1).code)
        // The refused merge changes neither count.
        assertEquals(listOf(2, 2), bag(1).map { it.item_num })
        // A count of 0 is refused as well.
        assertEquals(100, merge(fragments.item_id, 0).code)
    }

    /** Breaking gives the item's price in diamonds each, which the answer names; breaking more than held is refused. */
    @Test
    fun breakItemsIntoDiamonds() {
        BackpackHandlers.give(server.store, me, 2, 2)
        val box = bag(1).single()
        // Breaking one item answers with code 200 and a diamond amount equal to that item's price.
        assertEquals(200 to box.item_price.toLong(), breakItem(box.item_id, 1).let { it.code to it.data!!.diamond })
        // The balance in the store must equal exactly that one price.
        assertEquals(box.item_price.toLong(), server.store.user(me).get("diamond").asLong)
        assertEquals(listOf(1), bag(1).map { it.item_num })
        // Breaking 2 with only 1 held is refused, and the count stays at 1.
        assertEquals(100, breakItem(box.item_id, 2).code)
        assertEquals(listOf(1), bag(1).map { it.item_num })
    }
}
