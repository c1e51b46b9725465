/*
 * Shows one store product loaded from the server and lets the user add a chosen quantity, and
 * optionally a size, to the basket. onCreate binds the views, syncs mCount with the quantity
 * field, allocates the slider list and detail adapter, then calls getProduct, which onResume calls
 * again. The product response fills the slider, name, stock state, prices, size spinner and detail
 * rows, and stores the server product id that addProduct later sends. Slider auto-advance runs
 * through a Handler and Runnable pair that userTouching pauses. The static act_single_product
 * always holds the most recently created instance.
 */
package fenix.team.aln.mahan.store.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.Number_Formater_Aln;
import fenix.team.aln.mahan.ser.ClsSlider;
import fenix.team.aln.mahan.slider.ImageSlideAdapter;
import fenix.team.aln.mahan.store.adapter.Adapter_Single_Product;
import fenix.team.aln.mahan.store.ser.Obj_List_Detail_Product;
import fenix.team.aln.mahan.store.ser.Ser_Add_Product;
import fenix.team.aln.mahan.store.ser.Ser_Product_Single;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Single_Product extends AppCompatActivity
{

    /**
     * Created empty in createAdapter, refilled from each successful product response and handed to
     * adapterDetailProduct.
     */
    private List<Obj_List_Detail_Product> list_detail_product;
    private Adapter_Single_Product adapterDetailProduct;
    private LinearLayoutManager mLayoutManager;
    /**
     * id_product comes from the response body and is the id sent by addProduct; id_product_intent
     * is the id read from the launching intent; size_product is the spinner position at the moment
     * of adding.
     */
    private int id_product, size_product, id_product_intent;
    private Call<Ser_Product_Single> call;
    private Call<Ser_Add_Product> addProductCall;
    /**
     * Assigned in onCreate and returned by getInstance; stays null until the first onCreate.
     */
    public static Act_Single_Product act_single_product;
    public ClsSharedPreference preferences;
    private Context contInst;
    /**
     * Current quantity, kept equal to the number in tv_count by the text watcher, the plus and
     * minus buttons and addToBasket.
     */
    public Integer mCount;
    private List<ClsSlider> listSlider;
    private Number_Formater_Aln number_aln = new Number_Formater_Aln();
    @BindView(R.id.rv_details)
    public RecyclerView rv_details;
    @BindView(R.id.ll_spinner)
    public LinearLayout ll_spinner;
    @BindView(R.id.tv_count)
    public EditText tv_count;
    @BindView(R.id.spinnerSize)
    public Spinner spinnerSize;
    @BindView(R.id.rlMain)
    public ConstraintLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.tv_count_store)
    public TextView tv_count_store;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_status)
    public TextView tv_status;
    @BindView(R.id.tv_addtoBasket)
    public TextView tv_addtoBasket;
    @BindView(R.id.tv_green_price)
    public TextView tv_green_price;
    @BindView(R.id.tv_red_price)
    public TextView tv_red_price;

    @BindView(R.id.cl_add_product)
    public ConstraintLayout cl_add_product;
    @BindView(R.id.cl_add_to_basket)
    public ConstraintLayout cl_add_to_basket;
    @BindView(R.id.progress_add)
    public AVLoadingIndicatorView progress_add;

    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;
    @BindView(R.id.indicator)
    public CircleIndicator indicator ;
    @BindView(R.id.rlLp_slider)
    public RelativeLayout rlLp_slider;
    private ArrayList<String> list_spinner;

    /**
     * handler and animateViewPager are replaced together by each call to runnable(), so old
     * callbacks must be removed before it is called again.
     */
    private Handler handler;
    private Runnable animateViewPager;
    /**
     * The auto-advance period is 5000 ms; after the user lifts a finger from the slider, the first
     * advance waits 10000 ms.
     */
    private final long ANIM_VIEWPAGER_DELAY = 5000;
    private final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
    /**
     * When true, a queued animateViewPager run does nothing and does not post itself again, which
     * stops the cycle.
     */
    public boolean userTouching = false;

    public Act_Single_Product()
    {
    }

    /**
     * Fills the size spinner with five labels whose positions 0 to 4 become the size value sent on
     * add. It runs on each successful response that has sizes, so the selection resets to the
     * first size.
     */
    private void initCustomSpinnerOff()
    {

        // Double-brace initialisation creates an anonymous ArrayList subclass whose initialiser
        // inserts the labels in index order.
        list_spinner= new ArrayList<String>()
        {
            {
                add(0,"سایز S");
                add(1,"سایز M");
                add(2,"سایز L");
                add(3,"سایز XL");
                add(4,"سایز XXL");
            }
        };
        CustomSpinnerAdapterOff customSpinnerAdapter = new CustomSpinnerAdapterOff(contInst,list_spinner);
        spinnerSize.setAdapter(customSpinnerAdapter);
        spinnerSize.setSelection(0);
    }

    /**
     * Spinner adapter over the size labels: the closed spinner shows the selected label and the
     * open list shows alternating row colours.
     */
    public class CustomSpinnerAdapterOff extends BaseAdapter
    {
        private final Context activity;
        private ArrayList<String> items;

        public CustomSpinnerAdapterOff(Context context,ArrayList<String> type_item)
        {
            this.items=type_item;
            this.activity=context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewgroup) {
            // The closed view is inflated anew on each call and ignores the recycled view.
            View customView = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.spinner_orders, viewgroup, false);
            TextView tv = (TextView) customView.findViewById(R.id.tvItemSpineer_txt_selected);
            LinearLayout ll = (LinearLayout) customView.findViewById(R.id.llItemSpineer_txt_selected);
            tv.setText(items.get(i));
            return customView;

        }
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder ;


            // Standard holder pattern: the row is inflated once, its child views are cached in the
            // tag, and recycled rows reuse them.
            if (convertView==null)
            {
                holder=new ViewHolder();
                convertView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spinner_orders, parent, false);

                holder.text = (TextView)convertView.findViewById(R.id.tvItemSpineer_txt);
                holder.container = (RelativeLayout) convertView.findViewById(R.id.rlItemSpineer);
                convertView.setTag(holder);
            }
            else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Both branches set a colour because rows are recycled and would keep a stale
            // background. For example, position 0 is gray and position 1 is white.
            if (position%2==1)
            {
                holder.container.setBackgroundColor(getResources().getColor(R.color.white));
            }
            else {
                holder.container.setBackgroundColor(getResources().getColor(R.color.gray_eeeeee));
            }

            for(int chek = 0; chek<=items.size(); chek++)
            {
                holder.text.setText(items.get(position));;
            }
            return convertView;
        }

        public class ViewHolder{
            public TextView text;
            public RelativeLayout container;

        }
    }

    /**
     * Binds any ButterKnife fields on a RecyclerView row; a binding exception is printed and
     * swallowed, so the holder is still created.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder
    {
        public ItemViewHolder(View view)
        {
            super(view);
            try {
                ButterKnife.bind(this, view);
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    public static Act_Single_Product getInstance()
    {
        return act_single_product;
    }

    @Override
    public void attachBaseContext(Context newBase)
    {
        // Wrapping the base context routes this activity's view inflation through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_single);

        ButterKnife.bind(this);
        contInst = this;
        act_single_product = this;

        preferences = new ClsSharedPreference(this);
        // Takes the starting quantity from the text the layout puts in tv_count; parseInt throws
        // if that text is not an integer.
        mCount = Integer.parseInt(tv_count.getText().toString());
        tv_count_store.setVisibility(View.GONE);


        // All three callbacks parse the field, so mCount ends on the value seen by
        // afterTextChanged. Empty text yields 0, and any non-integer text would make parseInt
        // throw.
        tv_count.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
                if (s.toString() != null && !s.toString().equals(""))
                {
                    mCount = Integer.parseInt(s.toString());
                }
                else {
                    mCount=0;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                if (s.toString() != null && !s.toString().equals(""))
                {
                    mCount = Integer.parseInt(s.toString());
                }
                else {
                    mCount=0;
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                if (s.toString() != null && !s.toString().equals(""))
                {
                    mCount = Integer.parseInt(s.toString());
                }
                else
                {
                    mCount=0;
                }
            }
        });

        // The slider list, the detail list and the adapter must exist before getProduct, because
        // its callback clears and fills them.
        setDataSlider();
        createAdapter();
        getProduct();
    }

    /**
     * When a network connection is reported, shows only the loading panel and requests the product
     * asynchronously; otherwise shows only the no-connection panel.
     */
    private void getProduct()
    {
        if (Global.NetworkConnection())
        {
            rlMain.setVisibility(View.GONE);
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);

            // The product id travels under the extra key "id_category"; without the extra, 0 is
            // requested.
            id_product_intent = getIntent().getIntExtra("id_category",0);

            call = ApiClient.getClient().create(ApiInterface.class).getProductSingle(preferences.getToken(),Global.type_device,id_product_intent,Global.getDeviceId_2(),Global.versionAndroid());
            call.enqueue(new Callback<Ser_Product_Single>()
            {
                @Override
                public void onResponse(Call<Ser_Product_Single> call, Response<Ser_Product_Single> response)
                {
                    // Skips all view updates once the activity is finishing, so a late response
                    // does not touch a closing screen.
                    if (!isFinishing())
                    {

                        if (response != null && response.body() != null)
                        {
                            if (response.body().getSuccess() == 1)
                            {
                                // Both lists are cleared first because getProduct runs from
                                // onCreate and again from every onResume, and each success would
                                // otherwise add its rows and slides a second time.
                                if (!list_detail_product.isEmpty())
                                {
                                    list_detail_product.clear();
                                }

                                if (!listSlider.isEmpty()) { listSlider.clear(); }


                                rlMain.setVisibility(View.VISIBLE);
                                listSlider.addAll(response.body().getSliders());
                                tv_count_store.setVisibility(View.VISIBLE);
                                // Concatenating with "" turns the count into a string, so setText
                                // treats it as text rather than a resource id.
                                tv_count_store.setText(response.body().getCount_suborder()+"");

                                // An empty slider list hides the slider area; otherwise the slider
                                // is built and auto-advance starts.
                                if (listSlider.size() == 0)
                                {
                                    rlLp_slider.setVisibility(View.GONE);
                                }
                                else
                                {
                                    rlLp_slider.setVisibility(View.VISIBLE);
                                    initSlider(listSlider);
                                }

                                tvName.setText(response.body().getSingle_product().getTitle() );
                                // Stored for addProduct, which sends this server id rather than
                                // the intent id.
                                id_product = response.body().getSingle_product().getId();

                                // A status_size of 1 shows and refills the size spinner; any other
                                // value hides it.
                                if (response.body().getSingle_product().getStatus_size() == 1)
                                {
                                    ll_spinner.setVisibility(View.VISIBLE);
                                    initCustomSpinnerOff();
                                }
                                else
                                {
                                    ll_spinner.setVisibility(View.GONE);
                                }

                                // An available_status of 0 marks the product out of stock and
                                // hides the quantity and add controls; any other value shows them.
                                if (response.body().getSingle_product().getAvailable_status() == 0)
                                {
                                    tv_status.setText("ناموجود");
                                    tv_status.setTextColor(getResources().getColor(R.color.red_FFF00612));
                                    cl_add_product.setVisibility(View.GONE);
                                }
                                else
                                {
                                    tv_status.setText("موجود");
                                    tv_status.setTextColor(getResources().getColor(R.color.green_27ae60));
                                    cl_add_product.setVisibility(View.VISIBLE);
                                }

                                // The discount price is a string parsed as an int. For price
                                // "120000" and discount "100000", the green text shows the
                                // formatted 100000 and the red text shows 120000 struck through. A
                                // discount of "0" hides the red text and puts the regular price in
                                // green.
                                if (Integer.parseInt(response.body().getSingle_product().getPrice_discount())>0)
                                {
                                    tv_green_price.setText(number_aln.GetMoneyFormat(response.body().getSingle_product().getPrice_discount()) + " تومان");
                                    tv_red_price.setText(number_aln.GetMoneyFormat(response.body().getSingle_product().getPrice()) + " تومان");
                                    tv_red_price.setVisibility(View.VISIBLE);
                                    // OR-ing the flag keeps the view's existing paint flags and
                                    // adds the strikethrough.
                                    tv_red_price.setPaintFlags(tv_red_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                }
                                else
                                {
                                    tv_red_price.setVisibility(View.GONE);
                                    tv_green_price.setText(number_aln.GetMoneyFormat(response.body().getSingle_product().getPrice()) + " تومان");
                                }

                                // Detail rows are added only when the list is present; the adapter
                                // is attached here, after its data is set.
                                if (response.body().getSingle_product().getDetail_products() != null)
                                {
                                    list_detail_product.addAll(response.body().getSingle_product().getDetail_products());
                                    adapterDetailProduct.setData(list_detail_product);
                                    rv_details.setAdapter(adapterDetailProduct);
                                }
                            }
                        }
                        // Runs whatever the body held. With no body or a success other than 1, the
                        // loading panel goes away while the main content stays hidden.
                        rlLoading.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<Ser_Product_Single> call, Throwable t)
                {
                    // A transport failure hides the loading panel and shows the throwable's
                    // message as a long toast.
                    rlLoading.setVisibility(View.GONE);
                    Toast.makeText(Act_Single_Product.this, t.getMessage(),Toast.LENGTH_LONG).show();
                }
            });
        }
        else
        {
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the detail adapter with no data and a vertical layout manager; the adapter is set on
     * the list only once a response brings rows.
     */
    private void createAdapter()
    {
        adapterDetailProduct = new Adapter_Single_Product(contInst);
        list_detail_product = new ArrayList<>();

        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rv_details.setHasFixedSize(true);
        rv_details.setNestedScrollingEnabled(true);
        rv_details.setLayoutManager(mLayoutManager);
    }

    @OnClick(R.id.cl_basket)
    public void Basket()
    {
        Intent intent = new Intent(this,Act_Orders_List.class);
        startActivity(intent);
    }

    @OnClick(R.id.ivBack)
    public void back(View v)
    {
        finish();
    }

    /**
     * Reloads the product each time the screen returns to the foreground, which also refreshes the
     * basket count shown in tv_count_store.
     */
    @Override
    public void onResume()
    {
        super.onResume();

        getProduct();
    }

    @Override
    protected void onDestroy()
    {
        // Setting userTouching makes any auto-advance step still queued on an earlier handler skip
        // and not reschedule itself.
        userTouching = true;
        if (handler != null)
        {
            handler.removeCallbacks(animateViewPager);
        }
        super.onDestroy();
    }

    /**
     * The quantity cannot go below 0. At 0 a toast appears and the same value is written back.
     * setText fires the text watcher, which parses the new text into mCount again.
     */
    @OnClick(R.id.iv_minus)
    public void minus()
    {

        if (mCount <= 0)
        {
            Toast.makeText(contInst, "درخواست کمتر از حد مجاز است",Toast.LENGTH_SHORT).show();
        }
        else
        {
            mCount = mCount-1;
        }
        tv_count.setText(mCount+"");
    }

    /**
     * The quantity is capped at 999. For example, 998 becomes 999, and a further tap leaves 999
     * and shows a toast.
     */
    @OnClick(R.id.iv_add)
    public void add()
    {
        if (mCount >= 999)
        {
            Toast.makeText(contInst, "درخواست بیشتر از حد مجاز است",Toast.LENGTH_SHORT).show();
        }
        else
        {
            mCount = mCount+1;
        }
        tv_count.setText(mCount+"");
    }

    /**
     * Rereads the quantity from the field so typed values count, and takes the spinner position as
     * the size index. An empty field only shows a toast.
     */
    @OnClick(R.id.tv_addtoBasket)
    public void addToBasket()
    {
        if (tv_count.getText().toString() != null && !tv_count.getText().toString().equals(""))
        {
            mCount = Integer.parseInt(tv_count.getText().toString());
            size_product = spinnerSize.getSelectedItemPosition();
            addProduct();
        }
        else
        {
            Toast.makeText(contInst, "لطفا تعداد محصول مورد نظر خود را تعیین کنید",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A quantity of 0 is rejected with a toast. Otherwise the label is swapped for a progress
     * indicator and the container is disabled until the callback restores them. The size index is
     * sent as a string, so XL at position 3 goes as "3".
     */
    private void addProduct()
    {
        if (mCount == 0)
        {
            Toast.makeText(contInst, "لطفا تعداد محصول مورد نظر خود را تعیین کنید",Toast.LENGTH_SHORT).show();
        }
        else
        {
            tv_addtoBasket.setVisibility(View.INVISIBLE);
            progress_add.setVisibility(View.VISIBLE);

            cl_add_to_basket.setEnabled(false);

            addProductCall= ApiClient.getClient().create(ApiInterface.class).addProductSingle(preferences.getToken(),Global.type_device,id_product,mCount,String.valueOf(size_product), Global.getDeviceId_2(),Global.versionAndroid());
            addProductCall.enqueue(new Callback<Ser_Add_Product>()
            {
                @Override
                public void onResponse(Call<Ser_Add_Product> call, Response<Ser_Add_Product> response)
                {
                    // Success shows a toast and opens the orders list. Every outcome, including
                    // onFailure below, puts the button back to its normal state.
                    if (response.body() != null && response.body().getSuccess() == 1)
                    {

                        Toast.makeText(Act_Single_Product.this, "محصول با موفقیت به سبد خرید اضافه شد",Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent(Act_Single_Product.this , Act_Orders_List .class);
                        startActivity(intent);

                        tv_addtoBasket.setVisibility(View.VISIBLE);
                        progress_add.setVisibility(View.INVISIBLE);
                        cl_add_to_basket.setEnabled(true);
                    }
                    else
                    {
                        tv_addtoBasket.setVisibility(View.VISIBLE);
                        progress_add.setVisibility(View.INVISIBLE);
                        cl_add_to_basket.setEnabled(true);

                        Toast.makeText(Act_Single_Product.this, R.string.errorserver,Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<Ser_Add_Product> call, Throwable t)
                {
                    tv_addtoBasket.setVisibility(View.VISIBLE);
                    progress_add.setVisibility(View.INVISIBLE);
                    cl_add_to_basket.setEnabled(true);

                    Toast.makeText(Act_Single_Product.this, R.string.errorServerFailure,Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Sets the slider height to half of Global.getSizeScreen, installs the adapter, page listener
     * and touch handling, then starts auto-advance after the normal delay.
     */
    private void initSlider(List<ClsSlider> listSlider)
    {
        ViewGroup.LayoutParams params = rlLp_slider.getLayoutParams();
        params.height = Global.getSizeScreen(contInst)/2;
        rlLp_slider.setLayoutParams(params);

        ImageSlideAdapter mAdapter = new ImageSlideAdapter(contInst , listSlider);
        mAdapter.registerDataSetObserver(indicator.getDataSetObserver());

        mViewPager.setOnPageChangeListener(new PageChangeListener ());

        mViewPager.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops parent views from taking over the gesture, so horizontal swipes stay with
                // the ViewPager.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction())
                {
                    // The first move of a drag sets userTouching and cancels the pending advance;
                    // later moves in the same drag do nothing.
                    case MotionEvent.ACTION_MOVE: {

                        // stop auto-scrolling while the user drags the slider
                        if (handler != null && !userTouching)
                        {
                            userTouching = true;
                            handler.removeCallbacks(animateViewPager);
                        }
                        break;
                    }
                    // On release, a fresh handler and runnable are created and the first advance
                    // waits the longer user-view delay. Returning false lets the ViewPager still
                    // handle the touch itself.
                    case MotionEvent.ACTION_UP: {
                        if (listSlider != null && listSlider.size() != 0)
                        {
                            userTouching = false;
                            if (handler != null)
                            {
                                handler.removeCallbacks(animateViewPager);
                            }
                            runnable(listSlider.size());
                            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                        }
                        break;
                    }
                }
                return false;
            }
        });
        mViewPager.setAdapter(new ImageSlideAdapter (contInst , listSlider));
        indicator.setViewPager(mViewPager);

        // The previous callback must be cancelled before runnable() replaces handler and
        // animateViewPager, because the old reference is lost afterwards.
        if (handler != null)
        {
            handler.removeCallbacks(animateViewPager);
        }
        runnable(listSlider.size());
        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
    }

    /**
     * Each call creates a new Handler on the calling thread and a runnable that moves to the next
     * page, or back to page 0 from the last. With size 3 the pages go 0, 1, 2, 0, one step every
     * 5000 ms.
     */
    public void runnable(final int size)
    {
        handler = new Handler();
        animateViewPager = new Runnable()
        {
            public void run()
            {
                if (!userTouching)
                {
                    if (mViewPager.getCurrentItem() == size - 1)
                    {
                        mViewPager.setCurrentItem(0);
                    }
                    else
                    {
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                    }
                    handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
                }
            }
        };
    }

    /**
     * Page listener whose callbacks take no action; auto-advance relies only on the touch listener
     * and userTouching.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener
    {

        private PageChangeListener()
        {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {

        }

        @Override
        public void onPageSelected(int position)
        {

        }

        @Override
        public void onPageScrollStateChanged(int state)
        {

        }
    }

    /**
     * Allocates the empty slider list that getProduct's callback clears and fills, so it must run
     * before getProduct.
     */
    public void setDataSlider()
    {
        listSlider = new ArrayList<>();
    }
}
