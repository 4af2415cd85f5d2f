/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit generates an implementation
 * in which each method returns an unexecuted Call, and the caller runs it with execute or enqueue
 * to get the response parsed into the named model type. Paths are relative, so they resolve
 * against the base URL of whichever Retrofit instance creates this interface. Most methods send
 * the session token in the x-access-token header. signIn, verifyOTP, register, getOTP,
 * checkSponsor, resetPassword and both banner calls send no header.
 */
package com.ralterex.mobileapp.retrofit

import com.ralterex.mobileapp.sockets.model.ActiveTradeModel
import com.ralterex.mobileapp.sockets.model.QuantitativeModel
import com.ralterex.mobileapp.ui.home.home.model.BinanceTransactionModel
import com.ralterex.mobileapp.ui.home.home.model.BuyCoinModel
import com.ralterex.mobileapp.ui.home.home.model.CurrencyDetailModel
import com.ralterex.mobileapp.ui.home.home.model.PackagesModel
import com.ralterex.mobileapp.ui.home.home.model.SellBotShotModel
import com.ralterex.mobileapp.ui.home.home.model.UpdateBinanceModel
import com.ralterex.mobileapp.ui.home.home.model.UserDetailModel
import com.ralterex.mobileapp.ui.home.home.model.save_trade_model.SaveTradeSettingModel
import com.ralterex.mobileapp.ui.home.home.model.start_trade.StartTradeModel
import com.ralterex.mobileapp.ui.home.home.pager.HomeBannerModel
import com.ralterex.mobileapp.ui.home.home.record.model.RecordModel
import com.ralterex.mobileapp.ui.home.home.transaction_record.model.TransactionRecordModel
import com.ralterex.mobileapp.ui.home.home.wallet_revenue.model.RevenueModel
import com.ralterex.mobileapp.ui.home.home.wallet_revenue.model.income.IncomeModel
import com.ralterex.mobileapp.ui.home.profile.assets.model.AddAmountModel
import com.ralterex.mobileapp.ui.home.profile.assets.model.SubmitPaymentRequestModel
import com.ralterex.mobileapp.ui.home.profile.assets.model.deposit_detail.DepositDetailModel
import com.ralterex.mobileapp.ui.home.profile.assets.model.history.WithdrawHistoryModel
import com.ralterex.mobileapp.ui.home.profile.check_lebel_team.model.LevelCountingModel
import com.ralterex.mobileapp.ui.home.profile.model.ActivationModel
import com.ralterex.mobileapp.ui.home.profile.profit_history.model.ProfitHistoryModel
import com.ralterex.mobileapp.ui.home.profile.tickets.model.CreateTicketModel
import com.ralterex.mobileapp.ui.home.profile.tickets.model.OpenTicketModel
import com.ralterex.mobileapp.ui.home.profile.update_address.model.OTPModel
import com.ralterex.mobileapp.ui.home.profile.update_address.model.TransferFundModel
import com.ralterex.mobileapp.ui.home.profile.update_address.model.UpdateUserDetailModel
import com.ralterex.mobileapp.ui.home.profile.update_address.model.UpdateWalletModel
import com.ralterex.mobileapp.ui.home.profile.update_address.model.WithdrawModel
import com.ralterex.mobileapp.ui.home.profit_loss.model.ClosedTradeModel
import com.ralterex.mobileapp.ui.home.scale.model.RoiStatusModel
import com.ralterex.mobileapp.ui.login.model.ResetPasswordModel
import com.ralterex.mobileapp.ui.onboarding.model.CheckSponsorModel
import com.ralterex.mobileapp.ui.onboarding.model.LoginModel
import com.ralterex.mobileapp.ui.onboarding.model.register_otp_model.RegisterOTPModel
import com.ralterex.mobileapp.ui.onboarding.model.signup_model.RegisterModel

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

// Api Call
interface ApisRetro {

    /**
     * This call carries only the token header. Retrofit sends a POST with no annotated body as an
     * empty request body, so the header is its only input.
     */
    @POST("active_trades")
    fun getActiveTrade(@Header("x-access-token") accessToken: String): Call<ActiveTradeModel>

    @FormUrlEncoded
    @POST("currency_details")
    fun currencyDetails(
        @Header("x-access-token") accessToken: String,
        @Field("currency") currency: String
    ): Call<CurrencyDetailModel>

    /**
     * The two credentials travel in the form body, with no token header.
     */
    @FormUrlEncoded
    @POST("auth/signin")
    fun signIn(
        @Field("email") email: String,
        @Field("password") password: String
    ): Call<LoginModel>

    /**
     * Pairs the email with the entered otp, and no token header is sent.
     */
    @FormUrlEncoded
    @POST("auth/verify")
    fun verifyOTP(
        @Field("email") email: String,
        @Field("otp") otp: String
    ): Call<RegisterOTPModel>

    /**
     * Sends five form fields. The Kotlin parameter sponsorId goes out under the key sponser_id,
     * because the annotation, not the parameter name, sets the key.
     */
    @FormUrlEncoded
    @POST("auth/signup")
    fun register(
        @Field("email") email: String,
        @Field("name") name: String,
        @Field("phone") phone: String,
        @Field("password") password: String,
        @Field("sponser_id") sponsorId: String
    ): Call<RegisterModel>

