package com.ralterex.mobileapp.sockets.model

/**
 * Body of the getActiveTrade response, published through QuantitativeVM.activeTradeResponse.
 */
data class ActiveTradeModel(
    val message: String,
    val success: Int,
    val trades: List<Trade>
)
