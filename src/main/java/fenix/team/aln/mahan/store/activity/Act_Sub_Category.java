/*
 * Fills the store's category screen with sub-categories shown in a two-column grid. Each page is
 * requested with the category id from the intent extra "id_category", or 0 when that extra is
 * absent, along with the token and device details.
 */
package fenix.team.aln.mahan.store.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.store.adapter.Adapter_sub_category;
import fenix.team.aln.mahan.store.ser.Ser_List_Category_Store;

import retrofit2.Call;

/**
 * Sub-categories of the category in the extras "id_category" and "name".
 */
public class Act_Sub_Category extends Act_Category_Store {

    private Adapter_sub_category adapter;

    @Override
    public void create_adapter() {
        adapter = new Adapter_sub_category(contInst);
        mLayoutManager = new GridLayoutManager(contInst, 2);
    }

    @Override
    public Call<Ser_List_Category_Store> createCall(int page) {
        return apiService.getListCategory(sharedPreference.getToken(), Global.type_device, page, per_param,
                getIntent().getIntExtra("id_category", 0), Global.getDeviceId_2(), Global.versionAndroid());
    }

    /**
     * Hands the loaded list to the adapter on every call before returning it.
     */
    @Override
    public RecyclerView.Adapter setData() {
        adapter.setData(listinfo);
        return adapter;
    }
}
