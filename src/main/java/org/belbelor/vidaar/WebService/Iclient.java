/*
 * Declares the server's HTTP endpoints for Retrofit, which builds an implementation from these
 * annotations at runtime. Each method maps to one request: @Body arguments become the request body
 * through the converter registered on the Retrofit instance, and @Query and @Path arguments go
 * into the URL. Every method returns an unstarted Call typed with a per-endpoint Response model,
 * which sends nothing until execute or enqueue; a Call runs only once, so a retry needs clone. A
 * path with a leading slash replaces any path the base URL carries, while a path without one is
 * appended to it.
 */
package org.belbelor.vidaar.WebService;

import org.belbelor.vidaar.Models.Retrofit.FollowVendor.Databody;
import org.belbelor.vidaar.Models.Retrofit.Login.DataBody;
import org.belbelor.vidaar.Models.Retrofit.Login.Response;
import org.belbelor.vidaar.Models.Retrofit.SendCode.DataSend;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface Iclient {

    /**
     * Response and DataBody here are the Login models brought in by the imports, not retrofit2 or
     * okhttp types, so the other endpoints spell out their models in full to avoid clashing with
     * these short names.
     */
    @POST("wp-json/api/user/login")
    Call<Response> Login(@Body DataBody databody) ;

    /**
     * A null userId drops the id parameter from the URL, while page, being an int, is always sent;
     * page 2 with a null userId gives ?page=2.
     */
    @GET("/wp-json/api/user/blog")
    Call<org.belbelor.vidaar.Models.Retrofit.Blog.Response> getBlogs(
            @Query("page") int page,
            @Query("id") String userId
    );

    @POST("/wp-json/api/user/get_profile_by_email")
    Call<org.belbelor.vidaar.Models.Retrofit.GetProfileByEmail.Response> getProfileByEmail(@Body org.belbelor.vidaar.Models.Retrofit.GetProfileByEmail.Databody databody) ;

    @POST("wp-json/api/user/profile")
    Call<org.belbelor.vidaar.Models.Retrofit.Profile.Response> getProfile(@Body org.belbelor.vidaar.Models.Retrofit.Profile.DataBody dataBody) ;

    /**
     * The page number travels in the query string while the body stays the same, so one body
     * object can be sent again for each page.
     */
    @POST("wp-json/api/user/my_tickets")
    Call<org.belbelor.vidaar.Models.Retrofit.MyTickets.Response> getMyTickets(
            @Body org.belbelor.vidaar.Models.Retrofit.MyTickets.DataBody dataBody,
            @Query("page") int page
    );

    /**
     * Retrofit URL-encodes nickname because encoded defaults to false, so spaces or non-ASCII
     * letters arrive escaped.
     */
    @GET("wp-json/api/user/get_vendor_id_by_nickname")
    Call<org.belbelor.vidaar.Models.Retrofit.GetVendorByNickname.Response> getVendorIdByNickname(
            @Query("nickname") String nickname
    );

    @POST("wp-json/api/user/send_code")
    Call<org.belbelor.vidaar.Models.Retrofit.SendCode.Response> getSendCode(@Body DataSend dataSend) ;

    @POST("/wp-json/api/user/send_message")
    Call<org.belbelor.vidaar.Models.Retrofit.SendMessage.Response> sendMessage(@Body org.belbelor.vidaar.Models.Retrofit.SendMessage.Databody databody) ;

    /**
     * The trailing slash stays part of the path, so the request goes to
     * ar_cat_products/?id=…&page=….
     */
    @GET("wp-json/api/products/ar_cat_products/")
    Call<org.belbelor.vidaar.Models.Retrofit.ArCatProducts.Response> getArCatProducts(
            @Query("id") int id,
            @Query("page") int page
    );

    @GET("wp-json/api/products/areas")
    Call<org.belbelor.vidaar.Models.Retrofit.Areas.Response> getAreas(
            @Query("id") int id,
            @Query("mobile") String mobile
    );

    @GET("wp-json/api/products/cats")
    Call<org.belbelor.vidaar.Models.Retrofit.Cats.Response> getCats(
            @Query("id") int id,
            @Query("mobile") String mobile,
            @Query("order") String order
    );

    @POST("/wp-json/api/user/donate_page")
    Call<org.belbelor.vidaar.Models.Retrofit.DonatePage.Response> getDonatePage(@Body org.belbelor.vidaar.Models.Retrofit.DonatePage.DataBody dataBody) ;

    @GET("/wp-json/api/user/single_blog/")
    Call<org.belbelor.vidaar.Models.Retrofit.SingleBlog.Response> getSingleBlog(
            @Query("id") int id
    );

    @GET("/wp-json/api/user/single_portfolio")
    Call<org.belbelor.vidaar.Models.Retrofit.SinglePortfolio.Response> getSinglePortfolio(
            @Query("id") String id
    );

    @POST("wp-json/api/user/single_ticket")
    Call<org.belbelor.vidaar.Models.Retrofit.SingleTicket.Response> getSingleTicket(@Body org.belbelor.vidaar.Models.Retrofit.SingleTicket.DataBody dataBody);

    /**
     * The {id} segment is replaced by the URL-encoded id. A null id makes Retrofit throw
     * IllegalArgumentException when the call runs, whereas a null mobile is simply left out.
     */
    @GET("wp-json/api/single_product/{id}")
    Call<org.belbelor.vidaar.Models.Retrofit.SingleProduct.Response> getSingleProduct(
            @Path("id") String id,
            @Query("mobile") String mobile
            );

    @GET("/wp-json/api/user/single_vendor")
    Call<org.belbelor.vidaar.Models.Retrofit.SingleVendor.Response> getSingleVendor(
            @Query("id") int id,
            @Query("mobile") String mobile
    );

    @POST("/wp-json/api/user/get_wishlist")
    Call<org.belbelor.vidaar.Models.Retrofit.WishList.Response> getWishList(
            @Body org.belbelor.vidaar.Models.Retrofit.WishList.Databody dataBody,
            @Query("page") int page
    );

    /**
     * A null query or mobile is omitted rather than sent empty. page is always present.
     */
    @GET("wp-json/api/products/search")
    Call<org.belbelor.vidaar.Models.Retrofit.Search.Response> getSearch(
            @Query("s") String query
            ,@Query("mobile") String mobile
            ,@Query("page") int page
    );

    /**
     * Unlike getSearch, this endpoint takes no mobile parameter, so only s and page are sent.
     */
    @GET("wp-json/api/products/search_ar")
    Call<org.belbelor.vidaar.Models.Retrofit.SearchAr.Response> getSearchAr(
        @Query("s") String query
            ,@Query("page") int page
    );

    @GET("wp-json/api/home_page")
    Call<org.belbelor.vidaar.Models.Retrofit.HomePage.Response> getHomePage(
            @Query("mobile") String mobile,
            @Query("version") String version
    );

    @POST("wp-json/api/user/orders")
    Call<org.belbelor.vidaar.Models.Retrofit.Orders.Response> getOrders(
            @Body org.belbelor.vidaar.Models.Retrofit.Orders.DataBody dataBody
            ,@Query("page") int page
    );

    @GET("/wp-json/api/products/get_products_by_id")
    Call<org.belbelor.vidaar.Models.Retrofit.ProductsById.Response> getProductsById(@Query("id") String id);

    @POST("/wp-json/api/user/new_order")
    Call<org.belbelor.vidaar.Models.Retrofit.NewOrder.Response> newOrder(@Body org.belbelor.vidaar.Models.Retrofit.NewOrder.Databody dataBody) ;

    @POST("/wp-json/api/user/single_order")
    Call<org.belbelor.vidaar.Models.Retrofit.SingleOrder.Response> singleOrder(@Body org.belbelor.vidaar.Models.Retrofit.SingleOrder.Databody dataBody) ;

    @POST("/wp-json/api/user/toggle_wishlist")
    Call<org.belbelor.vidaar.Models.Retrofit.ToggleWishlist.Response> toggleWishlist(@Body org.belbelor.vidaar.Models.Retrofit.ToggleWishlist.DataBody dataBody);

    /**
     * Databody resolves to FollowVendor.Databody through the import, while unfollowVendor names
     * its own model in full.
     */
    @POST("/wp-json/api/user/follow_vendor")
    Call<org.belbelor.vidaar.Models.Retrofit.FollowVendor.Response> followVendor(@Body Databody databody) ;

    @POST("/wp-json/api/user/unfollow_vendor")
    Call<org.belbelor.vidaar.Models.Retrofit.UnfollowVendor.Response> unfollowVendor(@Body org.belbelor.vidaar.Models.Retrofit.UnfollowVendor.Databody databody) ;

    @GET("wp-json/api/products/offers")
    Call<org.belbelor.vidaar.Models.Retrofit.Offers.Response> getOffers(
            @Query("mobile") String mobile
    );

    @POST("wp-json/api/user/update_profile")
    Call<org.belbelor.vidaar.Models.Retrofit.UpdateProfile.Response> updateProfile(@Body org.belbelor.vidaar.Models.Retrofit.UpdateProfile.DataBody dataBody) ;

    @POST("wp-json/api/user/register")
    Call<org.belbelor.vidaar.Models.Retrofit.Register.Response> Register(@Body org.belbelor.vidaar.Models.Retrofit.Register.DataBody dataBody) ;

    @POST("wp-json/api/user/create_ticket")
    Call<org.belbelor.vidaar.Models.Retrofit.CreateTicket.Response> createTicket(@Body org.belbelor.vidaar.Models.Retrofit.CreateTicket.DataBody dataBody);

}
