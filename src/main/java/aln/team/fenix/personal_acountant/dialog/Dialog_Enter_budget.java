/*
 * Collects a budget amount for one account group and returns it to the caller through setResult.
 * The caller passes name_account, which is shown inside the prompt, and Position, which is echoed
 * back beside the amount. A TextWatcher on the input rewrites each edit with thousands separators,
 * guarded by a flag against its own setText. The submit button returns the formatted text, while
 * back and the close icon finish without a result. After the listeners are set, the content
 * panel's width is fixed to two thirds of the value from Global.getSizeScreen.
 */
package aln.team.fenix.personal_acountant.dialog;

import aln.team.fenix.personal_acountant.R;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Global;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class Dialog_Enter_budget extends AppCompatActivity {

    private Context contInst;

    public ClsSharedPreference prefs;

    public TextView submitView;
    public EditText budgetInput ;
    public ImageView closeButton ;
    public LinearLayout contentLayout;
    public TextView accountNameView;
    public String  accountName ;
    /**
     * Defaults to 0 when the launching intent has no Position extra; it is only read back when the
     * amount is submitted.
     */
    public int position ;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity with no result set, so the caller sees
        // RESULT_CANCELED; the explicit finish and the scale animation pair then control how it
        // closes.
        super.onBackPressed();


        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_enter_buddget);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER;

        contInst = this;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        prefs      				= new ClsSharedPreference(contInst);

        submitView                  = findViewById(R.id.tv_submit);
        closeButton                 = findViewById(R.id.ivClose);
        accountNameView             = findViewById(R.id.tv_name_account);
        budgetInput                 = findViewById(R.id.edt_buddget);
        contentLayout               = findViewById(R.id.llcontent);

        accountName = getIntent().getStringExtra("name_account");
        position = getIntent().getIntExtra("Position", 0);

        accountNameView.setText(" مبلغ بودجه برای گروه حساب "+ accountName + " راوارد کنید: ");

        budgetInput.addTextChangedListener(new TextWatcher() {
            // Set just before setText so that the nested onTextChanged call that this setText
            // triggers returns at once and clears the flag, instead of formatting again and
            // recursing.
            boolean isFormatting = false;
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {

                if (isFormatting) {
                    isFormatting = false;
                    return ;
                }

                // Load the new text format it
                // and replace the text

                try {
                    // Example: typing 1234567 gives 7654321 once reversed, the loop adds a comma
                    // after the 3rd and 6th characters to give 765,432,1, and reversing back
                    // yields 1,234,567.
                    String val = sequence.toString();

                    // Clear commas
                    val = val.replace(",", "");

                    // Load the new text into a StringBuilder
                    StringBuilder textBuffer = new StringBuilder(val);

                    // insert a comma every 3 chars from the end of the string
                    textBuffer = new StringBuilder(textBuffer.reverse().toString());
                    StringBuilder buffer = new StringBuilder();

                    for(int f = 1; f<=textBuffer.length(); f++){

                        buffer.append(textBuffer.charAt(f-1));

                        // The check f != length stops a leading comma when the digit count is a
                        // multiple of three: 123456 reverses to 654321, gets a comma only after
                        // f=3, and ends as 123,456; f>0 always holds inside this loop.
                        if(f%3==0 && f!=textBuffer.length() && f>0){
                            buffer.append(",");
                        }

                    }
                    buffer = new StringBuilder(buffer.reverse().toString());

                    isFormatting = true;

                    // Set the cleaned up string back into the
                    // EditText
                    budgetInput.setText(buffer);

                    // Place cursor at the end
                    budgetInput.setSelection(buffer.length());

                } catch( Exception x ) {

                }

            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        }) ;




        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty field shows a toast and leaves the dialog open; any non-empty text,
                // which after formatting includes commas such as 1,234, is returned as it stands
                // under the buddget key.
                if(budgetInput.getText().toString() != null && !budgetInput.getText().toString().equals(""))
                {
                    Intent intent = new Intent();
                    intent.putExtra("buddget", budgetInput.getText().toString());
                    intent.putExtra("Position", Dialog_Enter_budget.this.position);
                    setResult(RESULT_OK, intent);


                    finish();
                }
                else {
                    Toast.makeText(Dialog_Enter_budget.this.contInst, "ابتدا مبلغ مورد نظر را وارد کنید", Toast.LENGTH_SHORT).show();

                }



            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });

        ViewGroup.LayoutParams params = contentLayout.getLayoutParams();

        // Integer division runs first: a size of 1080 gives 1080/3*2 = 720, while 1000 gives 333*2
        // = 666 rather than 666.67.
        int wigthScreen = Global.getSizeScreen(contInst);

        params.width = wigthScreen/3 * 2;

        contentLayout.setLayoutParams(params);
    }


}
