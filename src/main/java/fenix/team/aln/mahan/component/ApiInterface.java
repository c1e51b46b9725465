/*
 * Declares the app's HTTP endpoints as a Retrofit service interface: Retrofit builds an
 * implementation at runtime, and each method turns its annotations and arguments into one request
 * and returns a Call whose response body is converted into the declared result type. Most methods
 * POST form-encoded fields that carry a token string plus device_id and version_name. The GET
 * endpoints put paging in query parameters, and every GET except GET_USER authorises through an
 * Authorization header instead of a token field. Multipart methods upload files. No state is kept
 * here: the base URL and converters come from the Retrofit instance that creates the
 * implementation, and each returned Call is executed or enqueued once by its caller.
 */
package fenix.team.aln.mahan.component;

import fenix.team.aln.mahan.Ser_DeleteDevice;
import fenix.team.aln.mahan.bahosh_ser.Ser_All_Result;
import fenix.team.aln.mahan.bahosh_ser.Ser_Bahoosho_Firstpage;
import fenix.team.aln.mahan.bahosh_ser.Ser_Campain;
import fenix.team.aln.mahan.bahosh_ser.Ser_Category_List;
import fenix.team.aln.mahan.bahosh_ser.Ser_Change_PointtoCharge;
import fenix.team.aln.mahan.bahosh_ser.Ser_Detail_User;
import fenix.team.aln.mahan.bahosh_ser.Ser_My_Activity;
import fenix.team.aln.mahan.bahosh_ser.Ser_My_Answer;
import fenix.team.aln.mahan.bahosh_ser.Ser_Mypoint;
import fenix.team.aln.mahan.bahosh_ser.Ser_Search_Topic;
import fenix.team.aln.mahan.bahosh_ser.Ser_Winner;
import fenix.team.aln.mahan.bahosh_ser.Ser_delete;
import fenix.team.aln.mahan.positive_ser.SerSingle_all_file_pos;
import fenix.team.aln.mahan.positive_ser.SerSingle_article_pos;
import fenix.team.aln.mahan.positive_ser.SerSingle_pos;
import fenix.team.aln.mahan.positive_ser.SerSingle_video_pos;
import fenix.team.aln.mahan.positive_ser.Ser_Access_Token;
import fenix.team.aln.mahan.positive_ser.Ser_AllArticlePosModelDetail;
import fenix.team.aln.mahan.positive_ser.Ser_AllCommentPosModel;
import fenix.team.aln.mahan.positive_ser.Ser_AllListJetModel;
import fenix.team.aln.mahan.positive_ser.Ser_AllMostSeenModelList;
import fenix.team.aln.mahan.positive_ser.Ser_AllPosModelList;
import fenix.team.aln.mahan.positive_ser.Ser_AllSubscriptions;
import fenix.team.aln.mahan.positive_ser.Ser_Buy_Subscription;
import fenix.team.aln.mahan.positive_ser.Ser_Comment_Pos;
import fenix.team.aln.mahan.positive_ser.Ser_Detail_JetModel;
import fenix.team.aln.mahan.positive_ser.Ser_Submit_Action_Comment_Pos;
import fenix.team.aln.mahan.positive_ser.Ser_Submit_Comment_Jet;
import fenix.team.aln.mahan.positive_ser.Ser_Submit_Comment_Pos;
import fenix.team.aln.mahan.positive_ser.Ser_Submit_Payment_Jet;
import fenix.team.aln.mahan.positive_ser.Ser_SyncUser;
import fenix.team.aln.mahan.positive_ser.Ser_Upload_MosbatshoFile;
import fenix.team.aln.mahan.positive_ser.Ser_User_Email;
import fenix.team.aln.mahan.positive_ser.Ser_User_Profile_Jet;
import fenix.team.aln.mahan.ser.SerSingle_Caret;
import fenix.team.aln.mahan.ser.SerSingle_Post;
import fenix.team.aln.mahan.ser.SerSingle_Post_Hashtag;
import fenix.team.aln.mahan.ser.SerSingle_caret_file;
import fenix.team.aln.mahan.ser.Ser_Admin_Single_Channel;
import fenix.team.aln.mahan.ser.Ser_Admin_Single_Comment;
import fenix.team.aln.mahan.ser.Ser_Admin_Status_Comment;
import fenix.team.aln.mahan.ser.Ser_All_File;
import fenix.team.aln.mahan.ser.Ser_All_Wallet;
import fenix.team.aln.mahan.ser.Ser_Banner;
import fenix.team.aln.mahan.ser.Ser_CaretList;
import fenix.team.aln.mahan.ser.Ser_CaretSingle;
import fenix.team.aln.mahan.ser.Ser_Category_Sort;
import fenix.team.aln.mahan.ser.Ser_Categorys;
import fenix.team.aln.mahan.ser.Ser_Change_Push_Status;
import fenix.team.aln.mahan.ser.Ser_Channel;
import fenix.team.aln.mahan.ser.Ser_Channel_For_Edit;
import fenix.team.aln.mahan.ser.Ser_Check;
import fenix.team.aln.mahan.ser.Ser_Check_Active;
import fenix.team.aln.mahan.ser.Ser_Check_Code;
import fenix.team.aln.mahan.ser.Ser_Check_Status;
import fenix.team.aln.mahan.ser.Ser_Contact_US;
import fenix.team.aln.mahan.ser.Ser_Course_Single;
import fenix.team.aln.mahan.ser.Ser_Create_User;
import fenix.team.aln.mahan.ser.Ser_Delete_ProfilePhoto;
import fenix.team.aln.mahan.ser.Ser_DeviceList;
import fenix.team.aln.mahan.ser.Ser_Discuss;
import fenix.team.aln.mahan.ser.Ser_Expert;
import fenix.team.aln.mahan.ser.Ser_Fav_File;
import fenix.team.aln.mahan.ser.Ser_File_Quality;
import fenix.team.aln.mahan.ser.Ser_FirstPage;
import fenix.team.aln.mahan.ser.Ser_Get_Chat_Titles;
import fenix.team.aln.mahan.ser.Ser_Get_File_Question;
import fenix.team.aln.mahan.ser.Ser_History;
import fenix.team.aln.mahan.ser.Ser_Home_Modal;
import fenix.team.aln.mahan.ser.Ser_Learn_App;
import fenix.team.aln.mahan.ser.Ser_ListQuestion;
import fenix.team.aln.mahan.ser.Ser_List_ChatRoom;
import fenix.team.aln.mahan.ser.Ser_List_Course;
import fenix.team.aln.mahan.ser.Ser_List_Introducing;
import fenix.team.aln.mahan.ser.Ser_List_Message;
import fenix.team.aln.mahan.ser.Ser_List_Topic;
import fenix.team.aln.mahan.ser.Ser_Other_Training;
import fenix.team.aln.mahan.ser.Ser_Percent;
import fenix.team.aln.mahan.ser.Ser_Provinces_Cities;
import fenix.team.aln.mahan.ser.Ser_Reasons;
import fenix.team.aln.mahan.ser.Ser_Review_SingleTrain;
import fenix.team.aln.mahan.ser.Ser_Search;
import fenix.team.aln.mahan.ser.Ser_Search_Chat;
import fenix.team.aln.mahan.ser.Ser_Send_Code;
import fenix.team.aln.mahan.ser.Ser_Set_File_Question;
import fenix.team.aln.mahan.ser.Ser_SingleMessage;
import fenix.team.aln.mahan.ser.Ser_Single_Channel;
import fenix.team.aln.mahan.ser.Ser_Single_Post;
import fenix.team.aln.mahan.ser.Ser_Single_Topic;
import fenix.team.aln.mahan.ser.Ser_Start_Chat;
import fenix.team.aln.mahan.ser.Ser_Store_Introducing;
import fenix.team.aln.mahan.ser.Ser_Store_User_Document;
import fenix.team.aln.mahan.ser.Ser_SubCourse_Single;
import fenix.team.aln.mahan.ser.Ser_Submit_Comment;
import fenix.team.aln.mahan.ser.Ser_Submit_Conversation;
import fenix.team.aln.mahan.ser.Ser_Submit_Create_User;
import fenix.team.aln.mahan.ser.Ser_Submit_Discount;
import fenix.team.aln.mahan.ser.Ser_Submit_Discus;
import fenix.team.aln.mahan.ser.Ser_Submit_DiscussVote;
import fenix.team.aln.mahan.ser.Ser_Submit_Expert;
import fenix.team.aln.mahan.ser.Ser_Submit_Payment;
import fenix.team.aln.mahan.ser.Ser_Submit_Vote;
import fenix.team.aln.mahan.ser.Ser_Submit_Vote_Post_Channel;
import fenix.team.aln.mahan.ser.Ser_Submit_Vote_Topic;
import fenix.team.aln.mahan.ser.Ser_Submit_WalletCharge;
import fenix.team.aln.mahan.ser.Ser_Submit_WalletUse;
import fenix.team.aln.mahan.ser.Ser_Success_Introduce;
import fenix.team.aln.mahan.ser.Ser_Training_Single;
import fenix.team.aln.mahan.ser.Ser_Trains_Dialog;
import fenix.team.aln.mahan.ser.Ser_Update_User;
import fenix.team.aln.mahan.ser.Ser_Upload;
import fenix.team.aln.mahan.ser.Ser_Upload_User_Document;
import fenix.team.aln.mahan.ser.Ser_Upload_Video;
import fenix.team.aln.mahan.ser.Ser_Upload_Voice;
import fenix.team.aln.mahan.ser.Ser_Upload_profilephoto;
import fenix.team.aln.mahan.ser.Ser_User_Document;
import fenix.team.aln.mahan.ser.Ser_User_Profile;
import fenix.team.aln.mahan.ser.Ser_moreReview;
import fenix.team.aln.mahan.ser.Ser_morecourse;
import fenix.team.aln.mahan.ser.Ser_moretraining;
import fenix.team.aln.mahan.ser.UpdateUserModel;
import fenix.team.aln.mahan.store.ser.Ser_Add_Product;
import fenix.team.aln.mahan.store.ser.Ser_Delete_Product;
import fenix.team.aln.mahan.store.ser.Ser_Info_Customer;
import fenix.team.aln.mahan.store.ser.Ser_List_Category_Store;
import fenix.team.aln.mahan.store.ser.Ser_List_Order;
import fenix.team.aln.mahan.store.ser.Ser_List_Orders;
import fenix.team.aln.mahan.store.ser.Ser_Product_Single;
import fenix.team.aln.mahan.store.ser.Ser_Update_Info_Customer;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterface {
    /**
     * Posts to v2/home and decodes the reply into Ser_FirstPage, the same type DataFirstPage
     * returns, so callers can hand either result to code written for that type. It sends the same
     * nine fields as DataFirstPage, with version_name in a different position. vandroid is the
     * only int among them and is always present, while a null push_token, marking_file or
     * update_date_end simply drops that field from the body.
     */
    @FormUrlEncoded
    @POST("v2/home")
    Call<Ser_FirstPage> Datahome(@Field("token") String token,
                                                @Field("type_device") String type_device,
                                                @Field("assist_token_new") String assist_token_new,
                                                @Field("device_id") String device_id,
                                                @Field("vandroid") int vandroid,
                                                @Field("version_name") String version_name,
                                                @Field("push_token") String push_token,
                                                @Field("marking_file") String marking_file,
                                                @Field("update_date_end") String update_date_end
    );
    /**
     * Posts the same nine fields as Datahome to firstpage6, with version_name moved to the end, so
     * the two bodies differ only in order and path. Eight of the nine parameters are String, so
     * swapping two arguments at a call site, for example push_token and marking_file, still
     * compiles and silently sends each value under the other's name.
     */
    @FormUrlEncoded
    @POST("firstpage6")
    Call<Ser_FirstPage> DataFirstPage(@Field("token") String token,
                                                    @Field("type_device") String type_device,
                                                    @Field("assist_token_new") String assist_token_new,
                                                    @Field("device_id") String device_id,
                                                    @Field("vandroid") int vandroid,
                                                    @Field("push_token") String push_token,
                                                    @Field("marking_file") String marking_file,
                                                    @Field("update_date_end") String update_date_end,
                                                    @Field("version_name") String version_name

    );

    /**
     * Fetches one message by id_message together with a page of its content. page_param selects
     * the page and per_param its size, the paging pair that many calls here share. Both are ints
     * and cannot be omitted, so the caller must always choose values rather than let the server
     * fall back to a default.
     */
    @FormUrlEncoded
    @POST("singlemessage")
    Call<Ser_SingleMessage> DataSingleMessage(@Field("page_param") int page_param,
                                              @Field("per_param") int per_param,
                                              @Field("id_message") int id_message,
                                              @Field("token") String token,
                                              @Field("type_device") String type_device,
                                              @Field("device_id") String device_id,
                                              @Field("version_name") String version_name

    );

    /**
     * Lists messages page by page into Ser_List_Message using the same page_param and per_param
     * pair as DataSingleMessage, but without an id. Paging comes first in the parameter list, so
     * callers that build arguments in token-first order must follow this declaration instead.
     */
    @FormUrlEncoded
    @POST("allmessage")
    Call<Ser_List_Message> getListPm(@Field("page_param") int page_param,
                                     @Field("per_param") int per_param,
                                     @Field("token") String token,
                                     @Field("type_device") String type_device,
                                     @Field("device_id") String device_id,
                                     @Field("version_name") String version_name

    );

    /**
     * Sends only token, type_device, device_id and version_name, with no paging or id fields. The
     * whole response is therefore decoded at once into Ser_Bahoosho_Firstpage, and any size limit
     * is up to the server.
     */
    @FormUrlEncoded
    @POST("bahooshofirstpage")
    Call<Ser_Bahoosho_Firstpage> Data_bahooshofirstpage(@Field("token") String token,
                                                        @Field("type_device") String type_device,
                                                        @Field("device_id") String device_id,
                                                        @Field("version_name") String version_name
    );


    /**
     * Puts the search text in the values field and pages it with page_param and per_param. Unlike
     * most neighbours it sends no type_device. An empty string is still sent as an empty values
     * field, while null removes the field from the body entirely.
     */
    @FormUrlEncoded
    @POST("trainingsearch")
    Call<Ser_Search> getTrainSearch(@Field("token") String token,
                                    @Field("values") String values,
                                    @Field("page_param") int page_param,
                                    @Field("per_param") int per_param,
                                    @Field("device_id") String device_id,
                                    @Field("version_name") String version_name

    );

    /**
     * Paged list call for edulist that decodes into Ser_Learn_App. It carries type_device as well
     * as token, unlike getTrainSearch just above.
     */
    @FormUrlEncoded
    @POST("edulist")
    Call<Ser_Learn_App> get_edulist(@Field("token") String token,
                                    @Field("type_device") String type_device,
                                    @Field("page_param") int page_param,
                                    @Field("per_param") int per_param,
                                    @Field("device_id") String device_id,
                                    @Field("version_name") String version_name
    );


    /**
     * Loads one training by id_training from trainingsinglev3 together with a page of its content,
     * and is one of the calls that also sends vandroid. train_single, at v2/training/single,
     * decodes into the same Ser_Training_Single while sending only the id and the device fields,
     * without paging or vandroid.
     */
    @FormUrlEncoded
    @POST("trainingsinglev3")
    Call<Ser_Training_Single> training_single(@Field("token") String token,
                                              @Field("id_training") int id_training,
                                              @Field("type_device") String type_device,
                                              @Field("page_param") int page_param,
                                              @Field("per_param") int per_param,
                                              @Field("device_id") String device_id,
                                              @Field("version_name") String version_name,
                                              @Field("vandroid") int vandroid
    );

    /**
     * Paged list from kampeinpelasallvideo, decoded into Ser_All_Result. The token and device
     * fields come first and paging follows, the reverse of the order used by allWallet or
     * getListPm.
     */
    @FormUrlEncoded
    @POST("kampeinpelasallvideo")
    Call<Ser_All_Result> get_resultCampain(@Field("token") String token,
                                           @Field("type_device") String type_device,
                                           @Field("page_param") int page_param,
                                           @Field("per_param") int per_param,
                                           @Field("device_id") String device_id,
                                           @Field("version_name") String version_name
    );


    /**
     * Reads the file question identified by id_question. setfileanswer posts the answer for the
     * same id_question, so the two calls share that identifier.
     */
    @FormUrlEncoded
    @POST("getfilequestion")
    Call<Ser_Get_File_Question> getfilequestion(@Field("token") String token,
                                                @Field("type_device") String type_device,
                                                @Field("id_question") int id_question,
                                                @Field("device_id") String device_id,
                                                @Field("version_name") String version_name
    );

    /**
     * Requests quality data for one file by id_file and decodes it into Ser_File_Quality. id_file
     * is an int and is always sent, so 0 goes out as "0" rather than being omitted.
     */
    @FormUrlEncoded
    @POST("filequalityv2")
    Call<Ser_File_Quality> get_file_quality(@Field("token") String token,
                                            @Field("type_device") String type_device,
                                            @Field("id_file") int id_file,
                                            @Field("device_id") String device_id,
                                            @Field("version_name") String version_name
    );

    /**
     * type and slug together pick the setting entry. Both are Strings, so passing null for either
     * drops it from the body, which the server receives differently from an empty string. The
     * result is decoded into Ser_Home_Modal.
     */
    @FormUrlEncoded
    @POST("v1/setting/get")
    Call<Ser_Home_Modal> get_setting(@Field("token") String token,
                                     @Field("type") String type,
                                     @Field("slug") String slug,
                                     @Field("type_device") String type_device,
                                     @Field("device_id") String device_id,
                                     @Field("version_name") String version_name
    );

    /**
     * id_course, page_param and per_param come before token here, so call sites must follow this
     * order and not the token-first order most calls use. The type String and the always-sent
     * vandroid int ride along with the device fields, and the reply is decoded into
     * Ser_Course_Single.
     */
    @FormUrlEncoded
    @POST("coursegsinglev7")
    Call<Ser_Course_Single> course_single(@Field("id_course") int id_course,
                                          @Field("page_param") int page_param,
                                          @Field("per_param") int per_param,
                                          @Field("token") String token,
                                          @Field("type_device") String type_device,
                                          @Field("type") String type,
                                          @Field("device_id") String device_id,
                                          @Field("version_name") String version_name,
                                          @Field("vandroid") int vandroid
    );

    /**
     * The Java parameter id_subcourse is sent under the wire name t_product_id, so a server-side
     * rename has to be matched in the annotation, not in the parameter. Unlike course_single this
     * call sends no vandroid.
     */
    @FormUrlEncoded
    @POST("course/subCourse/single")
    Call<Ser_SubCourse_Single> subcourse_single(@Field("t_product_id") int id_subcourse,
                                                @Field("page_param") int page_param,
                                                @Field("per_param") int per_param,
                                                @Field("token") String token,
                                                @Field("type_device") String type_device,
                                                @Field("type") String type,
                                                @Field("device_id") String device_id,
                                                @Field("version_name") String version_name

    );


    /**
     * Posts an answer for id_question. answer and answer_check are both plain Strings, so whatever
     * structure they need is built by the caller before the call. A null in either drops that
     * field from the body.
     */
    @FormUrlEncoded
    @POST("setfileanswer")
    Call<Ser_Set_File_Question> setfileanswer(@Field("token") String token,
                                              @Field("type_device") String type_device,
                                              @Field("id_question") int id_question,
                                              @Field("answer") String answer,
                                              @Field("answer_check") String answer_check,
                                              @Field("device_id") String device_id,
                                              @Field("version_name") String version_name

    );

    /**
     * Returns the whole points summary in one Ser_Mypoint with no paging fields.
     * get_mypointshistory is the paged history call over the same area.
     */
    @FormUrlEncoded
    @POST("bahoosholistmypointsv2")
    Call<Ser_Mypoint> getListpoint(@Field("token") String token,
                                   @Field("type_device") String type_device,
                                   @Field("device_id") String device_id,
                                   @Field("version_name") String version_name

    );

    /**
     * The type String selects which category list bahoosholistcategory returns into
     * Ser_Category_List. If type is null, the field is simply absent from the body.
     */
    @FormUrlEncoded
    @POST("bahoosholistcategory")
    Call<Ser_Category_List> get_category_list(@Field("token") String token,
                                              @Field("type_device") String type_device,
                                              @Field("type") String type,
                                              @Field("device_id") String device_id,
                                              @Field("version_name") String version_name

    );

    /**
     * Multipart upload. token must already be a RequestBody built by the caller, and the file is a
     * MultipartBody.Part whose annotation carries no name, as Retrofit requires for that type, so
     * the part's form name and filename come from how the caller built it. Unlike the admin upload
     * calls, no device_id or version_name part is sent.
     */
    @Multipart
    @POST("useruploadimg")
    Call<Ser_Upload_profilephoto> upload_photo(@Part("token") RequestBody token,
                                               @Part MultipartBody.Part file
    );

    /**
     * Carries no image identifier, only the token and the device fields, so the request says
     * nothing about which photo beyond what those fields convey. The reply is decoded into
     * Ser_Delete_ProfilePhoto.
     */
    @FormUrlEncoded
    @POST("deleteimg")
    Call<Ser_Delete_ProfilePhoto> Delete_Photo(@Field("token") String token,
                                               @Field("type_device") String type_device,
                                               @Field("device_id") String device_id,
                                               @Field("version_name") String version_name

    );

    /**
     * Posts a title and content under id_category and id_topic. The reply type
     * Ser_Submit_Conversation is shared with get_Conversation_bahosh and the score, status and
     * rate calls, so one result handler can serve any of them.
     */
    @FormUrlEncoded
    @POST("fromsumtopicreplay")
    Call<Ser_Submit_Conversation> get_Conversation(@Field("token") String token,
                                                   @Field("type_device") String type_device,
                                                   @Field("title") String title,
                                                   @Field("content") String content,
                                                   @Field("id_category") int id_category,
                                                   @Field("id_topic") int id_topic,
                                                   @Field("device_id") String device_id,
                                                   @Field("version_name") String version_name

    );

    /**
     * Uses the page_number and per_page naming instead of page_param and per_param. Values meant
     * for the other convention must be passed under these names. Sorting goes in sort_type_id,
     * whereas get_list_topic names the same kind of value sort_type.
     */
    @FormUrlEncoded
    @POST("bahoosholisttopic")
    Call<Ser_List_Topic> get_bahoosholisttopic(@Field("token") String token,
                                               @Field("type_device") String type_device,
                                               @Field("page_number") int page_number,
                                               @Field("per_page") int per_page,
                                               @Field("sort_type_id") int sort_type_id,
                                               @Field("cat_id") int cat_id,
                                               @Field("key") String key,
                                               @Field("type") String type,
                                               @Field("device_id") String device_id,
                                               @Field("version_name") String version_name

    );


    /**
     * Loads one forum topic by topic_id with page_number and per_page paging, plus vandroid.
     * get_bahooshotopicsingle has the same shape but posts to a different path and omits vandroid.
     */
    @FormUrlEncoded
    @POST("froumsingletopic")
    Call<Ser_Single_Topic> get_singletopic(@Field("token") String token,
                                           @Field("type_device") String type_device,
                                           @Field("topic_id") int topic_id,
                                           @Field("page_number") int page_number,
                                           @Field("per_page") int per_page,
                                           @Field("device_id") String device_id,
                                           @Field("version_name") String version_name,
                                           @Field("vandroid") int vandroid

    );

    /**
     * Takes exactly the parameters of get_bahoosholisttopic except that the sort value goes out as
     * sort_type, and it posts to froumlisttopic. Both decode into Ser_List_Topic, so list UI code
     * can consume either.
     */
    @FormUrlEncoded
    @POST("froumlisttopic")
    Call<Ser_List_Topic> get_list_topic(@Field("token") String token,
                                        @Field("type_device") String type_device,
                                        @Field("page_number") int page_number,
                                        @Field("per_page") int per_page,
                                        @Field("sort_type") int sort_type,
                                        @Field("cat_id") int cat_id,
                                        @Field("key") String key,
                                        @Field("type") String type,
                                        @Field("device_id") String device_id,
                                        @Field("version_name") String version_name

    );

    /**
     * Same inputs as get_singletopic minus vandroid, posted to bahooshotopicsinglev2, and decoded
     * into the same Ser_Single_Topic type.
     */
    @FormUrlEncoded
    @POST("bahooshotopicsinglev2")
    Call<Ser_Single_Topic> get_bahooshotopicsingle(@Field("token") String token,
                                                   @Field("type_device") String type_device,
                                                   @Field("topic_id") int topic_id,
                                                   @Field("page_number") int page_number,
                                                   @Field("per_page") int per_page,
                                                   @Field("device_id") String device_id,
                                                   @Field("version_name") String version_name

    );

    /**
     * Sends an int score for the reply identified by id_reply. get_bahooshosubmitstatusadmin has
     * the same shape with status in place of score, and both return Ser_Submit_Conversation.
     */
    @FormUrlEncoded
    @POST("bahooshosubmitscoreadmin")
    Call<Ser_Submit_Conversation> get_bahooshosubmitscoreadmin(@Field("token") String token,
                                                               @Field("type_device") String type_device,
                                                               @Field("id_reply") int id_reply,
                                                               @Field("score") int score,
                                                               @Field("device_id") String device_id,
                                                               @Field("version_name") String version_name

    );

    /**
     * Posts an int status for id_reply. Because both ints are always sent, there is no way to
     * submit a status without also naming a reply id.
     */
    @FormUrlEncoded
    @POST("bahooshosubmitstatusadmin")
    Call<Ser_Submit_Conversation> get_bahooshosubmitstatusadmin(@Field("token") String token,
                                                                @Field("type_device") String type_device,
                                                                @Field("id_reply") int id_reply,
                                                                @Field("status") int status,
                                                                @Field("device_id") String device_id,
                                                                @Field("version_name") String version_name

    );

    /**
     * success is sent as an int flag.
     */
    @FormUrlEncoded
    @POST("successintroduce")
    Call<Ser_Success_Introduce> successIntroduce(@Field("token") String token,
                                          @Field("type_device") String type_device,
                                          @Field("number_phone") String number_phone,
                                          @Field("id_training") int id_training,
                                          @Field("success") int success,
                                          @Field("device_id") String device_id,
                                          @Field("version_name") String version_name

    );

    /**
     * Paged history with page_number and per_page, decoded into Ser_History. getListpoint returns
     * the summary without paging.
     */
    @FormUrlEncoded
    @POST("bahoosholistmypointshistory")
    Call<Ser_History> get_mypointshistory(@Field("token") String token,
                                          @Field("type_device") String type_device,
                                          @Field("page_number") int page_number,
                                          @Field("per_page") int per_page,
                                          @Field("device_id") String device_id,
                                          @Field("version_name") String version_name

    );

    /**
     * Paged activity list with page_number and per_page, decoded into Ser_My_Activity. Its fields
     * match get_mypointshistory, and only the path and the result type differ.
     */
    @FormUrlEncoded
    @POST("bahoosholistmyactivity")
    Call<Ser_My_Activity> get_myactivity(@Field("token") String token,
                                         @Field("type_device") String type_device,
                                         @Field("page_number") int page_number,
                                         @Field("per_page") int per_page,
                                         @Field("device_id") String device_id,
                                         @Field("version_name") String version_name

    );

    /**
     * Paged list of the user's answers, decoded into Ser_My_Answer, with the same six fields as
     * get_myactivity.
     */
    @FormUrlEncoded
    @POST("bahooshomyanswers")
    Call<Ser_My_Answer> get_bahoosholistmy_Ans(@Field("token") String token,
                                               @Field("type_device") String type_device,
                                               @Field("page_number") int page_number,
                                               @Field("per_page") int per_page,
                                               @Field("device_id") String device_id,
                                               @Field("version_name") String version_name

    );

    /**
     * id_user_app is declared as a String, while ids elsewhere in this interface are ints, so the
     * caller passes it as text. type chooses what detail comes back, and paging uses page_number
     * and per_page.
     */
    @FormUrlEncoded
    @POST("bahooshodetailuser")
    Call<Ser_Detail_User> get_bahooshodetailuser(@Field("token") String token,
                                                 @Field("type_device") String type_device,
                                                 @Field("page_number") int page_number,
                                                 @Field("per_page") int per_page,
                                                 @Field("type") String type,
                                                 @Field("id_user_app") String id_user_app,
                                                 @Field("device_id") String device_id,
                                                 @Field("version_name") String version_name

    );

    /**
     * key is the only filter, with no type field, and the reply shares Ser_List_Topic with the
     * other topic-list calls.
     */
    @FormUrlEncoded
    @POST("bahoosholisttopicsforexpert")
    Call<Ser_List_Topic> get_bahoosholistexpert(@Field("token") String token,
                                                @Field("type_device") String type_device,
                                                @Field("page_number") int page_number,
                                                @Field("per_page") int per_page,
                                                @Field("key") String key,
                                                @Field("device_id") String device_id,
                                                @Field("version_name") String version_name

    );

    /**
     * Uses type instead of the key field of get_bahoosholistexpert, with the same paging pair and
     * the same Ser_List_Topic result.
     */
    @FormUrlEncoded
    @POST("bahoosholisttopicadmin")
    Call<Ser_List_Topic> get_bahoosholisttopicadmin(@Field("token") String token,
                                                    @Field("type_device") String type_device,
                                                    @Field("page_number") int page_number,
                                                    @Field("per_page") int per_page,
                                                    @Field("type") String type,
                                                    @Field("device_id") String device_id,
                                                    @Field("version_name") String version_name

    );

    /**
     * Sends push_token with the usual device fields. The reply is decoded into
     * Ser_Success_Introduce, the type also returned by successIntroduce and clickOnPush.
     */
    @FormUrlEncoded
    @POST("pushtoken")
    Call<Ser_Success_Introduce> send_pushtoken(@Field("token") String token,
                                               @Field("type_device") String type_device,
                                               @Field("push_token") String push_token,
                                               @Field("device_id") String device_id,
                                               @Field("version_name") String version_name

    );


    /**
     * Sends fname, lname and img as Strings, plus vandroid. A null value drops that field rather
     * than sending it empty. updateuser, at v1/user/update, uses first_name and last_name with a
     * different set of fields and returns UpdateUserModel.
     */
    @FormUrlEncoded
    @POST("updateuserv2")
    Call<Ser_Update_User> updateUser(@Field("token") String token,
                                     @Field("type_device") String type_device,
                                     @Field("fname") String fname,
                                     @Field("lname") String lname,
                                     @Field("img") String img,
                                     @Field("device_id") String device_id,
                                     @Field("version_name") String version_name,
                                     @Field("vandroid") int vandroid
    );

    /**
     * Sends id_course and paging with no token and no type_device, and decodes into
     * Ser_ListQuestion.
     */
    @FormUrlEncoded
    @POST("submitwalletcharge")
    Call<Ser_ListQuestion> get_listquestionusual(@Field("id_course") int id_course,
                                                 @Field("page_param") int page_param,
                                                 @Field("per_param") int per_param,
                                                 @Field("device_id") String device_id,
                                                 @Field("version_name") String version_name

    );

    /**
     * Sends only paging and the device fields, with no token, so the request holds no value tied
     * to the user.
     */
    @FormUrlEncoded
    @POST("reviewshowall")
    Call<Ser_moreReview> getListReview(@Field("page_param") int page_param,
                                       @Field("per_param") int per_param,
                                       @Field("device_id") String device_id,
                                       @Field("version_name") String version_name
    );

    /**
     * Paging comes first, then id_course, then token. type is a String, and vandroid is always
     * sent. SubmitDiscus and SubmitDiscusvote post into the same discussion by id_course and
     * id_discuss respectively.
     */
    @FormUrlEncoded
    @POST("discusscoursesingle")
    Call<Ser_Discuss> get_Discuss(@Field("page_param") int page_param,
                                  @Field("per_param") int per_param,
                                  @Field("id_course") int id_course,
                                  @Field("token") String token,
                                  @Field("type_device") String type_device,
                                  @Field("type") String type,
                                  @Field("device_id") String device_id,
                                  @Field("version_name") String version_name,
                                  @Field("vandroid") int vandroid

    );

    /**
     * GET where email fills the {email} path segment. Retrofit percent-encodes it because encoded
     * is false by default, so a slash or space cannot split the path. A null email throws before
     * any request is made. The relative URL already holds a fixed query string, and device_id and
     * version_name are appended after it. The result is declared as a List, so the body must
     * convert to a list.
     */
    @GET("user/{email}?key=YOUR_API_KEY")
    Call<List<Ser_User_Email>> GET_USER(@Path("email") String email,
                                        @Query("device_id") String device_id,
                                        @Query("version_name") String version_name
    );

    @FormUrlEncoded
    @POST("syncuser/?key=YOUR_API_KEY")
    Call<Ser_SyncUser> GET_SyncUser(@Query("first_name") String first_name,
                                    @Query("last_name") String last_name,
                                    @Query("email") String email,
                                    @Query("phone") String phone,
                                    @Query("subscription") int subscription,
                                    @Field("device_id") String device_id,
                                    @Field("version_name") String version_name
    );


    /**
     * Posts account_id as an int alongside token and the device fields, decoded into
     * Ser_Submit_Payment_Jet. createAccountSokhtJet sends identical fields to a different path.
     */
    @FormUrlEncoded
    @POST("createpaymentsokhtjet")
    Call<Ser_Submit_Payment_Jet> get_createpaymentsokhtjet(@Field("token") String token,
                                                           @Field("type_device") String type_device,
                                                           @Field("account_id") int account_id,
                                                           @Field("device_id") String device_id,
                                                           @Field("version_name") String version_name

    );

    /**
     * Same five fields as get_createpaymentsokhtjet, but decoded into Ser_Check, so callers read
     * the generic check result instead of payment data.
     */
    @FormUrlEncoded
    @POST("createAccountSokhtJet")
    Call<Ser_Check> createAccountSokhtJet(@Field("token") String token,
                                          @Field("type_device") String type_device,
                                          @Field("account_id") int account_id,
                                          @Field("device_id") String device_id,
                                          @Field("version_name") String version_name

    );

    /**
     * Authorises with an Authorization header rather than a token field. The header value is sent
     * exactly as given, so any scheme prefix must already be part of the string, and a null value
     * omits the header altogether.
     */
    @GET("user/profile")
    Call<Ser_User_Profile_Jet> get_user_profile(@Header("Authorization") String Authorization,
                                                @Query("device_id") String device_id,
                                                @Query("version_name") String version_name
    );


    /**
     * Mixes a form body, holding subscription_id and the device fields, with an Authorization
     * header. Because subscription_id is an int, it is always in the body.
     */
    @FormUrlEncoded
    @POST("user/buy_subscription")
    Call<Ser_Buy_Subscription> GET_Buy_Subscription(@Field("subscription_id") int subscription_id,
                                                   @Header("Authorization") String Authorization,
                                                   @Field("device_id") String device_id,
                                                   @Field("version_name") String version_name
    );

    /**
     * GET to the relative path home, resolved against the Retrofit instance's base URL. It is
     * distinct from Datahome's v2/home POST and uses header authorisation with no paging.
     */
    @GET("home")
    Call<Ser_AllListJetModel> GET_ALL_LIST_JET(@Header("Authorization") String Authorization,
                                               @Query("device_id") String device_id,
                                               @Query("version_name") String version_name
    );

    /**
     * Pages with a single query parameter named paged, with no per-page size, unlike the form
     * calls that send page_param and per_param.
     */
    @GET("user/subscriptions")
    Call<Ser_AllSubscriptions> GET_ALL_Subscriptions(@Query("paged") int paged,
                                                     @Header("Authorization") String Authorization,
                                                     @Query("device_id") String device_id,
                                                     @Query("version_name") String version_name
    );

    /**
     * Same paged and Authorization pattern as GET_ALL_Subscriptions, decoded into
     * Ser_AllMostSeenModelList.
     */
    @GET("most_view")
    Call<Ser_AllMostSeenModelList> GET_ALL_MostSeen(@Query("paged") int paged,
                                                    @Header("Authorization") String Authorization,
                                                    @Query("device_id") String device_id,
                                                    @Query("version_name") String version_name
    );

    /**
     * Paged podcast list. GET_ALL_VIDEOS and GET_ALL_ARTICLE decode into the same
     * Ser_AllPosModelList, so one list adapter type can take any of the three.
     */
    @GET("podcast")
    Call<Ser_AllPosModelList> GET_ALL_PODCAST(@Query("paged") int paged,
                                              @Header("Authorization") String Authorization,
                                              @Query("device_id") String device_id,
                                              @Query("version_name") String version_name
    );

    /**
     * Same query and header layout as GET_ALL_PODCAST, reached through the video path.
     */
    @GET("video")
    Call<Ser_AllPosModelList> GET_ALL_VIDEOS(@Query("paged") int paged,
                                             @Header("Authorization") String Authorization,
                                             @Query("device_id") String device_id,
                                             @Query("version_name") String version_name
    );

    /**
     * The Java parameter id fills {comment_id}. GET_SUBMIT_COMMENT uses the same path with POST,
     * so the HTTP method alone separates reading comments from posting one.
     */
    @GET("comment/{comment_id}")
    Call<Ser_AllCommentPosModel> GET_ALL_COMMENT(@Path("comment_id") int id,
                                                 @Query("paged") int paged,
                                                 @Header("Authorization") String Authorization,
                                                 @Query("device_id") String device_id,
                                                 @Query("version_name") String version_name
    );


    /**
     * POST with no form or multipart annotation, so content travels in the query string and
     * Retrofit sends an empty request body. Long comment text therefore lengthens the URL, and a
     * null content leaves the parameter out.
     */
    @POST("comment/{comment_id}")
    Call<Ser_Submit_Comment_Jet> GET_SUBMIT_COMMENT(@Path("comment_id") int id,
                                                    @Query("content") String content,
                                                    @Header("Authorization") String Authorization,
                                                    @Query("device_id") String device_id,
                                                    @Query("version_name") String version_name
    );

    /**
     * Fetches one podcast by id through {podcast_id}. GET_VIDEO_DETAIL returns the same
     * Ser_Detail_JetModel for videos.
     */
    @GET("podcast/{podcast_id}")
    Call<Ser_Detail_JetModel> GET_PODCAST_DETAIL(@Path("podcast_id") int id,
                                                 @Header("Authorization") String Authorization,
                                                 @Query("device_id") String device_id,
                                                 @Query("version_name") String version_name
    );

    /**
     * Same shape as GET_PODCAST_DETAIL, with the id bound to {video_id}.
     */
    @GET("video/{video_id}")
    Call<Ser_Detail_JetModel> GET_VIDEO_DETAIL(@Path("video_id") int id,
                                               @Header("Authorization") String Authorization,
                                               @Query("device_id") String device_id,
                                               @Query("version_name") String version_name
    );


    /**
     * Article list on the post path, sharing Ser_AllPosModelList with the podcast and video lists.
     */
    @GET("post")
    Call<Ser_AllPosModelList> GET_ALL_ARTICLE(@Query("paged") int paged,
                                              @Header("Authorization") String Authorization,
                                              @Query("device_id") String device_id,
                                              @Query("version_name") String version_name
    );

    /**
     * Article detail by {post_id}. Unlike the podcast and video detail calls, it decodes into
     * Ser_AllArticlePosModelDetail.
     */
    @GET("post/{post_id}")
    Call<Ser_AllArticlePosModelDetail> GET_ARTICLE_DETAIL(@Path("post_id") int id,
                                                           @Header("Authorization") String Authorization,
                                                           @Query("device_id") String device_id,
                                                           @Query("version_name") String version_name
    );


    /**
     * Sends only id_discuss and no vote value, unlike bahooshosubmitvote and submitvote, which
     * carry an int status with the id.
     */
    @FormUrlEncoded
    @POST("submitvotediscuss")
    Call<Ser_Submit_DiscussVote> SubmitDiscusvote(@Field("token") String token,
                                                  @Field("type_device") String type_device,
                                                  @Field("id_discuss") int id_discuss,
                                                  @Field("device_id") String device_id,
                                                  @Field("version_name") String version_name
    );

    /**
     * Posts the token with device_id and version_name, but no type_device, and decodes the reply
     * into Ser_Access_Token.
     */
    @FormUrlEncoded
    @POST("user/access_token")
    Call<Ser_Access_Token> get_access_token(@Field("token") String token,
                                            @Field("device_id") String device_id,
                                            @Field("version_name") String version_name
    );

    /**
     * The detail String selects what is read. update_detail writes to the same area and shares the
     * Ser_Change_Push_Status result type.
     */
    @FormUrlEncoded
    @POST("user/get-detail")
    Call<Ser_Change_Push_Status> get_detail(@Field("token") String token,
                                            @Field("type_device") String type_device,
                                            @Field("detail") String detail,
                                            @Field("device_id") String device_id,
                                            @Field("version_name") String version_name
    );


    /**
     * All five int flags, from add_training through bahooshsho_related_questions, go into every
     * request because primitives cannot be omitted. A caller that changes one setting must
     * therefore still supply values for the other four.
     */
    @FormUrlEncoded
    @POST("user/update-detail")
    Call<Ser_Change_Push_Status> update_detail(@Field("token") String token,
                                               @Field("type_device") String type_device,
                                               @Field("detail") String detail,
                                               @Field("add_training") int add_training,
                                               @Field("add_course") int add_course,
                                               @Field("add_file") int add_file,
                                               @Field("bahooshsho_reply_questions") int bahooshsho_reply_questions,
                                               @Field("bahooshsho_related_questions") int bahooshsho_related_questions,
                                               @Field("device_id") String device_id,
                                               @Field("version_name") String version_name

    );

    /**
     * Posts token and device fields only to kampeinpositive. get_campain returns the same
     * Ser_Campain but adds a source field.
     */
    @FormUrlEncoded
    @POST("kampeinpositive")
    Call<Ser_Campain> get_campain_positive(@Field("token") String token,
                                           @Field("type_device") String type_device,
                                           @Field("device_id") String device_id,
                                           @Field("version_name") String version_name

    );

    /**
     * Every customer field is a String. Passing null drops that field from the body, which differs
     * on the wire from sending an empty string.
     */
    @FormUrlEncoded
    @POST("shopupdateinfocustomer")
    Call<Ser_Update_Info_Customer> updateInfo(@Field("token") String token,
                                              @Field("type_device") String type_device,
                                              @Field("name_customer") String name_customer,
                                              @Field("address") String address,
                                              @Field("tel") String tel,
                                              @Field("zip_code") String zip_code,
                                              @Field("description") String description,
                                              @Field("mobile") String mobile,
                                              @Field("device_id") String device_id,
                                              @Field("version_name") String version_name


    );


    /**
     * id_value and type together name what is being paid for, and id_utm is an int that is always
     * sent. getPayment_campain sends identical fields to another path, and submit_payment omits
     * id_utm.
     */
    @FormUrlEncoded
    @POST("payment/submit/pay/v3")
    Call<Ser_Submit_Payment> getPayment(@Field("token") String token,
                                        @Field("type_device") String type_device,
                                        @Field("id_value") int id_value,
                                        @Field("type") String type,
                                        @Field("id_utm") int id_utm,
                                        @Field("device_id") String device_id,
                                        @Field("version_name") String version_name

    );

    /**
     * Parameter list identical to getPayment, posted to submitpaymentcampain, and decoded into the
     * same Ser_Submit_Payment.
     */
    @FormUrlEncoded
    @POST("submitpaymentcampain")
    Call<Ser_Submit_Payment> getPayment_campain(@Field("token") String token,
                                                @Field("type_device") String type_device,
                                                @Field("id_value") int id_value,
                                                @Field("type") String type,
                                                @Field("id_utm") int id_utm,
                                                @Field("device_id") String device_id,
                                                @Field("version_name") String version_name


    );

    /**
     * Paged order list decoded into Ser_List_Order, the singular type, while getOrdersSingle and
     * refactor decode into Ser_List_Orders.
     */
    @FormUrlEncoded
    @POST("shoplistorders")
    Call<Ser_List_Order> getListOrders(@Field("token") String token,
                                       @Field("type_device") String type_device,
                                       @Field("page_param") int page_param,
                                       @Field("per_param") int per_param,
                                       @Field("device_id") String device_id,
                                       @Field("version_name") String version_name
    );

    /**
     * Pages the categories under id_category. getListProduct decodes into the same
     * Ser_List_Category_Store but filters by id_subcategory.
     */
    @FormUrlEncoded
    @POST("shoplistcategory")
    Call<Ser_List_Category_Store> getListCategory(@Field("token") String token,
                                                  @Field("type_device") String type_device,
                                                  @Field("page_param") int page_param,
                                                  @Field("per_param") int per_param,
                                                  @Field("id_category") int id_category,
                                                  @Field("device_id") String device_id,
                                                  @Field("version_name") String version_name
    );

    /**
     * Decodes into the same Ser_List_Category_Store as getListCategory.
     */
    @FormUrlEncoded
    @POST("shoplistproduct")
    Call<Ser_List_Category_Store> getListProduct(@Field("token") String token,
                                                 @Field("type_device") String type_device,
                                                 @Field("page_param") int page_param,
                                                 @Field("per_param") int per_param,
                                                 @Field("id_subcategory") int id_subcategory,
                                                 @Field("device_id") String device_id,
                                                 @Field("version_name") String version_name
    );


    /**
     * Loads one product by id_product into Ser_Product_Single. addProductSingle takes the same
     * id_product together with a count and size.
     */
    @FormUrlEncoded
    @POST("shopsingleproduct")
    Call<Ser_Product_Single> getProductSingle(@Field("token") String token,
                                              @Field("type_device") String type_device,
                                              @Field("id_product") int id_product,
                                              @Field("device_id") String device_id,
                                              @Field("version_name") String version_name
    );

    /**
     * list_product is a single String, so the caller serialises the product list into it before
     * calling.
     */
    @FormUrlEncoded
    @POST("shopshowinfocustomer")
    Call<Ser_Info_Customer> showInfo(@Field("token") String token,
                                     @Field("type_device") String type_device,
                                     @Field("list_product") String list_product,
                                     @Field("device_id") String device_id,
                                     @Field("version_name") String version_name


    );

    /**
     * Sends no token field: number_phone, reagents, name and family identify the new user, along
     * with device_name, assist_token_new and vandroid. Ten fields go out, in this parameter order.
     */
    @FormUrlEncoded
    @POST("createuser")
    Call<Ser_Create_User> createuser(@Field("number_phone") String number_phone,
                                     @Field("reagents") String reagents,
                                     @Field("name") String name,
                                     @Field("family") String family,
                                     @Field("device_id") String device_id,
                                     @Field("device_name") String device_name,
                                     @Field("assist_token_new") String assist_token_new,
                                     @Field("type_device") String type_device,
                                     @Field("version_name") String version_name,
                                     @Field("vandroid") int vandroid


    );

    /**
     * count is an int and size is a String. The order line this creates is later removed through
     * deleteProduct by id_suborder.
     */
    @FormUrlEncoded
    @POST("shopaddsuborder")
    Call<Ser_Add_Product> addProductSingle(@Field("token") String token,
                                           @Field("type_device") String type_device,
                                           @Field("id_product") int id_product,
                                           @Field("count") int count,
                                           @Field("size") String size,
                                           @Field("device_id") String device_id,
                                           @Field("version_name") String version_name


    );

    /**
     * Paged list of the items in one order.
     */
    @FormUrlEncoded
    @POST("shopsingleorder")
    Call<Ser_List_Orders> getOrdersSingle(@Field("token") String token,
                                          @Field("type_device") String type_device,
                                          @Field("id_order") int id_order,
                                          @Field("page_param") int page_param,
                                          @Field("per_param") int per_param,
                                          @Field("device_id") String device_id,
                                          @Field("version_name") String version_name
    );

    /**
     * Sends discount_payment with the device fields. submitOff posts to another path with
     * token_payment and without device_id or version_name, and both decode into
     * Ser_Submit_Discount.
     */
    @FormUrlEncoded
    @POST("shopsubmitdiscount")
    Call<Ser_Submit_Discount> submit_discount(@Field("token") String token,
                                              @Field("type_device") String type_device,
                                              @Field("discount_payment") String discount_payment,
                                              @Field("device_id") String device_id,
                                              @Field("version_name") String version_name
    );

    /**
     * Opens chat data for one id_training with no paging, decoded into Ser_Trains_Dialog.
     */
    @FormUrlEncoded
    @POST("firstpagechatroom")
    Call<Ser_Trains_Dialog> firstpagechatroom(@Field("token") String token,
                                              @Field("type_device") String type_device,
                                              @Field("id_training") int id_training,
                                              @Field("device_id") String device_id,
                                              @Field("version_name") String version_name

    );


    /**
     * Lists chat rooms with no paging or filter, so the whole list comes back in one
     * Ser_List_ChatRoom.
     */
    @FormUrlEncoded
    @POST("listchatroom")
    Call<Ser_List_ChatRoom> listchatroom(@Field("token") String token,
                                         @Field("type_device") String type_device,
                                         @Field("device_id") String device_id,
                                         @Field("version_name") String version_name

    );


    /**
     * Sends token and paging but no type_device, unlike categorySingle, which decodes into the
     * same Ser_moretraining.
     */
    @FormUrlEncoded
    @POST("moretraining")
    Call<Ser_moretraining> moretraining(@Field("token") String token,
                                        @Field("page_param") int page_param,
                                        @Field("per_param") int per_param,
                                        @Field("device_id") String device_id,
                                        @Field("version_name") String version_name

    );

    /**
     * Paged course list with token and no type_device, decoded into Ser_morecourse.
     */
    @FormUrlEncoded
    @POST("morecourse")
    Call<Ser_morecourse> getListCourse(@Field("token") String token,
                                       @Field("page_param") int page_param,
                                       @Field("per_param") int per_param,
                                       @Field("device_id") String device_id,
                                       @Field("version_name") String version_name

    );

    /**
     * Searches within id_channel by key, paged. A null key drops the field, while an empty key is
     * still sent.
     */
    @FormUrlEncoded
    @POST("searchchannel")
    Call<Ser_Search_Chat> search_value(@Field("token") String token,
                                       @Field("type_device") String type_device,
                                       @Field("id_channel") int id_channel,
                                       @Field("page_param") int page_param,
                                       @Field("per_param") int per_param,
                                       @Field("key") String key,
                                       @Field("device_id") String device_id,
                                       @Field("version_name") String version_name

    );

    /**
     * type selects the winner list, and paging uses page_number and per_page.
     */
    @FormUrlEncoded
    @POST("bahoosholistwinners")
    Call<Ser_Winner> get_winner_list(@Field("token") String token,
                                     @Field("type_device") String type_device,
                                     @Field("type") String type,
                                     @Field("page_number") int page_number,
                                     @Field("per_page") int per_page,
                                     @Field("device_id") String device_id,
                                     @Field("version_name") String version_name

    );


    /**
     * caret_type, caret and file_type are all Strings, and null ones are left out. Paging uses
     * page_param and per_param.
     */
    @FormUrlEncoded
    @POST("caretsingle")
    Call<Ser_CaretSingle> get_caretsingle(@Field("token") String token,
                                          @Field("type_device") String type_device,
                                          @Field("caret_type") String caret_type,
                                          @Field("caret") String caret,
                                          @Field("file_type") String file_type,
                                          @Field("page_param") int page_param,
                                          @Field("per_param") int per_param,
                                          @Field("device_id") String device_id,
                                          @Field("version_name") String version_name

    );

    /**
     * code is an int, so any leading zeros the user typed are lost: "0123" has to be parsed to 123
     * and goes out as "123". verificationcode shares this behaviour.
     */
    @FormUrlEncoded
    @POST("checkcodev3")
    Call<Ser_Check_Code> checkcode(@Field("number_phone") String number_phone,
                                   @Field("code") int code,
                                   @Field("type_device") String type_device,
                                   @Field("device_name") String device_name,
                                   @Field("device_id") String device_id,
                                   @Field("version_name") String version_name,
                                   @Field("vandroid") int vandroid
    );

    /**
     * Paged course list under id_training, with a type String, at v2/training/course/list.
     */
    @FormUrlEncoded
    @POST("v2/training/course/list")
    Call<Ser_List_Course> get_listcourse(@Field("token") String token,
                                         @Field("type_device") String type_device,
                                         @Field("id_training") int id_training,
                                         @Field("page_param") int page_param,
                                         @Field("per_param") int per_param,
                                         @Field("type") String type,
                                         @Field("device_id") String device_id,
                                         @Field("version_name") String version_name

    );


    /**
     * Sends number_phone with the device fields and no token. newsendcode sends the same kind of
     * value under the field name mobile to v1/auth/send-code.
     */
    @FormUrlEncoded
    @POST("sendcode")
    Call<Ser_Send_Code> sendcode(@Field("number_phone") String number_phone,
                                 @Field("type_device") String type_device,
                                 @Field("device_id") String device_id,
                                 @Field("version_name") String version_name

    );

    /**
     * type_value and id_value together name the item. bahooshosubmitReport sends the identical
     * fields to another path, and both decode into Ser_delete.
     */
    @FormUrlEncoded
    @POST("bahooshodelete")
    Call<Ser_delete> bahooshodelet_reply_topic(@Field("token") String token,
                                               @Field("type_device") String type_device,
                                               @Field("type_value") String type_value,
                                               @Field("id_value") int id_value,
                                               @Field("device_id") String device_id,
                                               @Field("version_name") String version_name
    );

    /**
     * Same six fields as bahooshodelet_reply_topic, posted to bahooshoreportabuse, and decoded
     * into the same Ser_delete type.
     */
    @FormUrlEncoded
    @POST("bahooshoreportabuse")
    Call<Ser_delete> bahooshosubmitReport(@Field("token") String token,
                                          @Field("type_device") String type_device,
                                          @Field("type_value") String type_value,
                                          @Field("id_value") int id_value,
                                          @Field("device_id") String device_id,
                                          @Field("version_name") String version_name
    );

    /**
     * type, status and id_value describe the vote. submitvote_topic takes the identical parameter
     * list but posts to froumsubmitvotereply, and both return Ser_Submit_Vote_Topic.
     */
    @FormUrlEncoded
    @POST("bahooshosubmitvote")
    Call<Ser_Submit_Vote_Topic> bahooshosubmitvote(@Field("token") String token,
                                                   @Field("type_device") String type_device,
                                                   @Field("type") String type,
                                                   @Field("status") int status,
                                                   @Field("id_value") int id_value,
                                                   @Field("device_id") String device_id,
                                                   @Field("version_name") String version_name
    );

    /**
     * Same request shape as bahooshosubmitvote on the forum path. Switching between the two only
     * changes the URL.
     */
    @FormUrlEncoded
    @POST("froumsubmitvotereply")
    Call<Ser_Submit_Vote_Topic> submitvote_topic(@Field("token") String token,
                                                 @Field("type_device") String type_device,
                                                 @Field("type") String type,
                                                 @Field("status") int status,
                                                 @Field("id_value") int id_value,
                                                 @Field("device_id") String device_id,
                                                 @Field("version_name") String version_name
    );

    /**
     * No amount field is sent, only token and the device fields.
     */
    @FormUrlEncoded
    @POST("chargewalletfrompoint")
    Call<Ser_Change_PointtoCharge> chargewallet_from_point(@Field("token") String token,
                                                           @Field("type_device") String type_device,
                                                           @Field("device_id") String device_id,
                                                           @Field("version_name") String version_name
    );

    /**
     * id_value and type name what the wallet pays for, like getPayment but without id_utm. The
     * result is decoded into Ser_Submit_WalletUse.
     */
    @FormUrlEncoded
    @POST("payment/submit/wallet/v2")
    Call<Ser_Submit_WalletUse> Submit_WalletUse(@Field("token") String token,
                                                @Field("type_device") String type_device,
                                                @Field("id_value") int id_value,
                                                @Field("type") String type,
                                                @Field("device_id") String device_id,
                                                @Field("version_name") String version_name
    );


    /**
     * price is a String, so the caller formats the amount: 50000 has to be passed as "50000".
     */
    @FormUrlEncoded
    @POST("submitwalletcharge")
    Call<Ser_Submit_WalletCharge> WalletCharge(@Field("token") String token,
                                               @Field("type_device") String type_device,
                                               @Field("price") String price,
                                               @Field("device_id") String device_id,
                                               @Field("version_name") String version_name

    );


    /**
     * Paging comes first, then token, so call sites must follow this order. Results are decoded
     * into Ser_All_Wallet.
     */
    @FormUrlEncoded
    @POST("userwalletallv2")
    Call<Ser_All_Wallet> allWallet(@Field("page_param") int page_param,
                                   @Field("per_param") int per_param,
                                   @Field("token") String token,
                                   @Field("type_device") String type_device,
                                   @Field("device_id") String device_id,
                                   @Field("version_name") String version_name
    );


    /**
     * Registers a user with name and number_phone, plus source and an always-sent id_utm int.
     */
    @FormUrlEncoded
    @POST("kampeincreateuser")
    Call<Ser_Submit_Create_User> get_kampeincreateuser(@Field("token") String token,
                                                       @Field("type_device") String type_device,
                                                       @Field("name") String name,
                                                       @Field("number_phone") String number_phone,
                                                       @Field("device_id") String device_id,
                                                       @Field("device_name") String device_name,
                                                       @Field("source") String source,
                                                       @Field("id_utm") int id_utm,
                                                       @Field("version_name") String version_name

    );


    /**
     * Adds a source String to the fields get_campain_positive sends, and returns the same
     * Ser_Campain.
     */
    @FormUrlEncoded
    @POST("kampeinpelas")
    Call<Ser_Campain> get_campain(@Field("token") String token,
                                  @Field("type_device") String type_device,
                                  @Field("source") String source,
                                  @Field("device_id") String device_id,
                                  @Field("version_name") String version_name

    );


    /**
     * Sends only token, paging, id_training and type, with no device_id or version_name, unlike
     * most calls here.
     */
    @FormUrlEncoded
    @POST("reviewtrainsingle")
    Call<Ser_Review_SingleTrain> getlistreview_singletrain(@Field("token") int token,
                                                           @Field("page_param") int page_param,
                                                           @Field("per_param") int per_param,
                                                           @Field("id_training") int id_training,
                                                           @Field("type") String type

    );

    /**
     * type and an always-sent int status select the categories returned in Ser_Category_Sort.
     */
    @FormUrlEncoded
    @POST("froumlistcategory")
    Call<Ser_Category_Sort> get_category_sort(@Field("token") String token,
                                              @Field("type_device") String type_device,
                                              @Field("type") String type,
                                              @Field("status") int status,
                                              @Field("device_id") String device_id,
                                              @Field("version_name") String version_name

    );

    /**
     * id_sub_category, id_topic and id_reply are ints, so all three are always in the body even
     * when the caller has no value for one of them. carets is one String that the caller builds.
     */
    @FormUrlEncoded
    @POST("bahooshosubmittopicreplayv2")
    Call<Ser_Submit_Conversation> get_Conversation_bahosh(@Field("token") String token,
                                                          @Field("type_device") String type_device,
                                                          @Field("title") String title,
                                                          @Field("content") String content,
                                                          @Field("id_sub_category") int id_sub_category,
                                                          @Field("id_topic") int id_topic,
                                                          @Field("id_reply") int id_reply,
                                                          @Field("carets") String carets,
                                                          @Field("device_id") String device_id,
                                                          @Field("version_name") String version_name

    );

    /**
     * Pages the trainings under id_category and decodes them into Ser_moretraining, the same type
     * moretraining returns.
     */
    @FormUrlEncoded
    @POST("cttraining")
    Call<Ser_moretraining> categorySingle(@Field("token") String token,
                                          @Field("type_device") String type_device,
                                          @Field("page_param") int page_param,
                                          @Field("per_param") int per_param,
                                          @Field("id_category") int id_category,
                                          @Field("device_id") String device_id,
                                          @Field("version_name") String version_name

    );

    /**
     * Searches titles by key with no paging, so all matches return in one Ser_Search_Topic.
     */
    @FormUrlEncoded
    @POST("bahooshosearchtitle")
    Call<Ser_Search_Topic> get_list_topic_bahosh(@Field("token") String token,
                                                 @Field("type_device") String type_device,
                                                 @Field("key") String key,
                                                 @Field("device_id") String device_id,
                                                 @Field("version_name") String version_name

    );

    /**
     * Shares the submitvotepostchannel path with submitvote_talar. This call sends type_device and
     * names the post id_post, while the other sends id and no type_device, and each decodes into a
     * different result type.
     */
    @FormUrlEncoded
    @POST("submitvotepostchannel")
    Call<Ser_Submit_Vote_Post_Channel> submitvote(@Field("token") String token,
                                                  @Field("type_device") String type_device,
                                                  @Field("id_post") int id_post,
                                                  @Field("status") int status,
                                                  @Field("device_id") String device_id,
                                                  @Field("version_name") String version_name
    );

    /**
     * The Java parameter id_post is sent under the wire name id, not id_post, so the two calls on
     * this path put the post number in different fields.
     */
    @FormUrlEncoded
    @POST("submitvotepostchannel")
    Call<Ser_Submit_Vote> submitvote_talar(@Field("token") String token,
                                           @Field("id") int id_post,
                                           @Field("status") int status,
                                           @Field("device_id") String device_id,
                                           @Field("version_name") String version_name
    );

    /**
     * Loads one channel by id_channel with paging. get_caretsearchChannel decodes into the same
     * Ser_Single_Channel.
     */
    @FormUrlEncoded
    @POST("channelv2")
    Call<Ser_Single_Channel> get_single_channel(@Field("token") String token,
                                                @Field("type_device") String type_device,
                                                @Field("id_channel") int id_channel,
                                                @Field("page_param") int page_param,
                                                @Field("per_param") int per_param,
                                                @Field("device_id") String device_id,
                                                @Field("version_name") String version_name

    );


    /**
     * Shares the singlepost path and every field with Single_Post_Caret, but decodes into
     * Ser_Single_Post, so only the declared result type separates the two.
     */
    @FormUrlEncoded
    @POST("singlepost")
    Call<Ser_Single_Post> get_singlepost(@Field("token") String token,
                                         @Field("type_device") String type_device,
                                         @Field("page_param") int page_param,
                                         @Field("per_param") int per_param,
                                         @Field("id_post") int id_post,
                                         @Field("device_id") String device_id,
                                         @Field("version_name") String version_name

    );

    /**
     * caret comes before token in the parameter list, so call sites must follow this order.
     */
    @FormUrlEncoded
    @POST("caretsearchbahosho")
    Call<Ser_List_Topic> get_caretsearchbahosho(@Field("caret") String caret,
                                                @Field("token") String token,
                                                @Field("type_device") String type_device,
                                                @Field("page_param") int page_param,
                                                @Field("per_param") int per_param,
                                                @Field("device_id") String device_id,
                                                @Field("version_name") String version_name

    );

    /**
     * Same fields as get_caretsearchbahosho, posted to caretsearchchannel, and decoded into
     * Ser_Single_Channel.
     */
    @FormUrlEncoded
    @POST("caretsearchchannel")
    Call<Ser_Single_Channel> get_caretsearchChannel(@Field("caret") String caret,
                                                    @Field("token") String token,
                                                    @Field("type_device") String type_device,
                                                    @Field("page_param") int page_param,
                                                    @Field("per_param") int per_param,
                                                    @Field("device_id") String device_id,
                                                    @Field("version_name") String version_name

    );

    /**
     * update_date_end is a String passed with paging, and a null value drops it from the body.
     */
    @FormUrlEncoded
    @POST("listchannel")
    Call<Ser_Channel> get_list_channel(@Field("token") String token,
                                       @Field("type_device") String type_device,
                                       @Field("page_param") int page_param,
                                       @Field("per_param") int per_param,
                                       @Field("update_date_end") String update_date_end,
                                       @Field("device_id") String device_id,
                                       @Field("version_name") String version_name

    );

    /**
     * Identical parameters to get_list_channel on adminlistchannel, decoded into
     * Ser_Channel_For_Edit.
     */
    @FormUrlEncoded
    @POST("adminlistchannel")
    Call<Ser_Channel_For_Edit> get_list_channel_for_edit(@Field("token") String token,
                                                         @Field("type_device") String type_device,
                                                         @Field("page_param") int page_param,
                                                         @Field("per_param") int per_param,
                                                         @Field("update_date_end") String update_date_end,
                                                         @Field("device_id") String device_id,
                                                         @Field("version_name") String version_name

    );

    /**
     * type is an int here, while most other calls send type as a String, so 0 is always
     * transmitted.
     */
    @FormUrlEncoded
    @POST("adminsinglechannel")
    Call<Ser_Admin_Single_Channel> get_list_amin_post(@Field("token") String token,
                                                      @Field("type_device") String type_device,
                                                      @Field("id_channel") int id_channel,
                                                      @Field("page_param") int page_param,
                                                      @Field("per_param") int per_param,
                                                      @Field("type") int type,
                                                      @Field("device_id") String device_id,
                                                      @Field("version_name") String version_name

    );

    /**
     * Comments for id_post, decoded into Ser_Single_Post, the type get_singlepost also uses.
     */
    @FormUrlEncoded
    @POST("adminlistcomment")
    Call<Ser_Single_Post> get_adminlistcomment(@Field("token") String token,
                                               @Field("type_device") String type_device,
                                               @Field("page_param") int page_param,
                                               @Field("per_param") int per_param,
                                               @Field("id_post") int id_post,
                                               @Field("device_id") String device_id,
                                               @Field("version_name") String version_name

    );

    /**
     * train_id, course_id and chat_room_id are ints and always present, so a caller without one of
     * them must still pass some value.
     */
    @FormUrlEncoded
    @POST("submitChatTitle")
    Call<Ser_Start_Chat> startchat(@Field("token") String token,
                                   @Field("type_device") String type_device,
                                   @Field("title") String title,
                                   @Field("train_id") int train_id,
                                   @Field("course_id") int course_id,
                                   @Field("chat_room_id") int chat_room_id,
                                   @Field("device_id") String device_id,
                                   @Field("version_name") String version_name

    );


    /**
     * Paged list of chat titles. startchat creates the entries this call lists.
     */
    @FormUrlEncoded
    @POST("getChatTitles")
    Call<Ser_Get_Chat_Titles> getTitles(@Field("token") String token,
                                        @Field("type_device") String type_device,
                                        @Field("page_param") int page_param,
                                        @Field("per_param") int per_param,
                                        @Field("device_id") String device_id,
                                        @Field("version_name") String version_name

    );


    /**
     * Posts link, type and a long size with no device fields. The reply is decoded into
     * Ser_Upload, the type uploadFile also returns.
     */
    @FormUrlEncoded
    @POST("submitreview")
    Call<Ser_Upload> sendCommentMultiMedia(@Field("token") String token,
                                           @Field("type_device") String type_device,
                                           @Field("id_training") int id_training,
                                           @Field("content") String content,
                                           @Field("link") String link,
                                           @Field("type") String type,
                                           @Field("size") long size
    );


    /**
     * Paged call to shopprefactor, decoded into Ser_List_Orders like getOrdersSingle.
     */
    @FormUrlEncoded
    @POST("shopprefactor")
    Call<Ser_List_Orders> refactor(@Field("token") String token,
                                   @Field("type_device") String type_device,
                                   @Field("page_param") int page_param,
                                   @Field("per_param") int per_param,
                                   @Field("device_id") String device_id,
                                   @Field("version_name") String version_name

    );


    /**
     * Removes one order line by id_suborder, the counterpart of addProductSingle.
     */
    @FormUrlEncoded
    @POST("shopremovesuborder")
    Call<Ser_Delete_Product> deleteProduct(@Field("token") String token,
                                           @Field("type_device") String type_device,
                                           @Field("id_suborder") int id_suborder,
                                           @Field("device_id") String device_id,
                                           @Field("version_name") String version_name

    );


    /**
     * Sends id_value and type without id_utm, unlike getPayment, and returns Ser_Submit_Payment.
     */
    @FormUrlEncoded
    @POST("submitpaymentv2")
    Call<Ser_Submit_Payment> submit_payment(@Field("token") String token,
                                            @Field("type_device") String type_device,
                                            @Field("id_value") int id_value,
                                            @Field("type") String type,
                                            @Field("device_id") String device_id,
                                            @Field("version_name") String version_name

    );


    /**
     * Sends post_id as an int, placed before type_device, and decodes the reply into Ser_Banner.
     */
    @FormUrlEncoded
    @POST("infoPostSokhtJet")
    Call<Ser_Banner> get_infoPostSokhtJet(@Field("token") String token,
                                          @Field("post_id") int post_id,
                                          @Field("type_device") String type_device,
                                          @Field("device_id") String device_id,
                                          @Field("version_name") String version_name

    );


    /**
     * Sends token_payment and discount_payment with no device_id or version_name.
     */
    @FormUrlEncoded
    @POST("submitdiscount")
    Call<Ser_Submit_Discount> submitOff(@Field("token") String token,
                                        @Field("type_device") String type_device,
                                        @Field("token_payment") String token_payment,
                                        @Field("discount_payment") String discount_payment

    );


    /**
     * version_code is an int sent alongside the version_name String. vote is also an int, so it is
     * always present.
     */
    @FormUrlEncoded
    @POST("historyfilevoteuser")
    Call<Ser_Update_User> Submit_Point_story(@Field("token") String token,
                                             @Field("type_device") String type_device,
                                             @Field("id_file") int id_file,
                                             @Field("vote") int vote,
                                             @Field("description") String description,
                                             @Field("version_code") int version_code,
                                             @Field("device_id") String device_id,
                                             @Field("version_name") String version_name
    );


    /**
     * Shares the adminsinglepost path and fields with show_post but decodes into Ser_Single_Post.
     */
    @FormUrlEncoded
    @POST("adminsinglepost")
    Call<Ser_Single_Post> getPost(@Field("token") String token,
                                  @Field("type_device") String type_device,
                                  @Field("id_post") int id_post,
                                  @Field("device_id") String device_id,
                                  @Field("version_name") String version_name

    );

    /**
     * Same request as getPost, decoded into SerSingle_Post instead. Changing the path of one does
     * not change the other.
     */
    @FormUrlEncoded
    @POST("adminsinglepost")
    Call<SerSingle_Post> show_post(@Field("token") String token,
                                   @Field("type_device") String type_device,
                                   @Field("id_post") int id_post,
                                   @Field("device_id") String device_id,
                                   @Field("version_name") String version_name

    );

    /**
     * Eighteen fields. file-path and photo-path-video use hyphenated wire names, while their Java
     * parameters use underscores. status_comment, push_status, mute and status are ints and always
     * sent, and size is a long.
     */
    @FormUrlEncoded
    @POST("adminsubmitpost")
    Call<Ser_Submit_Comment> SubmitPost(@Field("token") String token,
                                        @Field("type_device") String type_device,
                                        @Field("id_post") int id_post,
                                        @Field("id_channel") int id_channel,
                                        @Field("type") String type,
                                        @Field("status_comment") int status_comment,
                                        @Field("push_status") int push_status,
                                        @Field("mute") int mute,
                                        @Field("title") String title,
                                        @Field("description") String description,
                                        @Field("file-path") String file_path,
                                        @Field("time") String time,
                                        @Field("size") long size,
                                        @Field("photo-path-video") String photo_path_video,
                                        @Field("type_like") String type_like,
                                        @Field("status") int status,
                                        @Field("device_id") String device_id,
                                        @Field("version_name") String version_name

    );

    /**
     * Marks a file with a title and content. time_file is a String and type_device is not sent.
     */
    @FormUrlEncoded
    @POST("submitfilemarking")
    Call<Ser_Fav_File> Submit_fav(@Field("token") String token,
                                  @Field("id_file") int id_file,
                                  @Field("title") String title,
                                  @Field("content") String content,
                                  @Field("type_file") String type_file,
                                  @Field("time_file") String time_file,
                                  @Field("device_id") String device_id,
                                  @Field("version_name") String version_name

    );


    /**
     * Sends only province_id and the device fields, with no token.
     */
    @FormUrlEncoded
    @POST("listprovincescities")
    Call<Ser_Provinces_Cities> getCities(
            @Field("province_id") int province_id,
            @Field("device_id") String device_id,
            @Field("version_name") String version_name

    );

    /**
     * Sends an email with token and the device fields, and decodes into Ser_Check.
     * get_checkuseremail reads into the same type without an email.
     */
    @FormUrlEncoded
    @POST("updateuseremail")
    Call<Ser_Check> get_updateuseremail(@Field("token") String token,
                                        @Field("email") String email,
                                        @Field("device_id") String device_id,
                                        @Field("version_name") String version_name

    );

    /**
     * Sends only token, device_id and version_name.
     */
    @FormUrlEncoded
    @POST("checkuseremail")
    Call<Ser_Check> get_checkuseremail(@Field("token") String token,
                                       @Field("device_id") String device_id,
                                       @Field("version_name") String version_name

    );

    /**
     * Reads the user's documents into Ser_User_Document, with no paging.
     */
    @FormUrlEncoded
    @POST("get_user_documents")
    Call<Ser_User_Document> get_user_documents(@Field("token") String token,
                                               @Field("type_device") String type_device,
                                               @Field("device_id") String device_id,
                                               @Field("version_name") String version_name

    );


    /**
     * documents is a single String that the caller serialises before calling.
     */
    @FormUrlEncoded
    @POST("store_user_documents")
    Call<Ser_Store_User_Document> get_store_user_documents(@Field("token") String token,
                                                           @Field("type_device") String type_device,
                                                           @Field("documents") String documents,
                                                           @Field("device_id") String device_id,
                                                           @Field("version_name") String version_name

    );

    /**
     * The Java parameter type goes out as the part name types. device_id and version_name are
     * plain Strings, so Retrofit turns them into part bodies with the configured request
     * converter, while token, types and size must already be RequestBody objects.
     */
    @Multipart
    @POST("upload_user_documents")
    Call<Ser_Upload_User_Document> get_upload_user_documents(@Part("token") RequestBody token,
                                                             @Part("types") RequestBody type,
                                                             @Part("size") RequestBody size,
                                                             @Part MultipartBody.Part file,
                                                             @Part("device_id") String device_id,
                                                             @Part("version_name") String version_name

    );

    /**
     * Sends an int status and an answer String for id_comment, decoded into
     * Ser_Admin_Status_Comment.
     */
    @FormUrlEncoded
    @POST("adminstatuscomment")
    Call<Ser_Admin_Status_Comment> get_adminstatuscomment(@Field("token") String token,
                                                          @Field("type_device") String type_device,
                                                          @Field("id_comment") int id_comment,
                                                          @Field("status") int status,
                                                          @Field("answer") String answer,
                                                          @Field("device_id") String device_id,
                                                          @Field("version_name") String version_name

    );

    /**
     * Loads one comment by id_comment into Ser_Admin_Single_Comment.
     */
    @FormUrlEncoded
    @POST("adminsinglecomment")
    Call<Ser_Admin_Single_Comment> get_adminsinglecomment(@Field("token") String token,
                                                          @Field("type_device") String type_device,
                                                          @Field("id_comment") int id_comment,
                                                          @Field("device_id") String device_id,
                                                          @Field("version_name") String version_name

    );


    /**
     * Shares the caretsearch path with list_hashtag. This call adds list_type, and both decode
     * into SerSingle_Caret.
     */
    @FormUrlEncoded
    @POST("caretsearch")
    Call<SerSingle_Caret> get_list_caretsearch(@Field("token") String token,
                                               @Field("type_device") String type_device,
                                               @Field("type_value") String type_value,
                                               @Field("caret") String caret,
                                               @Field("list_type") String list_type,
                                               @Field("page_param") int page_param,
                                               @Field("per_param") int per_param,
                                               @Field("device_id") String device_id,
                                               @Field("version_name") String version_name

    );

    /**
     * Sends one caret String and decodes the reply into Ser_Check_Status.
     */
    @FormUrlEncoded
    @POST("caretuserfollow")
    Call<Ser_Check_Status> get_caretuserfollow(@Field("token") String token,
                                               @Field("type_device") String type_device,
                                               @Field("caret") String caret,
                                               @Field("device_id") String device_id,
                                               @Field("version_name") String version_name

    );


    /**
     * Paged list filtered by caret_type, decoded into Ser_CaretList.
     */
    @FormUrlEncoded
    @POST("caretuserfollowlist")
    Call<Ser_CaretList> get_caretuserfollowlist(@Field("token") String token,
                                                @Field("type_device") String type_device,
                                                @Field("caret_type") String caret_type,
                                                @Field("page_param") int page_param,
                                                @Field("per_param") int per_param,
                                                @Field("device_id") String device_id,
                                                @Field("version_name") String version_name

    );


    /**
     * id_categories is one String, so several ids have to be joined by the caller. status and
     * id_city are ints and always sent.
     */
    @FormUrlEncoded
    @POST("bahoshosubmitexpert")
    Call<Ser_Submit_Expert> get_expert(@Field("token") String token,
                                       @Field("type_device") String type_device,
                                       @Field("status") int status,
                                       @Field("id_city") int id_city,
                                       @Field("work") String work,
                                       @Field("id_categories") String id_categories,
                                       @Field("device_id") String device_id,
                                       @Field("version_name") String version_name

    );

    /**
     * Reads expert data with only token and the device fields.
     */
    @FormUrlEncoded
    @POST("bahoshoshowexpert")
    Call<Ser_Expert> get_bahoshoshowexpert(@Field("token") String token,
                                           @Field("type_device") String type_device,
                                           @Field("device_id") String device_id,
                                           @Field("version_name") String version_name

    );

    /**
     * rate is a float converted with toString, so 4.5f goes out as "4.5" and 4f as "4.0".
     */
    @FormUrlEncoded
    @POST("bahoshosubmitrateforexpert")
    Call<Ser_Submit_Conversation> get_bahoshosubmitrateforexpert(@Field("token") String token,
                                                                 @Field("type_device") String type_device,
                                                                 @Field("token_user") String token_user,
                                                                 @Field("rate") float rate,
                                                                 @Field("device_id") String device_id,
                                                                 @Field("version_name") String version_name

    );

    /**
     * POST to userprofile with vandroid, decoded into Ser_User_Profile. get_user_profile is a
     * separate GET that uses header authorisation.
     */
    @FormUrlEncoded
    @POST("userprofile")
    Call<Ser_User_Profile> getuserprofile(@Field("token") String token,
                                          @Field("type_device") String type_device,
                                          @Field("device_id") String device_id,
                                          @Field("version_name") String version_name,
                                          @Field("vandroid") int vandroid

    );

    /**
     * Lists introductions for id_training. SubmitPhone adds one with number_phone under the same
     * id.
     */
    @FormUrlEncoded
    @POST("listintroducing")
    Call<Ser_List_Introducing> list_Introducing(@Field("token") String token,
                                                @Field("type_device") String type_device,
                                                @Field("id_training") int id_training,
                                                @Field("device_id") String device_id,
                                                @Field("version_name") String version_name

    );

    /**
     * Sends number_phone and id_training, the same pair successIntroduce carries, and decodes into
     * Ser_Store_Introducing.
     */
    @FormUrlEncoded
    @POST("storeintroducing")
    Call<Ser_Store_Introducing> SubmitPhone(@Field("token") String token,
                                            @Field("type_device") String type_device,
                                            @Field("number_phone") String number_phone,
                                            @Field("id_training") int id_training,
                                            @Field("device_id") String device_id,
                                            @Field("version_name") String version_name

    );

    /**
     * Lists files for id_course filtered by a type String, with no paging.
     */
    @FormUrlEncoded
    @POST("allfileCourse")
    Call<Ser_All_File> get_allfile(@Field("token") String token,
                                   @Field("type_device") String type_device,
                                   @Field("id_course") int id_course,
                                   @Field("type") String type,
                                   @Field("device_id") String device_id,
                                   @Field("version_name") String version_name

    );


    /**
     * comment_able_id and comment_able_type together name the target. Paging is a single field
     * named page.
     */
    @FormUrlEncoded
    @POST("comment/list")
    Call<Ser_Comment_Pos> get_Comment_list_pos(@Field("token") String token,
                                               @Field("type_device") String type_device,
                                               @Field("comment_able_id") int comment_able_id,
                                               @Field("comment_able_type") String comment_able_type,
                                               @Field("page") int page,
                                               @Field("device_id") String device_id,
                                               @Field("version_name") String version_name

    );


    /**
     * Posts content for the same comment_able_id and comment_able_type pair used by
     * get_Comment_list_pos.
     */
    @FormUrlEncoded
    @POST("comment/store")
    Call<Ser_Submit_Comment_Pos> get_Comment_store_pos(@Field("token") String token,
                                                       @Field("type_device") String type_device,
                                                       @Field("comment_able_id") int comment_able_id,
                                                       @Field("comment_able_type") String comment_able_type,
                                                       @Field("content") String content,
                                                       @Field("device_id") String device_id,
                                                       @Field("version_name") String version_name

    );


    /**
     * action_able_id and action_able_type name the target. type and value are ints and always
     * sent.
     */
    @FormUrlEncoded
    @POST("action/store")
    Call<Ser_Submit_Action_Comment_Pos> get_action_store_pos(@Field("token") String token,
                                                             @Field("type_device") String type_device,
                                                             @Field("action_able_id") int action_able_id,
                                                             @Field("action_able_type") String action_able_type,
                                                             @Field("type") int type,
                                                             @Field("value") int value,
                                                             @Field("device_id") String device_id,
                                                             @Field("version_name") String version_name

    );

    /**
     * Sends token, the device fields and vandroid, and decodes into SerSingle_pos.
     */
    @FormUrlEncoded
    @POST("mosbatshofirstpagev3")
    Call<SerSingle_pos> get_positive(@Field("token") String token,
                                     @Field("type_device") String type_device,
                                     @Field("device_id") String device_id,
                                     @Field("version_name") String version_name,
                                     @Field("vandroid") int vandroid
    );

    /**
     * Takes the same four arguments as uploadVideoFile and uploadVoiceFile. Only the path and the
     * result type differ, and this one reuses Ser_Upload_profilephoto.
     */
    @Multipart
    @POST("adminuploadfilepostphoto")
    Call<Ser_Upload_profilephoto> uploadPhotoFile(@Part("token") RequestBody token,
                                                  @Part MultipartBody.Part file,
                                                  @Part("device_id") String device_id,
                                                  @Part("version_name") String version_name

    );

    /**
     * Same argument layout as uploadPhotoFile, with the result decoded into Ser_Upload_Video.
     */
    @Multipart
    @POST("adminuploadfilepostvideo")
    Call<Ser_Upload_Video> uploadVideoFile(@Part("token") RequestBody token,
                                           @Part MultipartBody.Part file,
                                           @Part("device_id") String device_id,
                                           @Part("version_name") String version_name

    );

    /**
     * Same argument layout as uploadPhotoFile, with the result decoded into Ser_Upload_Voice.
     */
    @Multipart
    @POST("adminuploadfilepostaudio")
    Call<Ser_Upload_Voice> uploadVoiceFile(@Part("token") RequestBody token,
                                           @Part MultipartBody.Part file,
                                           @Part("device_id") String device_id,
                                           @Part("version_name") String version_name

    );


    /**
     * Sends no token. type comes first, then an id and paging.
     */
    @FormUrlEncoded
    @POST("mosbatsholoadmorev2")
    Call<SerSingle_all_file_pos> getlist_files(@Field("type") String type,
                                               @Field("type_device") String type_device,
                                               @Field("id") int id,
                                               @Field("page_param") int page_param,
                                               @Field("per_param") int per_param,
                                               @Field("device_id") String device_id,
                                               @Field("version_name") String version_name

    );

    /**
     * token and type must be RequestBody objects, while device_id and version_name are Strings
     * that go through the request converter.
     */
    @Multipart
    @POST("uploadmosbatshofile")
    Call<Ser_Upload_MosbatshoFile> get_uploadmosbatshofile(@Part("token") RequestBody token,
                                                           @Part("type") RequestBody type,
                                                           @Part MultipartBody.Part file,
                                                           @Part("device_id") String device_id,
                                                           @Part("version_name") String version_name

    );


    /**
     * size and time are longs, and file_path and photo_path are Strings. The result is decoded
     * into Ser_Check.
     */
    @FormUrlEncoded
    @POST("savemosbatshofile")
    Call<Ser_Check> savemosbatshofile(@Field("token") String token,
                                      @Field("type_device") String type_device,
                                      @Field("title") String title,
                                      @Field("size") long size,
                                      @Field("time") long time,
                                      @Field("file_path") String file_path,
                                      @Field("photo_path") String photo_path,
                                      @Field("device_id") String device_id,
                                      @Field("version_name") String version_name

    );

    /**
     * Loads one file by id_file with no paging.
     */
    @FormUrlEncoded
    @POST("mosbatshosinglefile")
    Call<SerSingle_article_pos> single_article_pos(@Field("token") String token,
                                                   @Field("type_device") String type_device,
                                                   @Field("id_file") int id_file,
                                                   @Field("device_id") String device_id,
                                                   @Field("version_name") String version_name

    );

    /**
     * Loads one video by id_video with paging.
     */
    @FormUrlEncoded
    @POST("mosbatshosinglevideo")
    Call<SerSingle_video_pos> single_video_pos(@Field("token") String token,
                                               @Field("type_device") String type_device,
                                               @Field("id_video") int id_video,
                                               @Field("page_param") int page_param,
                                               @Field("per_param") int per_param,
                                               @Field("device_id") String device_id,
                                               @Field("version_name") String version_name

    );

    /**
     * caret comes first, then token, and the reply is decoded into SerSingle_caret_file.
     */
    @FormUrlEncoded
    @POST("caretsearchfile")
    Call<SerSingle_caret_file> list_hashtag_file(@Field("caret") String caret,
                                                 @Field("token") String token,
                                                 @Field("type_device") String type_device,
                                                 @Field("page_param") int page_param,
                                                 @Field("per_param") int per_param,
                                                 @Field("device_id") String device_id,
                                                 @Field("version_name") String version_name

    );


    /**
     * Puts type_value and caret before token and sends no list_type, unlike get_list_caretsearch
     * on the same path.
     */
    @FormUrlEncoded
    @POST("caretsearch")
    Call<SerSingle_Caret> list_hashtag(@Field("type_value") String type_value,
                                       @Field("caret") String caret,
                                       @Field("token") String token,
                                       @Field("type_device") String type_device,
                                       @Field("page_param") int page_param,
                                       @Field("per_param") int per_param,
                                       @Field("device_id") String device_id,
                                       @Field("version_name") String version_name

    );


    /**
     * Pages with a type String and decodes into Ser_Other_Training.
     */
    @FormUrlEncoded
    @POST("categorysv2")
    Call<Ser_Other_Training> moretraining_new(@Field("token") String token,
                                              @Field("type_device") String type_device,
                                              @Field("page_param") int page_param,
                                              @Field("per_param") int per_param,
                                              @Field("type") String type,
                                              @Field("device_id") String device_id,
                                              @Field("version_name") String version_name

    );

    /**
     * Sends token and paging without type_device.
     */
    @FormUrlEncoded
    @POST("categorys")
    Call<Ser_Categorys> category(@Field("token") String token,
                                 @Field("page_param") int page_param,
                                 @Field("per_param") int per_param,
                                 @Field("device_id") String device_id,
                                 @Field("version_name") String version_name
    );

    /**
     * Identical request to get_singlepost, decoded into SerSingle_Post_Hashtag.
     */
    @FormUrlEncoded
    @POST("singlepost")
    Call<SerSingle_Post_Hashtag> Single_Post_Caret(@Field("token") String token,
                                                   @Field("type_device") String type_device,
                                                   @Field("page_param") int page_param,
                                                   @Field("per_param") int per_param,
                                                   @Field("id_post") int id_post,
                                                   @Field("device_id") String device_id,
                                                   @Field("version_name") String version_name

    );

    /**
     * The text goes under the field name comment, not content.
     */
    @FormUrlEncoded
    @POST("submitcommentchannel")
    Call<Ser_Submit_Comment> SubmitComment(@Field("token") String token,
                                           @Field("type_device") String type_device,
                                           @Field("id_post") int id_post,
                                           @Field("comment") String comment,
                                           @Field("device_id") String device_id,
                                           @Field("version_name") String version_name


    );

    /**
     * Posts content for id_message and decodes into Ser_Submit_Discus, the type SubmitDiscus also
     * returns.
     */
    @FormUrlEncoded
    @POST("submitconveration")
    Call<Ser_Submit_Discus> SubmitPm(@Field("token") String token,
                                     @Field("type_device") String type_device,
                                     @Field("id_message") int id_message,
                                     @Field("content") String content,
                                     @Field("device_id") String device_id,
                                     @Field("version_name") String version_name


    );

    /**
     * Posts content for id_course. It is the write side of get_Discuss.
     */
    @FormUrlEncoded
    @POST("submitdiscuss")
    Call<Ser_Submit_Discus> SubmitDiscus(@Field("token") String token,
                                         @Field("type_device") String type_device,
                                         @Field("id_course") int id_course,
                                         @Field("content") String content,
                                         @Field("device_id") String device_id,
                                         @Field("version_name") String version_name

    );

    /**
     * token and type must be RequestBody objects, and the file part names itself. No device fields
     * are sent.
     */
    @Multipart
    @POST("uploadboth")
    Call<Ser_Upload> uploadFile(@Part("token") RequestBody token,
                                @Part("type") RequestBody type,
                                @Part MultipartBody.Part file
    );

    /**
     * file_studies is one String. The result is declared as List<Ser_Percent>, so the converter
     * must yield a list.
     */
    @FormUrlEncoded
    @POST("v2/product/setUserStudiesFile")
    Call<List<Ser_Percent>> setPercentFile(@Field("token") String token,
                                           @Field("file_studies") String file_studies,
                                           @Field("device_id") String device_id,
                                           @Field("version_name") String version_name

    );

    /**
     * Sends only id_training and the device fields, and returns the same Ser_Training_Single as
     * training_single.
     */
    @FormUrlEncoded
    @POST("v2/training/single")
    Call<Ser_Training_Single> train_single(@Field("token") String token,
                                           @Field("type_device") String type_device,
                                           @Field("id_training") int id_training,
                                           @Field("device_id") String device_id,
                                           @Field("version_name") String version_name
    );


    /**
     * version is an int sent alongside version_name, and no token is sent.
     */
    @FormUrlEncoded
    @POST("check_active")
    Call<Ser_Check_Active> check_active(@Field("name") String name,
                                        @Field("type_device") String type_device,
                                        @Field("version") int version,
                                        @Field("device_id") String device_id,
                                        @Field("version_name") String version_name
    );


    /**
     * Sends mobile with device_id, type_device and version_name.
     */
    @FormUrlEncoded
    @POST("v1/auth/send-code")
    Call<Ser_Send_Code> newsendcode(@Field("mobile") String mobile,
                                    @Field("device_id") String device_id,
                                    @Field("type_device") String type_device,
                                    @Field("version_name") String version_name
    );

    /**
     * code is an int, so leading zeros are lost as in checkcode. type_os and device_name travel
     * with it.
     */
    @FormUrlEncoded
    @POST("v1/auth/verification-code")
    Call<Ser_Check_Code> verificationcode(@Field("token") String token,
                                          @Field("code") int code,
                                          @Field("device_name") String device_name,
                                          @Field("type_os") String type_os,
                                          @Field("device_id") String device_id,
                                          @Field("version_name") String version_name
    );

    /**
     * Sends reagent_code, first_name and last_name with device and token fields, and decodes into
     * UpdateUserModel.
     */
    @FormUrlEncoded
    @POST("v1/user/update")
    Call<UpdateUserModel> updateuser(@Field("token") String token,
                                     @Field("reagent_code") String reagent_code,
                                     @Field("first_name") String first_name,
                                     @Field("last_name") String last_name,
                                     @Field("device_id") String device_id,
                                     @Field("device_name") String device_name,
                                     @Field("assist_token_new") String assist_token_new,
                                     @Field("type_device") String type_device,
                                     @Field("version_name") String version_name

    );


    /**
     * Sends push_notification_id and an int version, with no device_id or version_name.
     */
    @FormUrlEncoded
    @POST("v1/push-notifications/on-click")
    Call<Ser_Success_Introduce> clickOnPush(@Field("token") String token,
                                            @Field("push_notification_id") int push_notification_id,
                                            @Field("type_device") String type_device,
                                            @Field("version") int version
    );


    /**
     * Reads contact data with token and the device fields.
     */
    @FormUrlEncoded
    @POST("v1/home/contact-us")
    Call<Ser_Contact_US> getContactUs(@Field("token") String token,
                                      @Field("device_id") String device_id,
                                      @Field("version_name") String version_name
    );


    /**
     * Sends token alone, and decodes into Ser_DeviceList.
     */
    @FormUrlEncoded
    @POST("v1/user/devices/list")
    Call<Ser_DeviceList> getDeviceList(@Field("token") String token
    );

    /**
     * Sends token alone, and decodes into Ser_Reasons.
     */
    @FormUrlEncoded
    @POST("v1/user/devices/revoke/reasons-list")
    Call<Ser_Reasons> getReasons(@Field("token") String token
    );

    /**
     * reason_id and revokedDevice_id are ints and always sent. description, device_name and
     * type_os are Strings, and a null one is omitted.
     */
    @FormUrlEncoded
    @POST("v1/user/devices/revoke")
    Call<Ser_DeleteDevice> deleteDevice(@Field("token") String token,
                                        @Field("reason_id") int reason_id,
                                        @Field("revokedDevice_id") int revokedDevice_id,
                                        @Field("description") String description,
                                        @Field("device_name") String device_name,
                                        @Field("type_os") String type_os,
                                        @Field("device_id") String device_id,
                                        @Field("version_name") String version_name
    );


}
