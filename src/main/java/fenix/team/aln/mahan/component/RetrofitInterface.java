/*
 * Declares a Retrofit call that downloads a file as a streamed raw response body from any full
 * URL.
 */
package fenix.team.aln.mahan.component;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

@SuppressWarnings("ALL")
public interface RetrofitInterface
{
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);
}
