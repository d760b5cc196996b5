/*
 * Declares the app's Retrofit service: each abstract method maps to one HTTP request whose verb,
 * path and encoding come from its annotations, and returns an unexecuted Call that the caller runs
 * with execute or enqueue. Most list endpoints come in pairs: a first-page method with a fixed
 * path, and a partner that takes a full next-page URL through @Url, so paging means passing that
 * URL to the second method. Paths starting with a slash resolve from the host root, while the
 * others resolve under the base URL's path. Both kinds therefore hit the same server paths only
 * when the base path is the root. The companion holds app-wide settings, one of them read from a
 * system property.
 */
package com.velbebex.runorstay.server

import com.velbebex.runorstay.chat.socket.ConversationBean
import com.velbebex.runorstay.chat.socket.MessageBean
import com.velbebex.runorstay.chat.success.ChatImageResponse
import com.velbebex.runorstay.chat.success.ConversationResponse
import com.velbebex.runorstay.chat.success.GiphyTrendingResponse
import com.velbebex.runorstay.model.AddTagPostResponse
import com.velbebex.runorstay.model.BasicinfoResponse
import com.velbebex.runorstay.model.BlockUserResponse
import com.velbebex.runorstay.model.BlogListResponse
import com.velbebex.runorstay.model.CommentParam
import com.velbebex.runorstay.model.CommentPostResponse
import com.velbebex.runorstay.model.CompleteProfileResponse
import com.velbebex.runorstay.model.ContactUsResponse
import com.velbebex.runorstay.model.CreatePostDateAssuranceCardResponse
import com.velbebex.runorstay.model.CreatePostImageResponse
import com.velbebex.runorstay.model.CreatePostVideoResponse
import com.velbebex.runorstay.model.DatingSafetyTipsResponse
import com.velbebex.runorstay.model.DeleteAccountResponse
import com.velbebex.runorstay.model.FeaturedListResponse
import com.velbebex.runorstay.model.FriendListResonse
import com.velbebex.runorstay.model.FriendParams
import com.velbebex.runorstay.model.FriendPostDetailResponse
import com.velbebex.runorstay.model.FriendRequestAcceptResponse
import com.velbebex.runorstay.model.FriendRequestListResponse
import com.velbebex.runorstay.model.FriendRequestSendResponse
import com.velbebex.runorstay.model.GetFeaturedResponse
import com.velbebex.runorstay.model.GetReferralResponse
import com.velbebex.runorstay.model.HomePageResponse
import com.velbebex.runorstay.model.InAppOrderRedeemResponse
import com.velbebex.runorstay.model.InitResponse
import com.velbebex.runorstay.model.LikeBean
import com.velbebex.runorstay.model.LoginResponse
import com.velbebex.runorstay.model.MyFriendProfileDataResponse
import com.velbebex.runorstay.model.MyProfileResponse
import com.velbebex.runorstay.model.NotSoPerfectResponse
import com.velbebex.runorstay.model.NotificationResponse
import com.velbebex.runorstay.model.OtpVerifyResponse
import com.velbebex.runorstay.model.PlanBean
import com.velbebex.runorstay.model.PlanPurchasedBean
import com.velbebex.runorstay.model.PostCommentResponse
import com.velbebex.runorstay.model.PostSearchResponse
import com.velbebex.runorstay.model.ProductResponse
import com.velbebex.runorstay.model.ProfileListResponse
import com.velbebex.runorstay.model.RegisterResponse
import com.velbebex.runorstay.model.ReportResponse
import com.velbebex.runorstay.model.ResendEmailResponse
import com.velbebex.runorstay.model.RunOrStayResponse
import com.velbebex.runorstay.model.RunStayListResponse
import com.velbebex.runorstay.model.SaveProfileResponse
import com.velbebex.runorstay.model.SearchResultResponse
import com.velbebex.runorstay.model.SendEmailResponse
import com.velbebex.runorstay.model.ShareUrlResponse
import com.velbebex.runorstay.model.ShopItemResponse
import com.velbebex.runorstay.model.TagSearchResponse
import com.velbebex.runorstay.model.TaglistResponse
import com.velbebex.runorstay.model.UnfriendResponse
import com.velbebex.runorstay.model.UserCompleteProfileResponse
import com.velbebex.runorstay.model.UserSearchResponse
import com.velbebex.runorstay.model.VideoListResponse
import com.velbebex.runorstay.model.WhoLikePostResponse
import com.velbebex.runorstay.model.params.AddTagParams
import com.velbebex.runorstay.model.params.BasicInfoParams
import com.velbebex.runorstay.model.params.ContactUsParam
import com.velbebex.runorstay.model.params.FireBaseLoginParams
import com.velbebex.runorstay.model.params.FriendRequestAcceptParam
import com.velbebex.runorstay.model.params.LoginParam
import com.velbebex.runorstay.model.params.OtpVerifyParam
import com.velbebex.runorstay.model.params.RegisterParams
import com.velbebex.runorstay.model.params.ReportParam
import com.velbebex.runorstay.model.params.ResendEmailParam
import com.velbebex.runorstay.model.params.RunOrStayParam
import com.velbebex.runorstay.model.params.ShareLinkParam
import com.velbebex.runorstay.ui.dateDoughStore.CreateOrderResnpose
import com.velbebex.runorstay.ui.userProfile.UserEditProfileActivity

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit builds the implementation at runtime as a proxy, so no method here has a body; a
 * returned Call can be executed or enqueued only once, so a retry needs clone().
 */
