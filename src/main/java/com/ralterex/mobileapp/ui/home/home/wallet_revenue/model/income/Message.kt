/*
 * Message has no properties, so every instance carries no data.
 */
package com.ralterex.mobileapp.ui.home.home.wallet_revenue.model.income

class Message
