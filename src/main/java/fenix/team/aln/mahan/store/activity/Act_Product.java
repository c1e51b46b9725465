/*
 * Reuses the Act_Category_Store paging flow for products. It uses a two-column grid and requests
 * products for the "id_subcategory" extra. It reads the products list from the shared response
 * type and feeds listinfo to its own adapter.
 */
package fenix.team.aln.mahan.store.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.store.adapter.Adapter_product;
import fenix.team.aln.mahan.store.ser.Obj_List_Category;
import fenix.team.aln.mahan.store.ser.Ser_List_Category_Store;

import java.util.List;

import retrofit2.Call;

/**
 * Products of the sub-category in the extras "id_subcategory" and "name".
 */
public class Act_Product extends Act_Category_Store {

    /**
     * A separate field from the base class's private adapter; that one is never used here because
     * setData is overridden.
     */
    private Adapter_product adapter;

    @Override
    public void create_adapter() {
        adapter = new Adapter_product(contInst);
        mLayoutManager = new GridLayoutManager(contInst, 2);
    }

    @Override
    public Call<Ser_List_Category_Store> createCall(int page) {
        // When the extra is missing, 0 is sent as the sub-category id.
        return apiService.getListProduct(sharedPreference.getToken(), Global.type_device, page, per_param,
                getIntent().getIntExtra("id_subcategory", 0), Global.getDeviceId_2(), Global.versionAndroid());
    }

    @Override
    public List<Obj_List_Category> getItems(Ser_List_Category_Store body) {
        // Reads the products list of the response, not the categories list the base screen uses.
        return body.getList_products();
    }

    @Override
    public RecyclerView.Adapter setData() {
        adapter.setData(listinfo);
        return adapter;
    }
}