interface AppApi {

    /**
     * Being var, these settings can be reassigned at runtime by any code, and later readers see
     * the new value.
     */
    companion object {
        /**
         * Read once when the companion is initialised, from the JVM system property
         * runorstay.giphy_url, falling back to the built-in Giphy base. Its trailing slash matters
         * because relative paths such as gifs/search are appended after it, giving
         * .../v1/gifs/search.
         */
        var GIPHY_URL:String = System.getProperty("runorstay.giphy_url", "https://api.giphy.com/v1/")
        /**
         * Fifteen minutes expressed in seconds: 60 * 15 = 900, made a Long by the L suffix.
         */
        var REMOTE_CONFIG_FETCH_INTERVAL_SECONDS = 60 * 15L
        /**
         * The Giphy methods below add no page size of their own, so any limit must be put into
         * their QueryMap by the caller.
         */
        var GIPHY_SEARCH_PAGE_SIZE: Int = 45
        var FILE_PROVIDER: String = "com.velbebex.runorstay.fileprovider"
    }

    /**
     * The leading slash makes this path absolute from the host root, while order_reward's relative
     * path resolves under the base URL's path. With a base path of /x/ the two map to /api/... and
     * /x/api/... respectively. Fields are sent as application/x-www-form-urlencoded, and price
     * travels as text rather than a number.
     */
    @FormUrlEncoded
    @POST("/api/coin/order/stripe/")
    fun create_stripe_order(
        @Field("product")product:Int,
        @Field("payment_method")payment_method:Int,
        @Field("price")price:String
    ):Call<CreateOrderResnpose>

    @FormUrlEncoded
    @POST("api/coin/order/reward/")
    fun order_reward(
        @Field("product")product:Int
    ):Call<CreateOrderResnpose>

    /**
     * Retrofit leaves a null form field out of the body entirely, so passing null for funded sends
     * no funded key at all; the Int order id is substituted into the path.
     */
    @FormUrlEncoded
    @PATCH("/api/coin/redeem/reward/{order_id}/")
    fun redeem_reward(
        @Path("order_id")order_id:Int,
        @Field("funded")funded:Boolean?
    ):Call<InAppOrderRedeemResponse>

    /**
     * Same fields as create_stripe_order, but price is nullable and is omitted from the form when
     * null.
     */
    @FormUrlEncoded
    @POST("/api/coin/order/in_app/")
    fun create_order(
        @Field("product")product:Int,
        @Field("payment_method")payment_method:Int,
        @Field("price")price:String?
    ):Call<CreateOrderResnpose>