    /**
     * Sends only the email, with no token header.
     */
    @FormUrlEncoded
    @POST("resent_verify_otp")
    fun getOTP(
        @Field("email") email: String
    ): Call<OTPModel>

    @GET("packages")
    fun getPackages(
        @Header("x-access-token") accessToken: String
    ): Call<PackagesModel>

    /**
     * price and quantity are Strings, so any number formatting is done by the caller and reaches
     * the server exactly as passed.
     */
    @FormUrlEncoded
    @POST("binance_buy")
    fun buyCoin(
        @Header("x-access-token") accessToken: String,
        @Field("currency") currency: String,
        @Field("price") price: String,
        @Field("quantity") quantity: String
    ): Call<BuyCoinModel>

    @GET("binance_pair_list")
    fun getBinanceTransactions(
        @Header("x-access-token") accessToken: String
    ): Call<BinanceTransactionModel>

    /**
     * Each field is percent-encoded, so a hash containing + or / arrives unchanged once the form
     * is decoded.
     */
    @FormUrlEncoded
    @POST("user/submit_payment_request")
    fun submitPaymentRequest(
        @Header("x-access-token") accessToken: String,
        @Field("amount") amount: String,
        @Field("address") address: String,
        @Field("hash") hash: String
    ): Call<SubmitPaymentRequestModel>

    @GET("user/usdt_transactions")
    fun getDepositDetail(
        @Header("x-access-token") accessToken: String
    ): Call<DepositDetailModel>

    /**
     * Although it is named as a getter, this is a POST with an empty body.
     */
    @POST("user/withdraw_requests")
    fun getWithdrawHistory(
        @Header("x-access-token") accessToken: String
    ): Call<WithdrawHistoryModel>

    /**
     * wallet_transaction here and income_transaction below are both bodyless POSTs that differ
     * only in path and reply type.
     */
    @POST("wallet_transaction")
    fun getRecord(
        @Header("x-access-token") accessToken: String
    ):Call<RecordModel>

    @POST("income_transaction")
    fun getRevenue(
        @Header("x-access-token") accessToken: String
    ): Call<RevenueModel>

    /**
     * The Int page is written as its decimal text, so 2 becomes page=2.
     */
    @FormUrlEncoded
    @POST("income_type_transaction")
    fun getIncome(
        @Header("x-access-token") accessToken: String,
        @Field("type") type: String,
        @Field("page") pageNumber: Int
    ): Call<IncomeModel>

    /**
     * Parses into WithdrawModel, the same reply type as withdrawRequest.
     */
    @FormUrlEncoded
    @POST("income_transfer")
    fun transferProfitToFuel(
        @Header("x-access-token") accessToken: String,
        @Field("otp") otp: String,
        @Field("amount") amount: String
    ): Call<WithdrawModel>

    /**
     * Sends a wallet_transfer of amount to receiver_id.
     */
    @FormUrlEncoded
    @POST("wallet_transfer")
    fun transferFund(
        @Header("x-access-token") accessToken: String,
        @Field("receiver_id") receiver_id: String,
        @Field("amount") amount: String
    ): Call<TransferFundModel>

    /**
     * checkInvestment and checkRoiStatus both parse into RoiStatusModel and differ only in path.
     * The parameter named authToken still fills the x-access-token header.
     */
    @POST("check_investment")
    fun checkInvestment(
        @Header("x-access-token") authToken: String
    ): Call<RoiStatusModel>

    @POST("check_roi_status")
    fun checkRoiStatus(
        @Header("x-access-token") authToken: String
    ): Call<RoiStatusModel>



    /**
     * The Kotlin parameter action is sent under the key activation_type.
     */
    @FormUrlEncoded
    @POST("start_investment")
    fun activateAccount(
        @Header("x-access-token") accessToken: String,
        @Field("amount") amount: String,
        @Field("activation_type") action: String
    ): Call<ActivationModel>

    @POST("user/level_team")
    fun getLevelCounting(
        @Header("x-access-token") accessToken: String
    ): Call<LevelCountingModel>

    @POST("datewise_profit")
    fun getProfitHistory(
        @Header("x-access-token") accessToken: String
    ): Call<ProfitHistoryModel>

    /**
     * The two device fields are sent with keys exactly as written, including the camel-case
     * deviceType.
     */
    @FormUrlEncoded
    @POST("user/profile")
    fun getUserDetail(
        @Header("x-access-token") accessToken: String,
        @Field("device_token") device_token: String,
        @Field("deviceType") deviceType: String
    ): Call<UserDetailModel>

    /**
     * The trailing comma after the only parameter is legal Kotlin and does not affect the request.
     */
    @GET("binance_balance")
    fun getBalance(
        @Header("x-access-token") accessToken: String,
    ): Call<QuantitativeModel>

    /**
     * up and down are sent as separate String fields alongside currency and amount.
     */
    @FormUrlEncoded
    @POST("start_botshot_trade")
    fun startTrading(
        @Header("x-access-token") accessToken: String,
        @Field("currency") currency: String,
        @Field("amount") amount: String,
        @Field("up") up: String,
        @Field("down") down: String
    ): Call<StartTradeModel>

