/*
 * Shows the items of one pending order, its price totals, an optional discount code and a button
 * that starts payment in the browser. onCreate binds the views, records this instance in a static
 * field, prepares the list with create_adapter, then calls initiList. initiList resets paging,
 * requests page 1 through get_list and installs an endless-scroll listener that requests further
 * pages. The page-1 reply stores orderId and priceSend, which submitDiscount and the pay button
 * later read. Each server reply is handled on the activity, and every handler returns early once
 * the activity is finishing.
 */
package fenix.team.aln.mahan.store.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.Number_Formater_Aln;
import fenix.team.aln.mahan.ser.Ser_Submit_Discount;
import fenix.team.aln.mahan.ser.Ser_Submit_Payment;
import fenix.team.aln.mahan.store.adapter.Adapter_Product_Wishlist;
import fenix.team.aln.mahan.store.ser.Obj_Order_List;
import fenix.team.aln.mahan.store.ser.Ser_List_Orders;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_WishList extends AppCompatActivity {
	@BindView(R.id.progress)
	public AVLoadingIndicatorView progress;
	@BindView(R.id.indicator)
	public AVLoadingIndicatorView indicator;
	@BindView(R.id.rlNoWifi)
	public RelativeLayout rlNoWifi;
	@BindView(R.id.rlRetry)
	public RelativeLayout rlRetry;
	@BindView(R.id.tv_totalPrice)
	public TextView tv_totalPrice;
	@BindView(R.id.tv_sendPrice)
	public TextView tv_sendPrice;
	@BindView(R.id.tv_finalPrice)
	public TextView tv_finalPrice;
	@BindView(R.id.tv_discount)
	public TextView tv_discount;
	@BindView(R.id.tv_pay)
	public TextView tv_pay;
	@BindView(R.id.tv_finalPrice_discount)
	public TextView tv_finalPrice_discount;
	@BindView(R.id.rlLoading)
	public RelativeLayout rlLoading;
	@BindView(R.id.rlMain)
	public ConstraintLayout rlMain;
	@BindView(R.id.tv_totalPrice_discount)
	public TextView tv_totalPrice_discount;
	@BindView(R.id.rv_wishlist)
	public RecyclerView rv_wishlist;
	@BindView(R.id.tvNotItem)
	public TextView tvNotItem;
	@BindView(R.id.et_offer_code)
	public EditText et_offer_code;
	@BindView(R.id.pv_loadingbt)
	public ProgressView pv_loadingbt;
	/**
	 * Sent unchanged as the product kind with every payment request.
	 */
	public String productType = "product";
	/**
	 * Shipping price as a numeric string, filled only by a successful page-1 reply; submitDiscount
	 * parses it with Integer.parseInt.
	 */
	public String priceSend;
	/**
	 * Order id taken from the page-1 reply and passed to getDataPayMent when the pay button is
	 * clicked.
	 */
	public int orderId;
	public String paymentToken;
	public Call<Ser_Submit_Payment> paymentCall;
	/**
	 * Set in onCreate so other screens can reach the live instance through getInstance; it is
	 * never cleared here.
	 */
	public static Act_WishList act_wishList;
	private Call<Ser_List_Orders> call;
	private Call<Ser_Submit_Discount> discount;
	public ClsSharedPreference sharedPreference;
	/**
	 * Page number of the next request; initiList sets it to 1 and each scroll-triggered load
	 * raises it by one.
	 */
	private int current_paging = 1;
	/**
	 * True only while the last page received was full, meaning the server may hold more rows.
	 */
	private boolean mHaveMoreDataToLoad = false;
	/**
	 * Set to true by initiList and to false once page 1 has delivered items.
	 */
	private boolean first_loading = true;
	private List<Obj_Order_List> listinfo;
	private Context contInst;
	private LinearLayoutManager mLayoutManager;
	private Number_Formater_Aln number_aln;
	private Adapter_Product_Wishlist adapter;
	/**
	 * Page size sent to the server, also compared against each reply's row count to decide whether
	 * more pages exist.
	 */
	private int per_param = 10;

	/**
	 * Returns null until an instance has run onCreate.
	 */
	public static Act_WishList getInstance() {
		return act_wishList;
	}

	@Override
	public void attachBaseContext(Context newBase) {
		// Wraps the base context with ViewPump so the view-inflation hooks of that library apply
		// to this screen.
		super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wishlist);
		ButterKnife.bind(this);
		contInst = this;
		act_wishList = this;
		sharedPreference = new ClsSharedPreference(this);
		number_aln = new Number_Formater_Aln();

		// create_adapter must run first: initiList reads listinfo and adapter and hands
		// mLayoutManager to the scroll listener.
		create_adapter();
		initiList();

	}

	/**
	 * Sends the typed code with the user token and device data; on success the original totals are
	 * struck through in red and the discounted totals are shown beside them. The discount button
	 * is hidden and a spinner shown while the call runs.
	 */
	private void submitDiscount() {

		if (Global.NetworkConnection()) {
			rlNoWifi.setVisibility(View.GONE);
			progress.setVisibility(View.VISIBLE);
			tv_discount.setVisibility(View.INVISIBLE);

			discount = ApiClient.getClient().create(ApiInterface.class)
					.submit_discount(sharedPreference.getToken(), Global.type_device, et_offer_code.getText().toString(), Global.getDeviceId_2(), Global.versionAndroid());

			discount.enqueue(new Callback<Ser_Submit_Discount>() {
				@Override
				public void onFailure(Call<Ser_Submit_Discount> call, Throwable t) {

					tv_finalPrice_discount.setVisibility(View.GONE);
					tv_totalPrice_discount.setVisibility(View.GONE);
					Toast.makeText(getContInst(Act_WishList.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
					progress.setVisibility(View.GONE);
					tv_discount.setVisibility(View.VISIBLE);
					// A network failure closes the whole screen with the scale animation, not only
					// the discount request.
					finish();
					overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

				}

				@Override
				public void onResponse(Call<Ser_Submit_Discount> call, Response<Ser_Submit_Discount> response) {

					// Callbacks can arrive after the user left; touching views of a finishing
					// activity is skipped.
					if (((Activity) getContInst(Act_WishList.this)).isFinishing()) {
						return;
					}
					if (response == null || response.body() == null) {
						tv_discount.setVisibility(View.VISIBLE);
						progress.setVisibility(View.GONE);
						tv_finalPrice_discount.setVisibility(View.GONE);
						tv_totalPrice_discount.setVisibility(View.GONE);
						Toast.makeText(getContInst(Act_WishList.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
						finish();
						overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
						return;

					}

					// A success locks the code field and the discount button, so only one code can
					// be applied per visit.
					if (response.body().get_success() == 1) {

						tv_discount.setVisibility(View.VISIBLE);
						progress.setVisibility(View.GONE);
						et_offer_code.setEnabled(false);
						tv_discount.setClickable(false);
						tv_finalPrice_discount.setVisibility(View.VISIBLE);
						tv_totalPrice_discount.setVisibility(View.VISIBLE);
						tv_totalPrice.setPaintFlags(tv_totalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
						tv_totalPrice.setTextColor(getResources().getColor(R.color.red_ff0000));
						tv_totalPrice.setText(getNumberAln(Act_WishList.this).GetMoneyFormat(response.body().getPrice_old()) + "تومان ");

						// A new price of exactly 0 shows the fixed text label instead of a
						// formatted amount.
						if (Integer.parseInt(response.body().getPrice_new()) != 0) {

							tv_totalPrice_discount.setText(getNumberAln(Act_WishList.this).GetMoneyFormat(response.body().getPrice_new()) + " تومان");

						} else
							tv_totalPrice_discount.setText("رایگان");
						// Final discounted price is shipping plus the new price, both parsed as
						// ints; for example priceSend "5000" and price_new "20000" give 25000,
						// which is then money-formatted.
						int plus = Integer.parseInt(priceSend) + Integer.parseInt(response.body().getPrice_new());

						tv_finalPrice_discount.setText(getNumberAln(Act_WishList.this).GetMoneyFormat(plus + "") + " تومان");

						tv_finalPrice.setPaintFlags(tv_finalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
						tv_finalPrice.setTextColor(getResources().getColor(R.color.red_ff0000));

					} else {
						// A rejected code shows the server message, empties the field and restores
						// the button so another code can be tried.
						Toast.makeText(getContInst(Act_WishList.this), response.body().getMsg() + "", Toast.LENGTH_SHORT).show();
						et_offer_code.setText("");
						tv_finalPrice_discount.setVisibility(View.GONE);
						tv_totalPrice_discount.setVisibility(View.GONE);
						tv_discount.setVisibility(View.VISIBLE);
						progress.setVisibility(View.GONE);
					}

				}
			});

		} else {
			tv_finalPrice_discount.setVisibility(View.GONE);
			tv_totalPrice_discount.setVisibility(View.GONE);
			rlNoWifi.setVisibility(View.VISIBLE);
			tv_discount.setVisibility(View.VISIBLE);
			progress.setVisibility(View.GONE);

		}

	}

	/**
	 * Builds an empty list, adapter and vertical layout manager; the adapter is not attached to
	 * the RecyclerView here but on the first non-empty reply.
	 */
	public void create_adapter() {

		adapter = new Adapter_Product_Wishlist(contInst);
		listinfo = new ArrayList<>();
		mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);

		rv_wishlist.setHasFixedSize(true);
		rv_wishlist.setNestedScrollingEnabled(true);
		rv_wishlist.setLayoutManager(mLayoutManager);

	}

	@OnClick(R.id.tv_pay)
	public void btn_Pay(View view) {
		getDataPayMent(orderId, productType);
	}

	@OnClick(R.id.knr_back)
	public void back(View view) {

		finish();

	}

	@OnClick(R.id.tv_discount)
	public void button_discount(View view) {
		submitDiscount();
	}

	@OnClick({R.id.rlRetry, R.id.tvTryAgain})
	public void clicktvAll_tryconnection() {
		initiList();
	}

	/**
	 * Requests a payment token for the order; on success it opens the payment page in an external
	 * app through ACTION_VIEW and closes this screen. The pay button is swapped for a loading
	 * indicator until a reply or failure arrives.
	 */
	public void getDataPayMent(int id, String kind_product) {

		if (Global.NetworkConnection()) {

			indicator.setVisibility(View.VISIBLE);
			tv_pay.setVisibility(View.INVISIBLE);

			paymentCall = ApiClient.getClient().create(ApiInterface.class)
					.submit_payment(sharedPreference.getToken(), Global.type_device, id, kind_product,
							Global.getDeviceId_2(), Global.versionAndroid());

			paymentCall.enqueue(new Callback<Ser_Submit_Payment>() {
				@Override
				public void onFailure(Call<Ser_Submit_Payment> call, Throwable t) {

					indicator.setVisibility(View.GONE);
					tv_pay.setVisibility(View.VISIBLE);
					Toast.makeText(getContInst(Act_WishList.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();

				}

				@Override
				public void onResponse(Call<Ser_Submit_Payment> call, Response<Ser_Submit_Payment> response) {

					if (((Activity) getContInst(Act_WishList.this)).isFinishing()) {
						return;
					}
					if (response != null && response.body() != null) {

						if (response.body().get_success() == 1) {

							indicator.setVisibility(View.GONE);
							tv_pay.setVisibility(View.VISIBLE);
							// The token is appended directly to the stored payment base to form
							// the page address.
							paymentToken = response.body().getToken();

							// ---------- open payment -------------
							String url = sharedPreference.getBasePayment() + paymentToken;
							if (!url.startsWith("www.") && !url.startsWith("http://") && !url.startsWith("https://"))
								url = "www." + url;
							if (!url.startsWith("http://") && !url.startsWith("https://"))
								url = "https://" + url;
							Intent browserIntent = new Intent(Intent.ACTION_VIEW);
							browserIntent.setData(Uri.parse(url));
							startActivity(browserIntent);
							// Finishing right after startActivity means returning from the browser
							// does not come back to this screen.
							finish();

						} else {
							indicator.setVisibility(View.GONE);
							tv_pay.setVisibility(View.VISIBLE);
							Toast.makeText(getContInst(Act_WishList.this), response.body().getMsg(), Toast.LENGTH_SHORT).show();
						}

					} else {
						indicator.setVisibility(View.GONE);
						tv_pay.setVisibility(View.VISIBLE);
						Toast.makeText(getContInst(Act_WishList.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
					}

				}
			});
		} else {
			Toast.makeText(this, R.string.CheckNet, Toast.LENGTH_SHORT).show();
			indicator.setVisibility(View.GONE);
			tv_pay.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Loads one page of sub-orders; page 1 hides the main layout behind a full-screen loader,
	 * later pages keep the list visible and show a small loader below it. Replies append to
	 * listinfo, and page 1 also fills the price fields.
	 */
	public void get_list(final int page, int per_page) {

		if (Global.NetworkConnection()) {
			rlNoWifi.setVisibility(View.GONE);
			rlRetry.setVisibility(View.GONE);

			if (page != 1) {
				rlMain.setVisibility(View.VISIBLE);
				pv_loadingbt.setVisibility(View.VISIBLE);
			} else {
				rlMain.setVisibility(View.GONE);
				rlLoading.setVisibility(View.VISIBLE);
			}

			call = ApiClient.getClient().create(ApiInterface.class)
					.refactor(sharedPreference.getToken(), Global.type_device, page,
							per_page,
							Global.getDeviceId_2(),
							Global.versionAndroid());

			call.enqueue(new Callback<Ser_List_Orders>() {
				@Override
				public void onFailure(Call<Ser_List_Orders> call, Throwable t) {

					// A list failure shows the throwable's message and hides the loaders. Page 1
					// falls back to the retry view.
					Toast.makeText(Act_WishList.this, t.getMessage(), Toast.LENGTH_SHORT).show();
					rlLoading.setVisibility(View.GONE);
					pv_loadingbt.setVisibility(View.GONE);
					if (page != 1) {
						rlMain.setVisibility(View.VISIBLE);
					} else {
						rlMain.setVisibility(View.GONE);
						rlRetry.setVisibility(View.VISIBLE);
					}

				}

				@Override
				public void onResponse(Call<Ser_List_Orders> call, Response<Ser_List_Orders> response) {

					final Context context = getContInst(Act_WishList.this);

					if (((Activity) context).isFinishing()) {
						return;
					}

					if (response == null || response.body() == null) {
						if (page != 1) {
							rlMain.setVisibility(View.VISIBLE);
						} else {
							Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
							rlMain.setVisibility(View.GONE);
							rlRetry.setVisibility(View.VISIBLE);
						}
					} else {
						if (response.body().getSuccess() == 1) {

							rlMain.setVisibility(View.VISIBLE);

							if (page == 1) {

								// Page 1 replaces earlier rows, so a retry does not duplicate
								// items.
								if (!getListinfo(Act_WishList.this).isEmpty())
									getListinfo(Act_WishList.this).clear();
								// Order id, shipping price and the three totals come from the
								// single-order object of page 1 only; later pages leave them
								// unchanged.
								orderId = response.body().getSingle_order().getId();
								priceSend = response.body().getSingle_order().getPrice_send();
								tv_totalPrice.setText(getNumberAln(Act_WishList.this).GetMoneyFormat(response.body().getSingle_order().getPrice()) + " تومان ");

								// Shipping is compared as the string "0"; an equal value shows the
								// fixed text label instead of an amount.
								if (!response.body().getSingle_order().getPrice_send().equals("0"))
									tv_sendPrice.setText(getNumberAln(Act_WishList.this).GetMoneyFormat(response.body().getSingle_order().getPrice_send()) + " تومان ");
								else
									tv_sendPrice.setText("رایگان");

								tv_finalPrice.setText(getNumberAln(Act_WishList.this).GetMoneyFormat(response.body().getSingle_order().getPrice_pay()) + " تومان ");

							}

							if (response.body().getList_suborder() != null && response.body().getList_suborder().size() != 0) {

								tvNotItem.setVisibility(View.GONE);
								getListinfo(Act_WishList.this).addAll(response.body().getList_suborder());
								getAdapter(Act_WishList.this).setData(getListinfo(Act_WishList.this));

								// While no further page was expected (the first load) the adapter
								// is attached; once more data is expected the attached adapter is
								// only notified.
								if (!getMHaveMoreDataToLoad(Act_WishList.this)) {
									rv_wishlist.setAdapter(getAdapter(Act_WishList.this));
								} else {
									getAdapter(Act_WishList.this).notifyDataSetChanged();
								}
								if (page == 1) {
									setFirst_loading(Act_WishList.this, false);
								}
								// A full page means more may follow: with per_page 10, a reply of
								// 10 rows keeps loading enabled and a reply of 7 stops it.
								if (response.body().getList_suborder().size() == per_page) {
									setMHaveMoreDataToLoad(Act_WishList.this, true);
								} else {
									setMHaveMoreDataToLoad(Act_WishList.this, false);
								}
							} else {
								tvNotItem.setVisibility(View.VISIBLE);
							}

						} else {
							// Error code 2 closes any open order-list and complete-info screens,
							// opens a fresh order list and closes this screen, then shows the
							// server message.
							if (response.body().getErrorCode() == 2) {
								if (Act_Orders_List.getInstance() != null) {
									Act_Orders_List.getInstance().finish();
								}

								if (Act_Complete_Info.getInstance() != null) {
									Act_Complete_Info.getInstance().finish();
								}
								Intent i = new Intent(Act_WishList.this, Act_Orders_List.class);
								startActivity(i);
								finish();
								Toast.makeText(context, response.body().getMsg(), Toast.LENGTH_SHORT).show();

							} else {
								if (page != 1) {
									rlMain.setVisibility(View.VISIBLE);
								} else {
									Toast.makeText(context, response.body().getMsg() + "", Toast.LENGTH_SHORT).show();
									rlMain.setVisibility(View.GONE);
									rlRetry.setVisibility(View.VISIBLE);
								}
							}
						}

					}

					// Both loaders are hidden after every handled reply. onFailure does not reach
					// this line and hides them itself.
					rlLoading.setVisibility(View.GONE);
					pv_loadingbt.setVisibility(View.GONE);

				}
			});

		} else {
			rlNoWifi.setVisibility(View.VISIBLE);
			rlMain.setVisibility(View.GONE);
			rlLoading.setVisibility(View.GONE);
			rlRetry.setVisibility(View.GONE);
		}
	}

	/**
	 * super.onBackPressed already finishes the activity by default; the extra finish call repeats
	 * that.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();

	}

	/**
	 * Resets the list and paging state, then starts from page 1; used both at start-up and by the
	 * retry views.
	 */
	public void initiList() {

		if (!listinfo.isEmpty()) {
			listinfo.clear();
			adapter.notifyDataSetChanged();
		}

		current_paging = 1;
		mHaveMoreDataToLoad = false;
		first_loading = true;

		// The request is only queued here; its reply arrives later on the main thread, after the
		// scroll listener below is in place.
		get_list(current_paging, per_param);
		// Earlier scroll listeners are removed first, so retries leave only one.
		rv_wishlist.clearOnScrollListeners();
		rv_wishlist.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
			@Override
			public void onLoadMore(int current_page) {

				// The counter rises on every load-more event, and the next page is only requested
				// when the previous reply was a full page.
				current_paging++;
				if (getMHaveMoreDataToLoad(Act_WishList.this)) {
					get_list(getCurrent_paging(Act_WishList.this), getPerParam(Act_WishList.this));
				}

			}
		});

	}

	//						-------------------- getter and setter -------------------

	public static int getCurrent_paging(Act_WishList activity) {
		return activity.current_paging;
	}

	public static boolean getMHaveMoreDataToLoad(Act_WishList activity) {
		return activity.mHaveMoreDataToLoad;
	}

	public static int getPerParam(Act_WishList activity) {
		return activity.per_param;
	}

	public static Adapter_Product_Wishlist getAdapter(Act_WishList activity) {
		return activity.adapter;
	}

	public static Context getContInst(Act_WishList activity) {
		return activity.contInst;
	}

	public static Number_Formater_Aln getNumberAln(Act_WishList activity) {
		return activity.number_aln;
	}

	/**
	 * Returns the raw list type, so the list handed to the adapter is used without a generic
	 * check.
	 */
	public static List getListinfo(Act_WishList activity) {
		return activity.listinfo;
	}

	/**
	 * Returns the page number before adding one, unlike the pre-increment used in onLoadMore.
	 */
	public static int getAndIncrementCurrent_paging(Act_WishList activity) {
		return activity.current_paging++;
	}

	/**
	 * Returns the value it stored so the call can be used inside an expression.
	 */
	public static boolean setMHaveMoreDataToLoad(Act_WishList activity, boolean mHaveMoreDataToLoad) {
		activity.mHaveMoreDataToLoad = mHaveMoreDataToLoad;
		return mHaveMoreDataToLoad;
	}

	public static boolean setFirst_loading(Act_WishList activity, boolean first_loading) {
		activity.first_loading = first_loading;
		return first_loading;
	}
}