    @GET("/v1/post_like/{id}/")
    fun postLike(
        @Path("id")id:Int
    ):Call<LikeBean>

    /**
     * Takes the order id as a String, unlike redeem_reward's Int, and sends the purchase token as
     * the only form field.
     */
    @FormUrlEncoded
    @PATCH("/api/coin/redeem/google/{order_id}/")
    fun redeem_google(
        @Path("order_id")order_id:String,
        @Field("purchaseToken")purchaseToken:String
    ):Call<InAppOrderRedeemResponse>

    /**
     * First page of the video list; later pages come from getVideoMoreList.
     */
    @GET("/v1/myinfo/video/list/")
    fun getVideoList(

    ):Call<VideoListResponse>

    @GET
    fun getVideoMoreList(
        @Url nextUrl: String
    ):Call<VideoListResponse>

    /**
     * Same shape as redeem_google, but under the influencer post route.
     */
    @FormUrlEncoded
    @PATCH("/api/coin/influencer/post/google/{order_id}/")
    fun redeemGoogleShopItem(
        @Path("order_id")order_id:String,
        @Field("purchaseToken")purchaseToken:String
    ):Call<InAppOrderRedeemResponse>

    /**
     * The Kotlin parameter is named product, but the form key actually sent is influencer_post; a
     * null price is left out of the form.
     */
    @FormUrlEncoded
    @POST("api/coin/influencer/post/order/")
    fun orderShopItem(
        @Field("influencer_post")product:Int,
        @Field("payment_method")payment_method:Int,
        @Field("price")price:String?
    ):Call<CreateOrderResnpose>

    @GET("/api/coin/influencer/post/")
    fun getShopItems(
    ):Call<ShopItemResponse>

    @GET("/api/coin/plan_detail/")
     fun getMembershipPlanDetail():Call<PlanBean>

    /**
     * Sends the caller's RequestBody exactly as built, with no converter applied, so its content
     * type and encoding are set entirely by the caller.
     */
    @POST("/api/coin/subscription/in_app/")
    fun purchaseSubscription(
        @Body params: RequestBody
    ):Call<PlanPurchasedBean>

    /**
     * This relative path lacks the api prefix and resolves under the base URL's path, unlike the
     * root-absolute coin redemption paths above.
     */
    @FormUrlEncoded
    @PATCH("coin/subscription/google/{order_id}/")
    fun updateSubscriptionToken(
        @Path("order_id")order_id:String,
        @Field("purchaseToken")purchaseToken:String
    ):Call<InAppOrderRedeemResponse>

    @GET("/api/coin/product/")
     fun product():Call<ProductResponse>

    /**
     * Each map entry becomes one query parameter using the value's toString(), and Retrofit throws
     * on a null value in the map. The relative path resolves under whichever base URL the Retrofit
     * instance was built with.
     */
    @GET("gifs/search")
     fun giphyGIFSearch(@QueryMap params: Map<String, *>):Call<GiphyTrendingResponse>

    @GET("gifs/trending")
     fun giphyGIFTrending(@QueryMap params: Map<String, *>):Call<GiphyTrendingResponse>

    @GET("stickers/search")
     fun giphyStickersSearch(@QueryMap params: Map<String, *>):Call<GiphyTrendingResponse>

    @GET("stickers/trending")
     fun giphyStickerTrending(@QueryMap params: Map<String, *>):Call<GiphyTrendingResponse>



    /**
     * Sends a multipart body with the prepared file part plus a conversation part serialized by
     * the instance's converter. When caption is null, that part is skipped and only the file is
     * sent.
     */
    @Multipart
    @POST("api/chat/attachment/")
    fun chat_images(
        @Part file:MultipartBody.Part,
        @Part("conversation") caption: Long?

    ): Call<ChatImageResponse>

