/*
 * Contract for running a retry callback and resetting the strategy's retry state.
 */
package com.lz.module_live.socket.connect

interface  IRetryStrategy {
    fun retry(callback:()->Unit)
    fun reset()
}
