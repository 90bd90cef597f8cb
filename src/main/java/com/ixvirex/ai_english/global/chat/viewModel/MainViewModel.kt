package com.ixvirex.ai_english.global.chat.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvirex.ai_english.global.chat.database.DatabaseRepository
import com.ixvirex.ai_english.global.chat.database.entity.ContentEntity
import com.ixvirex.ai_english.global.chat.model.GptResponse
import com.ixvirex.ai_english.global.chat.model.MsgType
import com.ixvirex.ai_english.global.chat.network.NetWorkRepository
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel : ViewModel() {

    private val databaseRepository: DatabaseRepository = DatabaseRepository()
    private val netWorkRepository = NetWorkRepository()

    private val _contentList = MutableLiveData<List<ContentEntity?>?>()
    val contentList: LiveData<List<ContentEntity?>?>
        get() = _contentList

    private val _userData = MutableLiveData<List<ContentEntity?>?>()
    val userData: LiveData<List<ContentEntity?>?>
        get() = _userData

    /**
     * Starts as false, so an observer gets a value as soon as it subscribes; true once a reply row
     * is stored.
     */
    private val _gptInsertCheck = MutableLiveData(false)
    val gptInsertCheck: LiveData<Boolean>
        get() = _gptInsertCheck

    /**
     * Launched in viewModelScope, so the request is cancelled when this ViewModel is cleared. The
     * reply is stored as a gpt row under name and then delivered in contentList; a failed request
     * stores and delivers nothing.
     */
    fun postResponse(query: String, name: String) = viewModelScope.launch {

        val jsonObject = JsonObject()
        jsonObject.addProperty("model", "text-davinci-003")
        jsonObject.addProperty("prompt", query)
        // Temperature 0 keeps replies close to deterministic, and max_tokens caps each reply at
        // 500 tokens.
        jsonObject.addProperty("temperature", 0)
        jsonObject.addProperty("max_tokens", 500)
        jsonObject.addProperty("top_p", 1)
        jsonObject.addProperty("frequency_penalty", 0.0)
        jsonObject.addProperty("presence_penalty", 0.0)

        val gptResponse: GptResponse? = netWorkRepository.postResponse(jsonObject)
        val reply = gptResponse?.choices?.firstOrNull()?.asJsonObject?.get("text")?.asString?.trim()
            ?: return@launch
        val entity = ContentEntity(0, name, reply, GPT, System.currentTimeMillis().toString(), "", MsgType.TEXT.ordinal)
        withContext(Dispatchers.IO) {
            databaseRepository.insertContent(entity.name, entity.content, GPT, entity.time, entity.data, entity.msgType)
        }
        _gptInsertCheck.value = true
        _contentList.value = listOf(entity)
    }

    fun getContentData(gptOrUser: Int, start :Int, size :Int) = viewModelScope.launch(Dispatchers.IO) {
        // Runs on the IO dispatcher, so postValue is used; it hands the list to the main thread,
        // and setValue from here would throw.
        _contentList.postValue(databaseRepository.getContentData(gptOrUser, start, size))
    }

    fun getUserData() = viewModelScope.launch(Dispatchers.IO) {
        _userData.postValue(databaseRepository.getUserData())
    }

    fun insertContent(
        name: String,
        content: String,
        gptOrUser: Int,
        time: String,
        data: String,
        msgType: Int,

        ) = viewModelScope.launch(Dispatchers.IO) {
        // Kept off the main thread because it is a database write.
        databaseRepository.insertContent(name, content, gptOrUser, time, data, msgType)
    }

    companion object {
        /** gptOrUser of the language model's rows. */
        const val GPT = 1
        /** gptOrUser of the user's rows (ContentDAO.getUserData). */
        const val USER = 2
    }
}
