/*
 * Gives the UI access to vocabulary held in VocabularyStorage: paged lists of all entries or of
 * one type, flows of counts and of a single entry, and a type change for an entry. The storage is
 * created lazily with the application context.
 */
package com.ixvirex.ai_english.global.vocabulary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ixvirex.ai_english.global.AppApplication
import com.ixvirex.ai_english.global.data.bean.VocabularyEntity
import com.ixvirex.ai_english.global.data.repository.VocabularyStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class VocabularyViewModel : ViewModel() {

    private val vocabularyStorage by lazy {
        VocabularyStorage(AppApplication.context())
    }

    /**
     * Pages hold 10 items, and the first load is also 10. With prefetchDistance 1, the next page
     * is requested once display reaches within one item of the loaded end. cachedIn keeps loaded
     * pages in viewModelScope, so collecting again reuses them. Each call builds a new Pager, so a
     * screen should keep the flow it gets instead of calling again.
     */
    fun getVocabularyPagingDataByType(type: Int): Flow<PagingData<VocabularyEntity>> {
        return Pager(
            config = PagingConfig(
                pageSize = 10, prefetchDistance = 1, initialLoadSize = 10
            ),
            initialKey = null,
            pagingSourceFactory = vocabularyStorage.getVocabularyByType(type).asPagingSourceFactory()
        ).flow.cachedIn(viewModelScope)
    }

    fun getVocabularyPagingData(): Flow<PagingData<VocabularyEntity>> {
        return Pager(
            config = PagingConfig(
                pageSize = 10, prefetchDistance = 1, initialLoadSize = 10
            ),
            initialKey = null,
            pagingSourceFactory = vocabularyStorage.getVocabulary().asPagingSourceFactory()
        ).flow.cachedIn(viewModelScope)
    }


    fun getVocabularyFlow(type: Int): Flow<VocabularyEntity?> {
        return vocabularyStorage.getVocabularyFlow(type)
    }

    fun getVocabularyCountByType(type: Int): Flow<Int> {
        return vocabularyStorage.getVocabularyCountByType(type)
    }

    fun getVocabularyCount(): Flow<Int> {
        return vocabularyStorage.getVocabularyCount()
    }

    /**
     * This runs in viewModelScope, so the call returns at once, and the write is cancelled if the
     * ViewModel is cleared first.
     */
    fun updateVocabularyTypeById(id: Long?, type: Int) {
        viewModelScope.launch {
            vocabularyStorage.updateVocabularyTypeById(id, type)
        }
    }

}
