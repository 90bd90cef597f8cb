package com.ixvirex.ai_english.global.api

/**
 * No call uses the long-wait client yet, so the service declares no endpoint.
 */
interface LongTimeWaitApiService
