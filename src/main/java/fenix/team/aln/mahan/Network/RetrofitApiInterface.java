/*
 * Retrofit description of the e-book and payment server endpoints, resolved against the base URL
 * of the shared Retrofit. Every call is a form-encoded POST whose parameters become form fields,
 * and the result arrives as an RxJava Observable of the raw Response. The Observable is cold, so
 * the request is sent only on subscription, and it emits a Response for any HTTP status. Only
 * transport failures reach onError, so callers must check the status and body themselves. Response
 * bodies are parsed with the Gson that maps snake_case keys and reads only @Expose fields.
 */
package fenix.team.aln.mahan.Network;

import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.category.Models.Ser_Category;
import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.Models.Ser_Book_Home;
import fenix.team.aln.mahan.Book.ShowAll_Activity.Models.Ser_All_Book;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Dialogs.DialogCodeOff.Models.Ser_Payment;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment.Models.Ser_Comment;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment.Models.Ser_Comment_List;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Models.Ser_SingleBook;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Models.Ser_Wallet_Payment;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RetrofitApiInterface
{
    /////////////////////////////////////////////   Start z-ebook   ///////////////////////////////////////////////////////////////
    //region Block Of Start Ebook Apps
    @FormUrlEncoded
    @POST("v1/z-book/home")
    Observable<Response<Ser_Book_Home>> Get_Book_HomePage_Data(@Field("token") String token ,
                                                               @Field("device_os") int device_os ,
                                                               @Field("version") int version);
    /**
     * Same token, device_os and version trio as the home call, returning the category list.
     */
    @FormUrlEncoded
    @POST("v1/z-book/category-list")
    Observable<Response<Ser_Category>> GET_CATEGORY( @Field("token") String token ,
                                                     @Field("device_os") int device_os ,
                                                     @Field("version") int version);

    /**
     * All filter flags and ids are sent on every call, and per_page and page drive paging. For
     * example, per_page 10 with page 3 asks for the third group of ten.
     */
    @FormUrlEncoded
    @POST("v1/z-book/get-list")
    Observable<Response<Ser_All_Book>> Get_Book_LIST( @Field("token") String token ,
                                                      @Field("is_free") int is_free ,
                                                      @Field("is_most_popular") int is_most_popular ,
                                                      @Field("is_most_visit") int is_most_visit ,
                                                      @Field("category_id") int category_id ,
                                                      @Field("author_id") int author_id ,
                                                      @Field("per_page") int per_page ,
                                                      @Field("page") int page ,
                                                      @Field("device_os") int device_os ,
                                                      @Field("version") int version);
    /**
     * Shares the get-list endpoint with Get_Book_LIST but sends search_text in place of the filter
     * fields, so both map onto Ser_All_Book.
     */
    @FormUrlEncoded
    @POST("v1/z-book/get-list")
    Observable<Response<Ser_All_Book>> SEARCH( @Field("token") String token ,
                                               @Field("search_text") String search_text ,
                                               @Field("per_page") int per_page ,
                                               @Field("page") int page ,
                                               @Field("device_os") int device_os ,
                                               @Field("version") int version);
    /**
     * Loads one book's details by book_id.
     */
    @FormUrlEncoded
    @POST("v1/z-book/single-book")
    Observable<Response<Ser_SingleBook>> Get_Book_Single( @Field("token") String token ,
                                                          @Field("book_id") int book_id ,
                                                          @Field("device_os") int device_os ,
                                                          @Field("version") int version);
    /**
     * Comments are paged with page only; no page size is sent, so the server decides it.
     */
    @FormUrlEncoded
    @POST("v1/z-book/comment-list")
    Observable<Response<Ser_Comment_List>> GET_COMMENT_LIST(   @Field("token") String token ,
                                                               @Field("book_id") int book_id ,
                                                               @Field("page") int page ,
                                                               @Field("device_os") int device_os ,
                                                               @Field("version") int version);
    /**
     * The rating is a double written in its decimal text form in the form body, for example 4.5
     * becomes rate=4.5.
     */
    @FormUrlEncoded
    @POST("v1/z-book/store-comment")
    Observable<Response<Ser_Comment>> SEND_COMMENT(@Field("token") String token ,
                                                   @Field("book_id") int book_id ,
                                                   @Field("text") String text ,
                                                   @Field("rate") double rate ,
                                                   @Field("device_os") int device_os ,
                                                   @Field("version") int version);
    //endregion Block Of End Ebook Apps
    ///////////////////////////////////////////////   END z-ebook   ///////////////////////////////////////////////////////////////

    // Start This Api Called For Payment =================================================
    @FormUrlEncoded
    @POST("v1/payment/prepare")
    Observable<Response<Ser_Payment>> Payment(@Field("token") String token ,
                                              @Field("product_id") int product_id ,
                                              @Field("product_type") int product_type ,
                                              @Field("type") int type ,
                                              @Field("price") String price ,
                                              @Field("type_os") int os_type ,
                                              @Field("version") int version);
    /**
     * Unlike the book calls, the payment calls send the platform as type_os, and the wallet call
     * carries no price or type, only the product id and product type.
     */
    @FormUrlEncoded
    @POST("v1/wallet/submit")
    Observable<Response<Ser_Wallet_Payment>> PaymentWallet(@Field("token") String token ,
                                                           @Field("product_id") int product_id ,
                                                           @Field("product_type") int product_type ,
                                                           @Field("type_os") int os_type ,
                                                           @Field("version") int version);
    // End This Api Called For Payment =================================================
}