    /**
     * Full-URL partner of conversationInitial, used to fetch further pages of the conversation
     * list.
     */
    @GET
    fun conversation(@Url url: String): Call<ConversationResponse>

    @GET("api/chat/conversation/")
     fun conversationInitial(): Call<ConversationResponse>

    /**
     * Although the type is nullable, Retrofit throws IllegalArgumentException for a null path
     * value, so callers must pass a real id. The same holds for conversationWithId,
     * deleteConversationWithId and both chatMessage overloads.
     */
    @GET("api/chat/conversation/{user}/")
     fun conversationWithUser(
           @Path("user") user:Long?
     ):Call<ConversationBean>

     @GET("api/chat/conversation/detail/{id}/")
     fun conversationWithId(
          @Path("id") id:Long?
     ): Call<ConversationBean>

     /**
      * Returns the raw ResponseBody, which the caller must close after reading or discarding it so
      * the connection is released.
      */
     @DELETE("api/chat/conversation/detail/{user}/")
     fun deleteConversationWithId(
          @Path("user") user:Long?
     ): Call<ResponseBody>

     /**
      * Targets the same conversation route as conversationWithUser, but with an Int id and no
      * trailing slash.
      */
     @GET("api/chat/conversation/{userid}")
     fun createConversation(
           @Path("userid") receiverId:Int
     ):Call<ConversationBean>

    /**
     * Both overloads hit the same endpoint; the next one adds the last_id cursor. A null
     * nextPageID omits that query parameter, making the call identical to this one.
     */
    @GET("api/chat/msg/{conversation}/")
     fun chatMessage(
              @Path("conversation") userId:Long?
     ):Call<List<MessageBean>>

     @GET("api/chat/msg/{conversation}/")
     fun chatMessage(
        @Path("conversation") userId:Long?,
        @Query("last_id") nextPageID:Long?
    ): Call<List<MessageBean>>


     /**
      * A GET of one post's detail by id, parsed into the nested HomePageResponse.Result rather
      * than a whole page response.
      */
     @GET("v1/post_detail/{id}/")
     fun setPost(
         @Path("id") id:Int
    ): Call<HomePageResponse.Result>

     @GET
     fun blocked(@Url url: String): Call<BlockUserResponse>

     @GET("/v1/block/")
     fun blockedInitial(): Call<BlockUserResponse>

     /**
      * Same path as blockedInitial except for the missing trailing slash.
      */
     @GET("/v1/block")
     fun getBlockUser(): Call<BlockUserResponse>

     @DELETE("/v1/block/{block_id}/")
     fun unblock(
         @Path("block_id") block_id: Int
     ): Call<ResponseBody>

     /**
      * Blocking is a form POST with the target id in the block field, whereas unblock is a DELETE
      * with the id in the path.
      */
     @FormUrlEncoded
     @POST("/v1/block/")
     fun block(
         @Field("block") block_id: Int
     ): Call<BlockUserResponse>

     @FormUrlEncoded
     @PATCH("auth/delete/")
     fun getDeleteAccount(
         @Field("is_active") is_active:Boolean
     ): Call<DeleteAccountResponse>

    /**
     * A multipart PUT that mixes four kinds of parts. Every PartMap entry becomes a part named by
     * its key, the not_so_perfect list and the location object are serialized by the instance's
     * converter, and the optional image part is skipped when null.
     */
    @Multipart
    @PUT("/v1/myinfo/")
    fun getPostMyProfile(
        @PartMap map: HashMap<String, RequestBody>,
        @Part("not_so_perfect") array: List<Int?>,
        @Part body:MultipartBody.Part?,
        @Part("location") location:UserEditProfileActivity.Location
    ): Call<SaveProfileResponse>

     @GET("/auth/notification/")
     fun getNotificationList(): Call<NotificationResponse>

     @GET("/v1/myinfo/picture/list/")
     fun getProfileImageList(): Call<ProfileListResponse>

     @GET
     fun getProfileMoreImageList(
         @Url nextUrl: String
     ): Call<ProfileListResponse>

