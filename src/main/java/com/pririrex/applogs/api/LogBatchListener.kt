package com.pririrex.applogs.api

import com.pririrex.applogs.EncryptedLogChunk

/**
 * Callback that receives encrypted log chunks; the config holds one primary and one secondary
 * listener.
 */
interface LogBatchListener {

    /**
     * Receives an encrypted log chunk.
     * @param chunk The encrypted log chunk.
     */
    fun onBatch(chunk: EncryptedLogChunk)
}
