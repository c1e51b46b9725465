/*
 * Shows another user's profile. onCreate binds the views, reads id_user_app from the intent,
 * resets two shared-preference flags and calls getInfo. getInfo switches among the loading, main,
 * retry and no-network layouts and requests the user's details; a successful response fills the
 * header (name, points, avatar, expert block) and calls initiFragments to set up a two-page pager
 * of the user's questions and answers. The tab handlers switch pages and recolour the tabs through
 * ChangeBtn, and they ask a fragment to load its list while that tab's flag is still false. Both
 * retry views call getInfo again.
 */
package fenix.team.aln.mahan.bahosh_activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.bahosh_adapter.ViewPager_Item;
import fenix.team.aln.mahan.bahosh_frg.Frg_User_Answer;
import fenix.team.aln.mahan.bahosh_frg.Frg_User_Question;
import fenix.team.aln.mahan.bahosh_ser.Ser_Detail_User;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.NonSwipeableViewPager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_User_Detail extends AppCompatActivity {

	@BindView(R.id.llMain)
	public LinearLayout llMain;

	@BindView(R.id.rlLoading)
	public RelativeLayout rlLoading;

	@BindView(R.id.tv_user_Questions)
	public TextView tv_user_Questions;

	@BindView(R.id.tv_user_answers)
	public TextView tv_user_answers;

	@BindView(R.id.iv_user_Questions)
	public ImageView iv_user_Questions;

	@BindView(R.id.iv_user_answers)
	public ImageView iv_user_answers;

	@BindView(R.id.v_user_Questions)
	public View v_user_Questions;

	@BindView(R.id.v_user_answers)
	public View v_user_answers;

	@BindView(R.id.ivUser)
	public ImageView ivUser;

	@BindView(R.id.tvName)
	public TextView tvName;

	@BindView(R.id.viewpager)
	public NonSwipeableViewPager viewpager;

	@BindView(R.id.rlNoWifi)
	public RelativeLayout rlNoWifi;

	@BindView(R.id.rlRetry)
	public RelativeLayout rlRetry;

	@BindView(R.id.rl_user_Questions)
	public RelativeLayout rl_user_Questions;

	@BindView(R.id.rl_user_answers)
	public RelativeLayout rl_user_answers;

	@BindView(R.id.rl_Expert)
	public RelativeLayout rl_Expert;

	@BindView(R.id.tv_expert)
	public TextView tv_expert;

	@BindView(R.id.tv_my_expert)
	public TextView tv_my_expert;

	@BindView(R.id.tv_my_provience)
	public TextView tv_my_provience;

	@BindView(R.id.tv_my_city)
	public TextView tv_my_city;

	@BindView(R.id.tv_rate)
	public TextView tv_rate;

	@BindView(R.id.ratingBar)
	public RatingBar ratingBar;

	@BindView(R.id.tvPoint)
	public TextView tvPoint;

	/**
	 * The activity itself, set in onCreate; the response callback casts it back to Activity to
	 * check isFinishing.
	 */
	private Context contInst;
	private ClsSharedPreference sharedPreference;
	private String id_user_app;
	public String listType = "topics";
	/**
	 * Created with the activity; initiFragments swaps them for fragments restored by the fragment
	 * manager when there are any.
	 */
	public Frg_User_Question questionFragment = new Frg_User_Question();
	public Frg_User_Answer answerFragment = new Frg_User_Answer();
	private int expert_status;

	@Override
	public void attachBaseContext(Context newBase) {
		super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
	}

	private void set_size() {
		ViewGroup.LayoutParams layoutParams = ivUser.getLayoutParams();
		// Makes the avatar a square whose side is one seventh of Global.getSizeScreen; with 1080
		// that is 1080 / 7 = 154 by integer division.
		layoutParams.height = Global.getSizeScreen(contInst) / 7;
		layoutParams.width = Global.getSizeScreen(contInst) / 7;
		ivUser.setLayoutParams(layoutParams);
	}

	/**
	 * Compares btn to rl_user_Questions by reference: that selects the Questions tab, and any
	 * other layout selects Answers. Text colour, icon and underline are swapped together so
	 * exactly one tab looks active.
	 */
	@SuppressLint("NewApi")
	public void ChangeBtn(final RelativeLayout btn) {
		if (btn == rl_user_Questions) {
			tv_user_Questions.setTextColor(getResources().getColor(R.color.colorPrimary));
			tv_user_answers.setTextColor(getResources().getColor(R.color.gray_d5d5d5));

			iv_user_Questions.setImageDrawable(getResources().getDrawable(R.drawable.ic_user_question_red));
			iv_user_answers.setImageDrawable(getResources().getDrawable(R.drawable.ic_user_answer_gray));

			v_user_Questions.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
			v_user_answers.setBackgroundColor(getResources().getColor(R.color.white));
		} else {
			tv_user_Questions.setTextColor(getResources().getColor(R.color.gray_d5d5d5));
			tv_user_answers.setTextColor(getResources().getColor(R.color.colorPrimary));

			iv_user_Questions.setImageDrawable(getResources().getDrawable(R.drawable.ic_user_question_gray));
			iv_user_answers.setImageDrawable(getResources().getDrawable(R.drawable.ic_user_answer_red));

			v_user_Questions.setBackgroundColor(getResources().getColor(R.color.white));
			v_user_answers.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
		}
	}

	private Call<Ser_Detail_User> call;

	@OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
	public void tvAll_tryconnection() {
		getInfo();
	}

	public void getInfo() {

		// Without a connection only the no-network layout is shown and no request is made.
		if (Global.NetworkConnection()) {
			rlNoWifi.setVisibility(View.GONE);
			rlRetry.setVisibility(View.GONE);
			llMain.setVisibility(View.GONE);
			// Everything but the loading layout is hidden before the request, so every retry
			// starts from the same state.
			rlLoading.setVisibility(View.VISIBLE);
			ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
			// Sends the stored token, device type and id, Android version, the fixed values 1 and
			// 10, listType and the viewed user's id; Retrofit on Android runs enqueue callbacks on
			// the main thread, so they can touch views directly.
			call = apiInterface.get_bahooshodetailuser(sharedPreference.getToken(), Global.type_device, 1, 10, listType, id_user_app, Global.getDeviceId_2(), Global.versionAndroid());
			call.enqueue(new Callback<Ser_Detail_User>() {
				@Override
				public void onResponse(Call<Ser_Detail_User> callback, Response<Ser_Detail_User> response) {
					// A response that arrives after the activity has started finishing is dropped,
					// so no views or toasts are updated.
					if (((Activity) contInst).isFinishing()) {
						return;
					}
					String msg;
					if (response != null && response.body() != null) {
						if (response.body().getSuccess() == 1) {

							llMain.setVisibility(View.VISIBLE);
							rlNoWifi.setVisibility(View.GONE);
							rlLoading.setVisibility(View.GONE);
							rlRetry.setVisibility(View.GONE);
							// A sum of zero shows a fixed no-points label; otherwise the number is
							// followed by a space and the points label, so 12 shows as 12 and then
							// the label.
							if (response.body().getSumPoints() == 0) {
								tvPoint.setText("بدون امتیاز");
							} else {
								tvPoint.setText(response.body().getSumPoints() + " امتیاز");
							}

							tvName.setText(response.body().getDetailUser().getNameUser() + " " + response.body().getDetailUser().getFamilyUser());
							// A blue_check of 1 puts a badge drawable at the start of the name;
							// any other value clears the compound drawables so no earlier badge
							// remains.
							if (response.body().getDetailUser().getBlue_check() == 1) {
								tvName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_register_account, 0, 0, 0);
							} else {
								tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
							}

							expert_status = response.body().getDetailUser().getExpert_status();
							// The expert block appears only when expert_status is exactly 1; any
							// other value hides both the title and the block.
							if (expert_status == 1) {
								tv_expert.setVisibility(View.VISIBLE);
								rl_Expert.setVisibility(View.VISIBLE);
								// Prefixing with an empty string turns each returned value into a
								// String before setText.
								tv_my_expert.setText("" + response.body().getDetailUser().getExpert_category());
								tv_my_provience.setText("" + response.body().getDetailUser().getProvience());
								tv_my_city.setText("" + response.body().getDetailUser().getCity());
								// The rating text is set before the empty check, and it is hidden
								// when it is null or empty.
								tv_rate.setText(response.body().getDetailUser().getExpert_rate_text());
								ratingBar.setRating(response.body().getDetailUser().getExpert_rate());
								if (response.body().getDetailUser().getExpert_rate_text() != null && !response.body().getDetailUser().getExpert_rate_text().equals("")) {
									tv_rate.setText("" + response.body().getDetailUser().getExpert_rate_text());
								} else {
									tv_rate.setVisibility(View.GONE);
								}

							} else {
								tv_expert.setVisibility(View.GONE);
								rl_Expert.setVisibility(View.GONE);
							}

							// The avatar URL is the server base, then app/public/, then the
							// returned image path; Glide caches it on disk, crops it to a circle
							// and shows ic_user_big until it loads.
							Glide.with(contInst).load(ApiClient.BASE_SERVER + "app/public/" + response.body().getDetailUser().getImgUser())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CircleCrop())
                                    .placeholder(R.drawable.ic_user_big).dontAnimate().into(ivUser);

							// The pager is built only after a successful detail response, so each
							// successful retry rebuilds it.
							initiFragments();

							// Returning here skips the toast and retry layout below, which serve
							// both the non-success and the empty-body cases.
							return;
						}
						// A success value other than 1 shows the server's message; a missing
						// response or body shows the errorserver string.
						msg = "" + response.body().getMsg();
					} else {
						msg = getResources().getString(R.string.errorserver);
					}
					Toast.makeText(contInst, msg, Toast.LENGTH_SHORT).show();

					rlNoWifi.setVisibility(View.GONE);
					llMain.setVisibility(View.GONE);
					rlLoading.setVisibility(View.GONE);
					rlRetry.setVisibility(View.VISIBLE);
				}

				@Override
				public void onFailure(Call<Ser_Detail_User> callback, Throwable t) {
					// A network or conversion failure leaves only the retry layout visible and
					// shows a failure toast.
					rlNoWifi.setVisibility(View.GONE);
					llMain.setVisibility(View.GONE);
					rlLoading.setVisibility(View.GONE);
					rlRetry.setVisibility(View.VISIBLE);

					Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
				}
			});

		} else {
			rlNoWifi.setVisibility(View.VISIBLE);
			llMain.setVisibility(View.GONE);
			rlLoading.setVisibility(View.GONE);
			rlRetry.setVisibility(View.GONE);
		}
	}

	public void initiFragments() {
		// After recreation the pager shows the restored fragments, so the fields point at them.
		for (Fragment restored : getSupportFragmentManager().getFragments()) {
			if (restored instanceof Frg_User_Question) {
				questionFragment = (Frg_User_Question) restored;
			} else if (restored instanceof Frg_User_Answer) {
				answerFragment = (Frg_User_Answer) restored;
			}
		}
		ViewPager_Item viewPager_item = new ViewPager_Item(getSupportFragmentManager());
		viewPager_item.addFragments(questionFragment);
		viewPager_item.addFragments(answerFragment);

		// Both fragments receive the user id before the adapter is attached.
		questionFragment.set_id_user_app(id_user_app);
		answerFragment.set_id_user_app(id_user_app);

		viewpager.setAdapter(viewPager_item);
		// Selects page 0 without animation and calls ChangeBtn so the tab highlight matches the
		// shown page.
		viewpager.setCurrentItem(0, false);
		ChangeBtn(rl_user_Questions);
	}

	@OnClick({R.id.ivBack})
	public void onClickBack() {
		finish();
		// Applies the scale animation pair to the closing transition started by finish.
		overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
	}

	@OnClick({R.id.ll_user_Questions})
	public void ll_user_Questions() {
		ChangeBtn(rl_user_Questions);
		viewpager.setCurrentItem(0);
		// The list is loaded only while the flag is false; setting it first means later taps only
		// switch pages.
		if (!sharedPreference.getStatusUserQuestion()) {
			sharedPreference.SetStatusUserQuestion(true);
			questionFragment.initList_topic();
		}
	}

	@OnClick({R.id.ll_user_answers})
	public void ll_user_answers() {
		ChangeBtn(rl_user_answers);
		viewpager.setCurrentItem(1);
		if (!sharedPreference.getStatusUserAnswer()) {
			sharedPreference.SetStatusUserAnswer(true);
			answerFragment.initList_answer();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_detail);
		// Binding must follow setContentView so the annotated ids exist in the view tree.
		ButterKnife.bind(this);
		contInst = this;
		sharedPreference = new ClsSharedPreference(this);

		// The viewed user's id is passed unchanged to the request and to both fragments.
		id_user_app = getIntent().getStringExtra("id_user_app");

		// Both flags live in shared preferences and so outlast this activity; resetting them here
		// makes the first tap on each tab in this screen load its list again.
		sharedPreference.SetStatusUserQuestion(false);
		sharedPreference.SetStatusUserAnswer(false);

		set_size();
		getInfo();

	}
}
