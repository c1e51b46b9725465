/*
 * Shows the current wallet's name, tinted icon and balance, and opens the wallet, people and
 * settings screens. onCreateView binds the views, sizes the icon and wires the click listeners.
 * onResume then calls initi, which reads the current wallet from ClsSharedPreference and sums its
 * transaction prices from DbAdapter. Picking another wallet goes through Dialog_Select_Wallet with
 * request code 1, and onActivityResult redraws the screen from the returned extras. delete_wallet
 * removes the current wallet after confirmation, then either sends the user to create a new wallet
 * or switches to one that remains.
 */
package aln.team.fenix.personal_acountant.frg;

import aln.team.fenix.personal_acountant.Act_Add_Wallet;
import aln.team.fenix.personal_acountant.Act_Main_personal;
import aln.team.fenix.personal_acountant.Act_People;
import aln.team.fenix.personal_acountant.Act_Select_Name_Wallet;
import aln.team.fenix.personal_acountant.Act_Setting_Personal;
import aln.team.fenix.personal_acountant.R;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Dialog_Custom_p;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.component.Number_Formater_Aln;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.dialog.Dialog_Select_Wallet;
import aln.team.fenix.personal_acountant.ser.Obj_Transaction;
import aln.team.fenix.personal_acountant.ser.Obj_wallet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Frg_Wallet_Personal extends Fragment {

    private FragmentActivity contInst;
    private DbAdapter dbInst;
    private Number_Formater_Aln number_aln;
    private ClsSharedPreference sharedPreference;
    private Dialog_Custom_p Dialog_CustomeInst;

    private String name_wallet, type_wallet, img_wallet;
    /**
     * Id of the wallet on screen. initi takes it from preferences, onActivityResult from the
     * result extras and delete_wallet from the database. The wallet-picker click passes it as the
     * id_wallet extra.
     */
    public int walletId, currencyId, typeId;
    /**
     * Color string handed to Color.parseColor, which throws IllegalArgumentException for text it
     * cannot parse.
     */
    public String shapeColor;

    /**
     * Running sum of the wallet's transaction prices. Every recompute resets it to 0 before
     * summing, so an earlier wallet's total never carries over.
     */
    public double balance;

    public View rootView;

    public LinearLayout clickLayout;
    public RelativeLayout personsLayout, settingLayout;
    public TextView nameText, priceText, iconText;
    public ImageView backImage;

    public RelativeLayout addWalletLayout, editLayout;
    public RelativeLayout deleteLayout;


    /**
     * Empty public constructor, which the fragment framework needs to recreate the fragment.
     */
    public Frg_Wallet_Personal() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.frg_wallet_personal, container, false);

        // The host activity serves as the Context for DbAdapter, preferences, intents and dialogs.
        contInst = getActivity();
        dbInst = new DbAdapter(contInst);
        number_aln = new Number_Formater_Aln();

        // findViewById returns null for an id missing from frg_wallet_personal, and the
        // setOnClickListener calls below would then throw NullPointerException.
        clickLayout = rootView.findViewById(R.id.ll_click);
        personsLayout = rootView.findViewById(R.id.rl_persons);
        settingLayout = rootView.findViewById(R.id.rl_setting);
        nameText = rootView.findViewById(R.id.tvname);
        backImage = rootView.findViewById(R.id.ivBack);

        addWalletLayout = rootView.findViewById(R.id.rl_add_wallet);
        editLayout = rootView.findViewById(R.id.rl_edit);
        priceText = rootView.findViewById(R.id.tv_price);
        iconText = rootView.findViewById(R.id.tv_icon);
        deleteLayout = rootView.findViewById(R.id.rl_delete);

        sharedPreference = new ClsSharedPreference(contInst);

        // Runs after iconText is bound, because setsize reads its layout params.
        setsize();


        // Deletion asks for confirmation first, inside delete_wallet.
        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete_wallet();
            }
        });


        settingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(contInst, Act_Setting_Personal.class);
                startActivity(intent);

            }
        });

        personsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(contInst, Act_People.class);
                startActivity(intent);
            }
        });

        // The add and edit buttons both open Act_Add_Wallet and differ only in the type_click
        // extra, insert or edit.
        addWalletLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(contInst, Act_Add_Wallet.class);
                intent.putExtra("type_click", "insert");
                startActivity(intent);
            }
        });


        editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(contInst, Act_Add_Wallet.class);
                intent.putExtra("type_click", "edit");
                startActivity(intent);
            }
        });

        // onActivityResult checks request code 1. delete_wallet reuses the same code, so both
        // paths share one result handler.
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(contInst, Dialog_Select_Wallet.class);
                intent.putExtra("id_wallet", walletId);
                startActivityForResult(intent, 1);
            }
        });


        // Casts the host to Act_Main_personal, so a tap throws ClassCastException if any other
        // activity hosts this fragment.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                ((Act_Main_personal) getActivity()).setCurrentItem();
            }
        });



        return rootView;

    }


    /**
     * Runs initi on every resume, so returning from the settings, people or add/edit screens
     * re-reads the name, icon and balance from preferences and the database.
     */
    @Override
    public void onResume() {
        super.onResume();

        initi();

    }

    /**
     * Redraws the screen from the wallet saved in preferences. Example: prices "150" and "-200"
     * give a balance of -50.0. The negative branch formats 50.0 and puts "- " after the number,
     * before the currency label. Currency ids other than 1, 2 or 3 leave priceText unchanged.
     */
    public void initi() {

        nameText.setText(sharedPreference.getName_Wallet());
        walletId = sharedPreference.get_id_Wallet();
        iconText.setText("{" + sharedPreference.get_imgwallet() + "}");
        // Resets the background to the bg_green_fab shape before tinting it. The cast below
        // assumes that drawable is a GradientDrawable.
        iconText.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_green_fab));
        GradientDrawable gradientDrawable = (GradientDrawable) iconText.getBackground();
        // mutate gives this view its own drawable state, so setColor does not recolor other views
        // that use the same resource.
        gradientDrawable.mutate();
        gradientDrawable.setColor(Color.parseColor(sharedPreference.get_shape_color()));


        balance = 0;
        dbInst.open();
        List<Obj_Transaction> listData;
        listData = new ArrayList<Obj_Transaction>();

        listData = dbInst.SELECT_PRICE_WALLET(sharedPreference.getToken_p(), walletId);
        dbInst.close();
        for (int i = 0; i < listData.size(); i++) {
            // Each price is stored as text. Double.parseDouble throws NumberFormatException on a
            // value that is not numeric. The sum is a double and is shown in plain notation.
            balance = balance + Double.parseDouble(listData.get(i).getPrice());
        }


        // Each branch formats the absolute value and changes only the currency label.
        // BigDecimal.toPlainString avoids exponent text: 1.0E7 becomes 10000000 before
        // GetMoneyFormat receives it.
        if (sharedPreference.get_id_cuurency() == 1) {

            if (balance >= 0) {
                priceText.setText("" + number_aln.GetMoneyFormat(BigDecimal.valueOf(balance).toPlainString()) + " " + "ریال");
            } else {
                priceText.setText("" + number_aln.GetMoneyFormat(BigDecimal.valueOf(balance * -1).toPlainString()) + "- " + "ریال");
            }

        } else if (sharedPreference.get_id_cuurency() == 2) {
            if (balance >= 0) {
                priceText.setText("" + number_aln.GetMoneyFormat(BigDecimal.valueOf(balance).toPlainString()) + " " + "تومان");
            } else {
                priceText.setText("" + number_aln.GetMoneyFormat(BigDecimal.valueOf(balance * -1).toPlainString()) + "- " + "تومان");
            }
        } else if (sharedPreference.get_id_cuurency() == 3) {
            if (balance >= 0) {
                priceText.setText("" + number_aln.GetMoneyFormat(BigDecimal.valueOf(balance).toPlainString()) + " " + "هزار تومان");
            } else {
                priceText.setText("" + number_aln.GetMoneyFormat(BigDecimal.valueOf(balance * -1).toPlainString()) + "- " + "هزار تومان");
            }
        }


    }



    /**
     * Handles the wallet-picker result for request code 1. Other codes and a non-OK result leave
     * the screen as it is. On OK, every field comes from the returned extras, with 0 as the
     * default for a missing int. The balance is then re-summed for the returned walletId.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                walletId = data.getIntExtra("id_wallet", 0);
                name_wallet = data.getStringExtra("name_wallet");
                type_wallet = data.getStringExtra("type_wallet");
                img_wallet = data.getStringExtra("image_wallet");
                shapeColor = data.getStringExtra("Shape_color");
                typeId = data.getIntExtra("id_type_wallet", 0);
                currencyId = data.getIntExtra("id_currency", 0);
                nameText.setText("" + name_wallet);

                dbInst.open();
                balance = 0;
                List<Obj_Transaction> listData;
                listData = new ArrayList<Obj_Transaction>();

                listData = dbInst.SELECT_PRICE_WALLET(sharedPreference.getToken_p(), walletId);
                dbInst.close();

                for (int i = 0; i < listData.size(); i++) {
                    balance = balance + Double.parseDouble(listData.get(i).getPrice());
                }


                if (currencyId == 2) {
                    if (balance >= 0) {
                        priceText.setText("" + number_aln.GetMoneyFormat(BigDecimal.valueOf(balance).toPlainString()) + " " + "تومان");
                    } else {
                        priceText.setText("" + number_aln.GetMoneyFormat(BigDecimal.valueOf(balance * -1).toPlainString()) + "- " + "تومان");
                    }
                } else if (currencyId == 3) {
                    if (balance >= 0) {
                        priceText.setText("" + number_aln.GetMoneyFormat(BigDecimal.valueOf(balance).toPlainString()) + " " + "هزار تومان");
                    } else {
                        priceText.setText("" + number_aln.GetMoneyFormat(BigDecimal.valueOf(balance * -1).toPlainString()) + "- " + "هزار تومان");
                    }
                }

                // The icon name comes from preferences, while the color comes from the returned
                // Shape_color extra.
                iconText.setText("{" + sharedPreference.get_imgwallet() + "}");
                // Clears any compound drawables, so only the braced icon text and the tinted
                // background show.
                iconText.setCompoundDrawables(null, null, null, null);
                iconText.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_green_fab));
                GradientDrawable gradientDrawable = (GradientDrawable) iconText.getBackground();
                gradientDrawable.mutate();
                gradientDrawable.setColor(Color.parseColor(shapeColor));


            }
        }
    }



    /**
     * Shows a confirmation dialog. The first listener runs the deletion and the second only
     * dismisses the dialog. The wallet deleted is the one stored in preferences, not the walletId
     * field.
     */
    private void delete_wallet() {
       Dialog_CustomeInst = new Dialog_Custom_p(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();

                // The database stays open from here until the close after both branches, because
                // the count and the lookups below need it.
                dbInst.open();
                // Removes the wallet and then its account, people, bank and transaction rows. Each
                // delete is keyed by the preference wallet id, which is read before createWallet
                // below replaces it.
                dbInst.DELETE_wallet(sharedPreference.get_id_Wallet());
                dbInst.DELETE_BYID_Account_wallet(sharedPreference.get_id_Wallet());
                dbInst.DELETE_People_wallet(sharedPreference.get_id_Wallet());
                dbInst.DELETE_Bank_wallet(sharedPreference.get_id_Wallet());
                dbInst.DELETE_Transaction_wallet(sharedPreference.get_id_Wallet());
                Toast.makeText(contInst, "کیف پول حذف شد", Toast.LENGTH_SHORT).show();
                List<Obj_wallet> list_all_wallet;
                list_all_wallet = new ArrayList<Obj_wallet>();
                // The count of remaining wallets picks the branch. With none left the user must
                // create a wallet; otherwise another wallet is loaded.
                int totalWallet = dbInst.SELECT_List_wallet(sharedPreference.getToken_p()).size();

                if (totalWallet == 0) {
                    // Starts wallet naming with the user token, then finishes the main activity
                    // through its static instance, which also removes this fragment's host.
                    Intent intent = new Intent(contInst, Act_Select_Name_Wallet.class);
                    intent.putExtra("token", sharedPreference.getToken_p());
                    startActivity(intent);
                    Act_Main_personal.act_main_personal.finish();
                } else {

                    // Copies the loaded Obj_wallet into the fields and redraws the screen the same
                    // way onActivityResult does, before saving it as the current wallet.
                    Obj_wallet objWallet = dbInst.SELECT_wallet(sharedPreference.getToken_p());
                    walletId = objWallet.getId_wallet();
                    name_wallet = objWallet.getName_wallet();
                    type_wallet = objWallet.getType_wallet();
                    img_wallet = objWallet.getImg_wallet();
                    currencyId = objWallet.getId_currency();
                    shapeColor = objWallet.getShape_color();
                    typeId = objWallet.getId_type_wallet();

                    balance = 0;
                    List<Obj_Transaction> listData;
                    listData = new ArrayList<Obj_Transaction>();

                    listData = dbInst.SELECT_PRICE_WALLET(sharedPreference.getToken_p(), walletId);
                    for (int i = 0; i < listData.size(); i++) {
                        balance = balance + Double.parseDouble(listData.get(i).getPrice());
                    }


                    if (currencyId == 2) {
                        if (balance >= 0) {
                            priceText.setText("" + number_aln.GetMoneyFormat(BigDecimal.valueOf(balance).toPlainString()) + " " + "تومان");
                        } else {
                            priceText.setText("" + number_aln.GetMoneyFormat(BigDecimal.valueOf(balance * -1).toPlainString()) + "- " + "تومان");
                        }
                    } else if (currencyId == 3) {
                        if (balance >= 0) {
                            priceText.setText("" + number_aln.GetMoneyFormat(BigDecimal.valueOf(balance).toPlainString()) + " " + "هزار تومان");
                        } else {
                            priceText.setText("" + number_aln.GetMoneyFormat(BigDecimal.valueOf(balance * -1).toPlainString()) + "- " + "هزار تومان");
                        }
                    }


                    nameText.setText(name_wallet);
                    iconText.setText("{" + img_wallet + "}");
                    iconText.setCompoundDrawables(null, null, null, null);
                    iconText.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_green_fab));
                    GradientDrawable gradientDrawable = (GradientDrawable) iconText.getBackground();
                    gradientDrawable.mutate();
                    gradientDrawable.setColor(Color.parseColor(shapeColor));

                    // the first remaining wallet becomes the current one
                    sharedPreference.createWallet(walletId, name_wallet, typeId, type_wallet, img_wallet, shapeColor, currencyId);
                    // Then opens the wallet picker with the new id. Its result arrives in
                    // onActivityResult under request code 1.
                    Intent intent = new Intent(contInst, Dialog_Select_Wallet.class);
                    intent.putExtra("id_wallet", walletId);
                    startActivityForResult(intent, 1);
                }
                dbInst.close();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        // Title, message and button texts are set before show, so the dialog appears already
        // filled.
        Dialog_CustomeInst.setTitle("حذف کیف پول");
        Dialog_CustomeInst.setMessag("در صورت حذف این کیف پول تمامی اطلاعات و تراکنش های مربوط به آن نیز حذف میگردد.آیا همچنان با حذف این رکورد موافقید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();

    }


    /**
     * Makes the icon square, each side one sixth of Global.getSizeScreen. A value of 1080 gives
     * 180 by 180, and integer division drops the remainder, so 1000 gives 166.
     */
    public void setsize() {

        ViewGroup.LayoutParams params3 = iconText.getLayoutParams();
        params3.width = Global.getSizeScreen(contInst) / 6;
        params3.height = Global.getSizeScreen(contInst) / 6;
        iconText.setLayoutParams(params3);
    }
}
