/*
 * Reuses Act_Comment_Store_Pos's screen and checks but replaces send(). The comment goes to
 * GET_SUBMIT_COMMENT through a separate Retrofit instance with a bearer access token, and the
 * outcome is reported through the parent's done().
 */
package fenix.team.aln.mahan.positive_activity;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.positive_ser.Ser_Submit_Comment_Jet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Writes a comment on Sokht-Jet content (extra "comment_id"); a sent comment makes
 * Act_Comment_List_Jet reload.
 */
public class Act_Comment_Store_Jet extends Act_Comment_Store_Pos {

    @Override
    public void send(String text) {
        ApiInterface apiService = ApiClient.createMyRetrofitInstance().create(ApiInterface.class);
        apiService.GET_SUBMIT_COMMENT(getIntent().getIntExtra("comment_id", 0), text,
                "Bearer " + sharedPreference.get_access_token(), Global.getDeviceId_2(), Global.versionAndroid())
                .enqueue(new Callback<Ser_Submit_Comment_Jet>() {
                    @Override
                    public void onResponse(Call<Ser_Submit_Comment_Jet> call, Response<Ser_Submit_Comment_Jet> response) {
                        Ser_Submit_Comment_Jet body = response.body();
                        // Success needs HTTP 200, a body and a success flag equal to TRUE;
                        // Boolean.TRUE.equals treats a null flag as failure.
                        boolean ok = response.code() == 200 && body != null && Boolean.TRUE.equals(body.getSuccess());
                        // The flag is stored before done() runs, because done() closes the screen
                        // on success.
                        if (ok) sharedPreference.Set_Comment_Jet(true);
                        done(ok, body == null ? null : body.getMessage());
                    }

                    @Override
                    public void onFailure(Call<Ser_Submit_Comment_Jet> call, Throwable t) {
                        // A network or conversion failure is reported with the generic failure
                        // text, which keeps the typed comment on screen.
                        done(false, getResources().getString(R.string.errorServerFailure));
                    }
                });
    }
}