     @GET("/v1/myinfo/")
     fun getMyProfileDetail(): Call<MyProfileResponse>

     /**
      * Call<Void> discards any response body, so the status code alone shows whether the delete
      * succeeded.
      */
     @DELETE("/v1/create_post/{id}/")
     fun deletePost(
          @Path("id") id: Int
     ): Call<Void>

     @GET
     fun getBlogList(@Url url: String): Call<BlogListResponse>

     @GET("v1/friends/{id}/")
     fun getUnfriend(
         @Path("id") id: Int
     ): Call<UnfriendResponse>


     @GET("v1/user_detail/{id}/")
     fun getFriendProfileDetail(
         @Path("id") id: Int
     ): Call<MyFriendProfileDataResponse>

     /**
      * Accepting and deleting a request share the id path: accept sends a converted body with PUT,
      * while delete sends no body.
      */
     @PUT("/v1/friends_request/{id}/")
     fun getFriendRequestAccept(
         @Path("id") id: Int,
         @Body map: FriendRequestAcceptParam
     ): Call<FriendRequestAcceptResponse>

     @DELETE("/v1/friends_request/{id}/")
     fun getFriendRequestDelete(
         @Path("id") id: Int,
     ): Call<Void>

     @POST("/v1/contact_us/")
     fun getContactUs(
         @Body param: ContactUsParam
     ): Call<ContactUsResponse>

     /**
      * type is a required query parameter here; further pages come from getMoreFriendPostDetail,
      * which takes the whole URL instead.
      */
     @GET("/v1/user_post/{id}/")
     fun getFriendPostDetail(
         @Path("id") id: Int,
         @Query("type") type: String
     ): Call<FriendPostDetailResponse>


     @GET("/v1/friends/")
     fun getFriendList(): Call<FriendListResonse>

     @GET
     fun getMoreFriendPostDetail(
         @Url nextUrl: String
     ): Call<FriendPostDetailResponse>
     
     /**
      * The entire ArrayList is serialized by the converter as one request body, not as separate
      * parts or fields.
      */
     @POST("/v1/add_tag/{id}/")
     fun getCreatePostTagAdd(
         @Path("id") id: Int,
         @Body map: ArrayList<AddTagParams>
     ): Call<AddTagPostResponse>

     /**
      * Overloaded with the GET below: calling with the map and location writes via multipart
      * PATCH, while calling with no arguments reads.
      */
     @PATCH("v1/basic_info/")
     @Multipart
     fun getBasicInformation(
         @PartMap map: HashMap<String, RequestBody>,
         @Part("location") location:BasicInfoParams.Location)
             : Call<BasicinfoResponse?>

     @GET("v1/basic_info/")
     fun getBasicInformation(): Call<BasicinfoResponse>

     @GET("auth/admin/has_tag/")
     fun getTagList(): Call<TaglistResponse>

     @POST("v1/comment/report/")
     fun reportComment(
         @Body map: ReportParam
     ): Call<ReportResponse>

     @GET("v1/featured_profile/")
     fun featuredList(): Call<FeaturedListResponse>

     @GET
     fun getMoreFeaturedList(
         @Url nextUrl: String
     ): Call<FeaturedListResponse>


     @GET("v1/who_like_post/{id}/")
     fun getLikePost(
         @Path("id") id: Int
     ): Call<WhoLikePostResponse>


     /**
      * The search variant uses the path without a trailing slash and adds search as a query
      * parameter, whereas the unfiltered list uses the slash-terminated form.
      */
     @GET("/v1/not_so_perfect")
     fun getNotPerfectSearch(
         @Query("search") search: String
     ): Call<NotSoPerfectResponse>

     @GET("v1/not_so_perfect/")
     fun getNotSoperfectList(): Call<NotSoPerfectResponse>

     @GET
     fun getMoreNotPerfectSearch(
         @Url user: String
     ): Call<NotSoPerfectResponse>

     @GET("/v1/search/hastag")
     fun getTagSearch(
         @Query("search") user: String
     ): Call<TagSearchResponse>

