/*
 * Declares the app's server calls as a Retrofit interface. Each method maps to one path under a
 * base URL, sends its String arguments as form fields, and returns an RxJava 1 Observable; the
 * topic upload sends multipart parts instead. Every call except getInformation parses its reply
 * into BaseResponse with a typed payload, so callers such as FootHttp hand the Observable to
 * ResponseProcess and read only the data. Nothing is sent until the Observable is subscribed. The
 * Retrofit instance must have an Rx call adapter, or these return types cannot be created.
 */
package com.dalrilio.honghuahui.http;

import com.dalrilio.honghuahui.bean.BannerlistBean;
import com.dalrilio.honghuahui.bean.CummunBannersBean;
import com.dalrilio.honghuahui.bean.DiscussAllBean;
import com.dalrilio.honghuahui.bean.FavoritesByPidBean;
import com.dalrilio.honghuahui.bean.FavoriteslistBean;
import com.dalrilio.honghuahui.bean.GetHuatiDetilBean;
import com.dalrilio.honghuahui.bean.GetMyHuatiListBean;
import com.dalrilio.honghuahui.bean.GetTopicListBean;
import com.dalrilio.honghuahui.bean.HuatiListBean;
import com.dalrilio.honghuahui.bean.ItemcatProductBean;
import com.dalrilio.honghuahui.bean.ItemcatlistBean;
import com.dalrilio.honghuahui.bean.MyFavoritesListBean;
import com.dalrilio.honghuahui.bean.MyFootPrintListBean;
import com.dalrilio.honghuahui.bean.MyIntegralLisBean;
import com.dalrilio.honghuahui.bean.NewDetilBean;
import com.dalrilio.honghuahui.bean.NewsByTypeIdBean;
import com.dalrilio.honghuahui.bean.PreferentlistBean;
import com.dalrilio.honghuahui.bean.SerchMyFavoritesBean;
import com.dalrilio.honghuahui.bean.ShaidanBean;
import com.dalrilio.honghuahui.bean.ShaidanItemListBean;
import com.dalrilio.honghuahui.bean.ZixunListBean;
import com.dalrilio.honghuahui.bean.tets;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface ApiManager {
    /**
     * FootHttp builds its client from this root. Retrofit requires the trailing slash and resolves
     * relative paths such as topUser/saveTopUser under it, giving the request URL base plus path.
     */
    String BASE_URL = "https://www.api-server.example/interface/hhh/";
    /**
     * Alternate root on a private network address with the same path layout. It applies only where
     * a caller passes it to HttpUtil instead of BASE_URL.
     */
    String BASE_URLa = "http://192.168.1.217:8080/interface/hhh/";

    /**
     * Host-only root. An absolute path, such as the one on getInformation, resolves directly under
     * it.
     */
    String BASE_URLb = "http://live.media-host.example";

    /**
     * Paged title search over one user's favorites. Because pageNo and pageSize are Strings,
     * callers must format the numbers themselves, for example "1" and "10".
     */
    @FormUrlEncoded
    @POST("topUser/serchMyFavorites")
    Observable<BaseResponse<SerchMyFavoritesBean>> serchMyFavorites(@Field("pageNo") String pageNo,
                                                                    @Field("pageSize") String pageSize,
                                                                    @Field("userId") String userId,
                                                                    @Field("title") String title);

    /**
     * Links an order to the user given by openId. The reply data is a plain String.
     */
    @FormUrlEncoded
    @POST("topUser/saveUserOrder")
    Observable<BaseResponse<String>> saveUserOrder(@Field("openId") String openId,
                                                   @Field("orderId") String orderId);


    /**
     * ids is a single String field, so the caller must join several footprint ids in the form the
     * server reads.
     */
    @FormUrlEncoded
    @POST("topUser/deleteMyFoot")
    Observable<BaseResponse<String>> deleteMyFoot(@Field("ids") String ids,
                                                  @Field("userId") String userId);

    //    saveTopUser (用户登录)
    @FormUrlEncoded
    @POST("topUser/saveTopUser")
    Observable<BaseResponse<String>> saveTopUser(@Field("nick") String nick,
                                                 @Field("avatarUrl") String avatarUrl,
                                                 @Field("openId") String openId,
                                                 @Field("openSid") String openSid,
                                                 @Field("topAccessToken") String topAccessToken,
                                                 @Field("topAuthCode") String topAuthCode);

    //    savelike (买过 想买 评论)
    @FormUrlEncoded
    @POST("likeClick/savelike")
    Observable<BaseResponse<String>> savelike(@Field("cid") String cid,
                                              @Field("userId") String userId,
                                              @Field("type") String type,
                                              @Field("click") String click);

    //    saveFeedbackLog保存用户反馈意见
    @FormUrlEncoded
    @POST("topUser/saveFeedbackLog")
    Observable<BaseResponse<String>> saveFeedbackLog(@Field("message") String message);

    //    浏览时间表 saveFootPrint
    @FormUrlEncoded
    @POST("likeClick/saveFootPrint")
    Observable<BaseResponse<String>> saveFootPrint(@Field("cid") String cid,
                                                   @Field("userId") String userId,
                                                   @Field("type") String type);

    /**
     * Pages the topics under tid for one user. The HuatiListBean it returns holds the
     * HuatiLisatBean type that MultipleItem wraps. Here tid comes before the paging fields.
     */
    @FormUrlEncoded
    @POST("topic/huatiList")
    Observable<BaseResponse<HuatiListBean>> huatiList(@Field("tid") String tid,
                                                      @Field("userId") String userId,
                                                      @Field("pageNo") String pageNo,
                                                      @Field("pageSize") String pageSize);

    //    myFavoritesList  我的收藏
    @FormUrlEncoded
    @POST("topUser/myFavoritesList")
    Observable<BaseResponse<MyFavoritesListBean>> getMyFavoritesList(@Field("pageNo") String pageNo,
                                                                     @Field("pageSize") String pageSize,
                                                                     @Field("userId") String userId);

    /**
     * Fetches one topic's detail by newsId. The user goes in an openId field here, while the list
     * calls send a userId field.
     */
    @FormUrlEncoded
    @POST("topic/getHuatiDetil")
    Observable<BaseResponse<GetHuatiDetilBean>> getHuatiDetil(@Field("newsId") String newsId,
                                                              @Field("openId") String openId);

    /*  获取我的积分明细列表*/
    @FormUrlEncoded
    @POST("topUser/myIntegralList")
    Observable<BaseResponse<List<MyIntegralLisBean>>> myIntegralLis(@Field("userId") String userId);

    /**
     * The leading slash makes this path absolute, so Retrofit drops any path on the base URL and
     * requests the page at the host root. The reply maps straight to tets, with no BaseResponse
     * envelope.
     */
    @GET("/xyjk.html")
    @Headers("Content-Type: application/json;charset=gbk")
    Observable<tets> getInformation();

    /**
     * This call has no fields and no FormUrlEncoded, so Retrofit sends the POST with an empty
     * body.
     */
    @POST("preferential/preferentlist")
    Observable<BaseResponse<PreferentlistBean>> getpreferentlist();

    /**
     * Pages the favorite items list for userId.
     */
    @FormUrlEncoded
    @POST("favorites/favoriteslist")
    Observable<BaseResponse<FavoriteslistBean>> getfavoriteslist(@Field("pageNo") String pageNo,
                                                                 @Field("pageSize") String pageSize,
                                                                 @Field("userId") String userId);

    /**
     * Unlike itemcatlist below, data is a bare List rather than a wrapper bean. Both are
     * empty-body POSTs.
     */
    @POST("itemcats/itemcatProduct")
    Observable<BaseResponse<List<ItemcatProductBean>>> getitemcatProduct();

    @POST("itemcats/itemcatlist")
    Observable<BaseResponse<ItemcatlistBean>> getitemcatlist();

    @FormUrlEncoded
    @POST("favorites/favoritesBySerch")
    Observable<BaseResponse<FavoriteslistBean>> getfavoritesBySerch(@Field("title") String title,
                                                                    @Field("pageNo") String pageNo,
                                                                    @Field("pageSize") String pageSize,
                                                                    @Field("priceOrder") String priceOrder,
                                                                    @Field("volumeOrder") String volumeOrder,
                                                                    @Field("countOrder") String countOrder);

    /**
     * Takes the same paging and sort fields as the title search, filtered by pid instead of title.
     */
    @FormUrlEncoded
    @POST("favorites/favoritesByPid")
    Observable<BaseResponse<FavoritesByPidBean>> getfavoritesByPid(@Field("pid") String pid,
                                                                   @Field("pageNo") String pageNo,
                                                                   @Field("pageSize") String pageSize,
                                                                   @Field("priceOrder") String priceOrder,
                                                                   @Field("volumeOrder") String volumeOrder,
                                                                   @Field("countOrder") String countOrder);

    /**
     * Same as getfavoritesByPid but filtered by cid. Both parse into FavoritesByPidBean.
     */
    @FormUrlEncoded
    @POST("favorites/favoritesByCid")
    Observable<BaseResponse<FavoritesByPidBean>> getfavoritesByCid(@Field("cid") String cid,
                                                                   @Field("pageNo") String pageNo,
                                                                   @Field("pageSize") String pageSize,
                                                                   @Field("priceOrder") String priceOrder,
                                                                   @Field("volumeOrder") String volumeOrder,
                                                                   @Field("countOrder") String countOrder);

    //    获取话题列表
    @POST("topic/getTopicList")
    Observable<BaseResponse<GetTopicListBean>> getTopicList();

    //    会员晒单列表 shaidanList
    @FormUrlEncoded
    @POST("news/shaidanList")
    Observable<BaseResponse<ShaidanBean>> shaidanList(@Field("pageNo") String pageNo,
                                                      @Field("pageSize") String pageSize,
                                                      @Field("orderType") String orderType,
                                                      @Field("userId") String userId);

    /**
     * data is a bare list of ShaidanItemListBean for the user in openId. This call sends no paging
     * fields.
     */
    @FormUrlEncoded
    @POST("news/shaidanItemList")
    Observable<BaseResponse<List<ShaidanItemListBean>>> shaidanItemList(@Field("openId") String openId);


    //    会员热门晒物轮播图
    @POST("banner/shaidanBanners")
    Observable<BaseResponse<CummunBannersBean>> shaidanBanners();

    /**
     * Takes only openId, with no paging fields, and shares ZixunListBean with zixunList.
     */
    @FormUrlEncoded
    @POST("news/yuanchuangList")
    Observable<BaseResponse<ZixunListBean>> yuanchuangList(@Field("openId") String openId);

    /**
     * Pages the comments on one news item. saveDiscuss posts new comments against the same newsId.
     */
    @FormUrlEncoded
    @POST("news/getDiscussAll")
    Observable<BaseResponse<DiscussAllBean>> getDiscussAll(@Field("pageNo") String pageNo,
                                                           @Field("pageSize") String pageSize,
                                                           @Field("newsId") String newsId);

    //保存评论信息
    @FormUrlEncoded
    @POST("news/saveDiscuss")
    Observable<BaseResponse<String>> saveDiscuss(@Field("newsId") String newsId,
                                                 @Field("openId") String openId,
                                                 @Field("content") String content);

    //    会员咨询轮播图
    @POST("banner/cummunBanners")
    Observable<BaseResponse<CummunBannersBean>> cummunBanners();

    //    新闻播报列表 zixunList
    @FormUrlEncoded
    @POST("news/zixunList")
    Observable<BaseResponse<ZixunListBean>> zixunList(@Field("openId") String openId);

    /**
     * Here the paging fields come first and tid third, unlike huatiList. Every parameter is a
     * String, so a swapped argument still compiles, and callers must follow each signature's order
     * exactly.
     */
    @FormUrlEncoded
    @POST("news/getNewsByTypeId")
    Observable<BaseResponse<NewsByTypeIdBean>> getNewsByTypeId(@Field("pageNo") String pageNo,
                                                               @Field("pageSize") String pageSize,
                                                               @Field("tid") String tid,
                                                               @Field("openId") String openId);

    //    news/getNewsDetil 获取资讯详情信息详情页信息
    @FormUrlEncoded
    @POST("news/getNewsDetil")
    Observable<BaseResponse<NewDetilBean>> getNewsDetil(@Field("newsId") String newsId,
                                                        @Field("openId") String openId);

    /**
     * Home banner list, sent as another empty-body POST.
     */
    @POST("banner/bannerlist")
    Observable<BaseResponse<BannerlistBean>> getbannerlist();

    /**
     * Pages the footprints that saveFootPrint records, for userId. data is a bare List.
     */
    @FormUrlEncoded
    @POST("topUser/myFootPrintList")
    Observable<BaseResponse<List<MyFootPrintListBean>>> myFootPrintList(@Field("pageNo") String pageNo,
                                                                        @Field("pageSize") String pageSize,
                                                                        @Field("userId") String userId);


    /**
     * Pages the user's own topics. The HuatiListBean entries it returns are what MultipleAItem
     * wraps.
     */
    @FormUrlEncoded
    @POST("topUser/myHuatiList")
    Observable<BaseResponse<GetMyHuatiListBean>> getMyHuatiList(@Field("pageNo") String pageNo,
                                                                @Field("pageSize") String pageSize,
                                                                @Field("userId") String userId);

    //上传话题
    @Multipart
    @POST("topic/saveUserTopic")
    Observable<BaseResponse<String>> uploadFileWithPartMap(@Part("openId") String openId,
                                                           @Part("title") String title,
                                                           @Part("content") String content,
                                                           @Part("parentId") String parentId,
                                                           @Part("type") String type,
                                                           @Part MultipartBody.Part[] file);

}
