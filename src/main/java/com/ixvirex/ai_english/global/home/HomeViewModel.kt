/*
 * Loads two lists from the API service on the view model's coroutine scope and returns each as
 * LiveData. Each request passes an HttpExceptionHandler to launch. A response with null data
 * leaves the LiveData without a value, so observers get nothing rather than an empty list.
 */
package com.ixvirex.ai_english.global.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.ixvirex.ai_english.global.api.HttpExceptionHandler
import com.ixvirex.ai_english.global.api.NormalApiService
import com.ixvirex.ai_english.global.api.dto.TopicDto
import com.ixvirex.ai_english.global.api.dto.ZntDto
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(private val apiService: NormalApiService, val app: Application) : AndroidViewModel(app) {
    /**
     * Made on first read and kept, so later observers share its request and get its last value.
     */
    val zntList: LiveData<List<ZntDto>> by lazy {
        val list = MediatorLiveData<List<ZntDto>>()
        viewModelScope.launch(HttpExceptionHandler()) {
            apiService.getZntList().data?.let {
                list.value = it
            }
        }
        list
    }

    /**
     * Each call starts a new request and returns a new LiveData, so calling it again refetches
     * instead of sharing an earlier result.
     */
    fun getTopicList(): LiveData<List<TopicDto>> {
        val list = MediatorLiveData<List<TopicDto>>()
        viewModelScope.launch(HttpExceptionHandler()) {
            apiService.getTopicList().data?.let {
                list.value = it
            }
        }
        return list
    }
}