     @GET
     fun getMoreTagSearch(
         @Url user: String
     ): Call<TagSearchResponse>

     @GET("/v1/search/post")
     fun getPostSearch(
         @Query("search") user: String
     ): Call<PostSearchResponse>

     @GET
     fun getMorePostSearch(
         @Url user: String
     ): Call<PostSearchResponse>

     /**
      * Every entry becomes a query parameter through toString, so numbers and booleans are sent as
      * text; for example, an entry age to 25 yields age=25.
      */
     @GET("/v1/fire/")
     fun getFilterData(
         @QueryMap map: HashMap<String,Any>
     ): Call<HomePageResponse>


     /**
      * Video posts send two file parts, while image and date-assurance posts send one, all to the
      * same create_post endpoint. The hastag list is a single part serialized by the converter,
      * and the non-null file types make the files mandatory.
      */
     @Multipart
     @POST("v1/create_post/")
     fun getCreatePostVideo(
         @PartMap map: HashMap<String, RequestBody>,
         @Part("hastag") array: List<Int>,
         @Part file: MultipartBody.Part,
         @Part file2: MultipartBody.Part,
     ): Call<CreatePostVideoResponse>

     @Multipart
     @POST("v1/create_post/")
     fun getCreatePostDateAssuranceCard(
         @PartMap map: HashMap<String, RequestBody>,
         @Part("hastag") array: List<Int>,
         @Part file: MultipartBody.Part
     ): Call<CreatePostDateAssuranceCardResponse>


     @GET("v1/search_member/")
     fun getSearchResult(
         @QueryMap map: HashMap<String, Any>
     ):Call<SearchResultResponse>

     @GET
     fun getMoreSearchResult(
         @Url nextUrl: String
     ):Call<SearchResultResponse>

     @GET("/v1/search/user")
     fun getUserSearch(
         @Query("search") user: String
     ):Call<UserSearchResponse>
     @GET
     fun getMoreUserSearch(
         @Url user: String
     ):Call<UserSearchResponse>

     @GET("v1/friends_request/")
     fun getFriendRequestList(
     ):Call<FriendRequestListResponse>
     @GET
     fun getMoreFriendList(
         @Url url: String
     ):Call<FriendListResonse>

     @POST("v1/report/")
     fun report(
         @Body map : ReportParam
     ):Call<ReportResponse>

     @POST("api/coin/referral/")
     fun shareUrl(
         @Body map : ShareLinkParam
     ):Call<ShareUrlResponse>

     @GET("api/coin/referral/{id}/")
     fun referral(
         @Path("id") id: String
     ):Call<GetReferralResponse>

     @GET("v1/dating_safety_tip/")
     fun getSafetyTips(
     ):Call<DatingSafetyTipsResponse>


     /**
      * Both parameters are non-null, so both keys appear on every request; further pages come from
      * getMoreHomePageList.
      */
     @GET("v1/home_page/")
     fun getHomePage(
         @Query("type") type: String,
         @Query("feature") feature: String

     ): Call<HomePageResponse>

     @GET
     fun getMoreComment(
         @Url nextUrl: String
     ): Call<PostCommentResponse>

     @GET("v1/post_comment/{id}/")
     fun getComment(
         @Path("id") id: Int
     ):Call<PostCommentResponse>

     @POST("v1/post_comment/{id}/")
     fun getCommentPost(
         @Path("id") id: Int,
         @Body map: CommentParam
     ):Call<CommentPostResponse>

     /**
      * Sends the user id as the single form field user.
      */
     @FormUrlEncoded
     @POST("v1/featured/")
     fun getFeatured(
         @Field("user") user: Int
     ):Call<GetFeaturedResponse>

     @Multipart
     @POST("v1/create_post/")
     fun getCreatePostImage(
         @PartMap map: HashMap<String, RequestBody>,
         @Part("hastag") tagArray: List<Int>,
         @Part file: MultipartBody.Part
     ):Call<CreatePostImageResponse>

