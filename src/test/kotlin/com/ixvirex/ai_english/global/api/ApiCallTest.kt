/*
 * Checks how commonApiCall turns Retrofit responses and thrown exceptions into Result. Success
 * only means HTTP success together with a body whose status is 200. Every error message falls back
 * in turn from the server's message to the HTTP code to the exception's message to its class name.
 * A second test checks that the long-wait client has a 50 s read timeout.
 */
package com.ixvirex.ai_english.global.api

import android.content.ContextWrapper
import com.ixvirex.ai_english.global.api.wendroid.BaseApiResponse
import com.ixvirex.ai_english.global.di.AppModule
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

/** commonApiCall: which outcomes are errors, and which message each error carries; the long-wait service. */
class ApiCallTest {
    /**
     * The response is built inside the lambda, so an exception thrown there happens within
     * commonApiCall.
     */
    private fun call(response: () -> Response<BaseApiResponse<Unit>>) = runBlocking { commonApiCall { response() } }

    private fun failed(code: Int, body: String) = call { Response.error(code, body.toResponseBody()) }

    @Test
    fun errorsCarryTheServersMessageOrAFallback() {
        val ok = BaseApiResponse(200, "success", Unit)
        assertEquals(Result.Success(ok), call { Response.success(ok) })
        // HTTP 200 whose body status is not 200 is an error carrying the body's message.
        assertEquals(Result.Error("busy"), call { Response.success(BaseApiResponse(500, "busy", Unit)) })
        // A null body falls back to "HTTP " plus the code.
        assertEquals(Result.Error("HTTP 200"), call { Response.success(null) })
        // A JSON error body supplies its own message.
        assertEquals(Result.Error("验证码错误"), failed(400, """{"status":400,"message":"验证码错误","data":null}"""))
        // A body that is not JSON falls back to the HTTP code.
        assertEquals(Result.Error("HTTP 502"), failed(502, "<html>Bad gateway</html>"))
        assertEquals(Result.Error("timeout"), call { throw IOException("timeout") })
        // An exception without a message falls back to its class name.
        assertEquals(Result.Error("java.io.IOException"), call { throw IOException() })
    }

    @Test
    fun theLongWaitServiceBuildsAndWaitsForSlowResponses() {
        // A ContextWrapper with no base context is enough, so building the client must not call
        // into the context.
        val client = AppModule.provideLongTimeWaitClient(ContextWrapper(null))
        assertEquals(50_000, client.readTimeoutMillis)
        // This only checks that the service builds from that client.
        AppModule.provideLongTimeWaitApiService(client)
    }
}
