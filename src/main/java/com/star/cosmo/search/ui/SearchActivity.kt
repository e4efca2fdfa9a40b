/*
 * Search screen for rooms and users. Pressing the keyboard's search action or tapping a recent
 * search calls search(). search() moves the keyword to the front of the recent list, saves that
 * list as JSON in MMKV and asks SearchViewModel to search. Each answer refills the results list
 * behind SearchResultAdapter. A follow tapped in a row goes to mViewModel.follow, and mFollowed
 * then marks that user's rows as followed. The recent searches are read once in initView and are
 * cleared only from the confirm dialog.
 */
package com.star.cosmo.search.ui

import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.star.cosmo.search.R
import com.star.cosmo.search.bean.ResultEntity
import com.star.cosmo.search.databinding.SearchDialogHistoryDeleteBinding
import com.star.cosmo.search.databinding.SearhActivityBinding
import com.star.cosmo.search.ui.adapter.SearchResultAdapter
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastUtil

/**
 * 搜索: rooms and users by number or name, the recent searches, and follow from the results.
 */
@Route(path = "/module_search/SearchActivity")
@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity<SearhActivityBinding, SearchViewModel>() {

    override val mViewModel: SearchViewModel by viewModels()

    /**
     * This MMKV file is opened on first use, which is the history load in initView.
     */
    private val mmkv by lazy { MMKV.mmkvWithID("mmkv_search_history")!! }
    /**
     * Both adapters are built over these same list objects. The code therefore changes them in
     * place and then calls notifyDataSetChanged, instead of handing the adapters new lists.
     */
    private val history = mutableListOf<String>()
    private val results = mutableListOf<ResultEntity>()
    private val resultAdapter = SearchResultAdapter(R.layout.search_item_result, results) {
        mViewModel.follow(it)
    }
    private val historyAdapter =
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.search_item_history, history) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tv_text, item)
            }
        }

    override fun createVB() = SearhActivityBinding.inflate(layoutInflater)

    override fun SearhActivityBinding.initView() {
        rvList.layoutManager = LinearLayoutManager(this@SearchActivity)
        rvList.adapter = historyAdapter
        rvListResult.layoutManager = LinearLayoutManager(this@SearchActivity)
        rvListResult.adapter = resultAdapter
        // Tapping a recent search puts it in the input and searches at once, which also moves it
        // to the front of the list.
        historyAdapter.setOnItemClickListener { _, _, position ->
            etSearchInput.setText(history[position])
            search()
        }
        // Returning true only for the search action consumes it, so other IME actions keep their
        // default handling.
        etSearchInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        ivDelete.setOnClickListener { confirmClearHistory() }
        tvCancel.setOnClickListener { finish() }
        history.addAll(loadHistory())
        historyAdapter.notifyDataSetChanged()
    }

    override fun initObserve() {
        // Each answer replaces every row, so an empty answer clears the results.
        mViewModel.mSearchResult.observe(this) {
            results.clear()
            results.addAll(it)
            resultAdapter.notifyDataSetChanged()
        }
        // A followed user's row turns to the followed state.
        mViewModel.mFollowed.observe(this) { userId ->
            results.filter { it.user?.user_id == userId }.forEach { it.user?.follow_status = 10 }
            resultAdapter.notifyDataSetChanged()
        }
        mViewModel.mToast.observe(this) { ToastUtil.show(it) }
    }

    override fun initRequestData() {
    }

    /** Searches the input; it goes to the front of the recent searches, which keep ten. */
    fun search() {
        val keyword = mBinding.etSearchInput.text.toString().trim()
        if (keyword.isEmpty()) {
            ToastUtil.show("请输入搜索内容")
            return
        }
        // Removing before inserting keeps each keyword once. For example, searching "a" with
        // history [b, a, c] gives [b, c] and then [a, b, c].
        history.remove(keyword)
        history.add(0, keyword)
        // Trims from the end, so when the list already holds ten entries a new keyword pushes out
        // the oldest. Only the trimmed list is saved.
        while (history.size > 10) history.removeAt(history.size - 1)
        mmkv.encode(KEY_HISTORY, Gson().toJson(history))
        historyAdapter.notifyDataSetChanged()
        mViewModel.search(keyword)
    }

    private fun loadHistory(): List<String> {
        val json = mmkv.decodeString(KEY_HISTORY, "")
        // A missing or empty stored value gives an empty list without parsing. Otherwise the value
        // is read back as the JSON string array that search() wrote.
        if (json.isNullOrEmpty()) return emptyList()
        return Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
    }

    private fun confirmClearHistory() {
        val dialogBinding = SearchDialogHistoryDeleteBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        dialogBinding.negativeButton.setOnClickListener { dialog.dismiss() }
        // The stored key is removed together with the in-memory list, so the next visit also
        // starts with no recent searches.
        dialogBinding.positiveButton.setOnClickListener {
            history.clear()
            mmkv.removeValueForKey(KEY_HISTORY)
            historyAdapter.notifyDataSetChanged()
            dialog.dismiss()
        }
        dialog.show()
    }

    companion object {
        private const val KEY_HISTORY = "search_history"
    }
}