     /**
      * Overloaded with the GET below: this PATCH writes and returns UserCompleteProfileResponse,
      * while the no-argument GET returns CompleteProfileResponse. The picture part is dropped when
      * null.
      */
     @Multipart
     @PATCH("v1/complete_profile/")
     fun getUserCompleteProfile(
         @PartMap aboutMe: HashMap<String, RequestBody>,
         @Part("not_so_perfect") items: ArrayList<Int>,
         @Part file: MultipartBody.Part?
     ): Call<UserCompleteProfileResponse>

     @GET("v1/complete_profile/")
     fun getUserCompleteProfile(
     ): Call<CompleteProfileResponse>

     @GET
     fun getNextNotificationList(
         @Url notificationUrl: String
     ): Call<NotificationResponse>

     @GET
     fun getMoreconversationInitial(
         @Url url: String
     ): Call<ConversationResponse>

     /**
      * All three values travel as form fields in a PUT body, URL-encoded by Retrofit, so symbols
      * in the password arrive intact.
      */
     @FormUrlEncoded
     @PUT("/auth/user_password_set/")
     fun resetpassword(
           @Field("password") password: String,
           @Field("confirm_password") confirm_password: String,
           @Field("email") email: String
     ): Call<SendEmailResponse>

     @POST("/auth/resend_email_verify/")
     fun resendEmail(
         @Body map : ResendEmailParam
     ):Call<ResendEmailResponse>

     @FormUrlEncoded
     @POST("/auth/request-reset-email/")
     fun sendForgotPasswordLink(
            @Field("email") email: String
     ): Call<SendEmailResponse>


     @POST("v1/friends_request/")
     fun getSendFriendRequest(
          @Body map: FriendParams
     ): Call<FriendRequestSendResponse>

     /**
      * Retrofit appends run_or_stay to the supplied URL's existing query string; a null value
      * leaves it off, and the URL is then used unchanged.
      */
     @GET
     fun getMoreStayuserList(
         @Url nextUrl: String,
         @Query("run_or_stay") runOrstay: Int?
     ):Call<RunStayListResponse>



     /**
      * A null runOrstay omits the query parameter entirely.
      */
     @GET("v1/stay_user_list_detail/")
     fun stayuserList(
          @Query("run_or_stay") runOrstay: Int?
          ):Call<RunStayListResponse>

     /**
      * The response is a top-level JSON array, parsed into a List of
      * InitResponse.InitResponseItem.
      */
     @GET("auth/init/")
     fun init(): Call<List<InitResponse.InitResponseItem>>

     /**
      * Parameter order does not affect the request, because the body and path value are matched by
      * annotation rather than position.
      */
     @PUT("v1/run_or_stay/{user}/")
     fun runOrStay(
         @Body map: RunOrStayParam,
         @Path("user") userId: Int
     ):Call<RunOrStayResponse>

     /**
      * OTP, registration, login and firebase login use relative auth/ paths that resolve under the
      * base URL's path. In contrast, /auth/notification/ and the password endpoints start from the
      * host root.
      */
     @POST("auth/otp_verification/")
     fun verifyOtp(
          @Body map: OtpVerifyParam
     ):Call<OtpVerifyResponse>

     @POST("auth/register/")
     fun getRegister(
          @Body map: RegisterParams
     ):Call<RegisterResponse>

     @POST("auth/login/")
     fun getUserLogin(
          @Body map: LoginParam
     ): Call<LoginResponse>

     @POST("auth/firebase/login/")
     fun getFirebaseLogin(
         @Body map: FireBaseLoginParams
     ): Call<LoginResponse>

     @GET
     fun getMoreHomePageList(
         @Url nextUrl: String
     ): Call<HomePageResponse>


     /**
      * Fetches further pages of the list returned by getNotSoperfectList.
      */
     @GET
     fun getMoreNotSoperfectList(
         @Url nextUrl: String
     ): Call<NotSoPerfectResponse>


}