    /**
     * getBanners and getBanner below map to the same GET banners path with the same reply type and
     * no header.
     */
    @GET("banners")
    fun getBanners(): Call<HomeBannerModel>

    /**
     * open_tickets and closed_tickets both parse into OpenTicketModel, so one model shape serves
     * both lists.
     */
    @POST("open_tickets")
    fun getOpenTickets(
        @Header("x-access-token") accessToken: String
    ): Call<OpenTicketModel>

    @POST("closed_tickets")
    fun getClosedTickets(
        @Header("x-access-token") accessToken: String
    ): Call<OpenTicketModel>

    @FormUrlEncoded
    @POST("create_ticket")
    fun createTicket(
        @Header("x-access-token") accessToken: String,
        @Field("subject") subject: String,
        @Field("message") message: String
    ): Call<CreateTicketModel>

    /**
     * The parameter user_id is sent under the key sponser_id, with no token header.
     */
    @FormUrlEncoded
    @POST("sponser_details")
    fun checkSponsor(
        @Field("sponser_id") user_id: String
    ): Call<CheckSponsorModel>

    @POST("closed_trades")
    fun getClosedTrade(
        @Header("x-access-token") accessToken: String
    ): Call<ClosedTradeModel>

    /**
     * Sends four form fields plus the header. withdraw_type is a plain String, so nothing here
     * limits it to a fixed set of values.
     */
    @FormUrlEncoded
    @POST("user/submit_withdraw_request")
    fun withdrawRequest(
        @Header("x-access-token") accessToken: String,
        @Field("wallet_address") wallet_address: String,
        @Field("otp") otp: String,
        @Field("amount") amount: String,
        @Field("withdraw_type") withdraw_type: String
    ): Call<WithdrawModel>

    /**
     * The otp travels in the same request as the new wallet_address.
     */
    @FormUrlEncoded
    @POST("user/update_wallet_address")
    fun updateWalletAddress(
        @Header("x-access-token") accessToken: String,
        @Field("wallet_address") wallet_address: String,
        @Field("otp") otp: String
    ): Call<UpdateWalletModel>

    /**
     * Both keys travel as form fields in the request body.
     */
    @FormUrlEncoded
    @POST("user/update_binance_credentials")
    fun updateBinanceCredentials(
        @Header("x-access-token") accessToken: String,
        @Field("api_key") apiKey: String,
        @Field("secret_key") secretKey: String
    ): Call<UpdateBinanceModel>

    /**
     * Only name is sent, so no other profile field changes through this call.
     */
    @FormUrlEncoded
    @POST("user/update_profile")
    fun updateUserDetail(
        @Header("x-access-token") accessToken: String,
        @Field("name") name: String
    ): Call<UpdateUserDetailModel>

    /**
     * Has no token header. The email and otp go together with the new password.
     */
    @FormUrlEncoded
    @POST("reset_password")
    fun resetPassword(
        @Field("email") email: String,
        @Field("otp") otp: String,
        @Field("password") password: String
    ): Call<ResetPasswordModel>

    /**
     * The exchange orders of one symbol.
     */
    @FormUrlEncoded
    @POST("binance_orders")
    fun getTransactionRecord(
        @Header("x-access-token") accessToken: String,
        @Field("symbol") currency: String,
    ): Call<TransactionRecordModel>

    @GET("banners")
    fun getBanner(): Call<HomeBannerModel>

    /**
     * user_id is sent in the body in addition to the token header.
     */
    @FormUrlEncoded
    @POST("Site")
    fun addAmount(
        @Header("x-access-token") accessToken: String,
        @Field("amount") amount: String,
        @Field("user_id") userId: String,
    ): Call<AddAmountModel>

    /**
     * Sends ten String form fields. The keys come from the annotation strings, so renaming a
     * Kotlin parameter leaves the request unchanged, but editing an annotation changes the key the
     * server receives.
     */
    @FormUrlEncoded
    @POST("save_trade_settings")
    fun saveTradeSettings(
        @Header("x-access-token") accessToken: String,
        @Field("currency") currency: String,
        @Field("first_buy_amount") first_buy_amount: String,
        @Field("open_possible_double") open_possible_double: String,
        @Field("margin_call_limit") margin_call_limit: String,
        @Field("while_position_profit_ratio") while_position_profit_ratio: String,
        @Field("while_position_profit_callback") while_position_profit_callback: String,
        @Field("margin_configuation") margin_configuation: String,
        @Field("buy_in_callback") buy_in_callback: String,
        @Field("distributed_take_profit_allocation") distributed_take_profit_allocation: String,
        @Field("sub_position_take_profit_callback") sub_position_take_profit_callback: String,
    ): Call<SaveTradeSettingModel>

    /**
     * trade_id is the only form field.
     */
    @FormUrlEncoded
    @POST("sell_botshot_trade")
    fun sellBotShotTrade(
        @Header("x-access-token") accessToken: String,
        @Field("trade_id") trade_id: String
    ): Call<SellBotShotModel>
}
