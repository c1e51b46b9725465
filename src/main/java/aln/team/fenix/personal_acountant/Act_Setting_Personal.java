/*
 * A settings screen for the accounting section that loads the stored preferences into its switches
 * and font radio group, then writes every later change straight back through listeners. The
 * notification switch also starts or stops the notifi_person service. The SMS switch may first
 * need a permission request, which onRequestPermissionsResult finishes. Backup and restore both
 * wait for storage permission and share backupFile() and backupKey(), so one can only read what
 * the other wrote. Restore swaps the database file, makes a wallet from it current and reopens
 * Act_Main_personal.
 */
package aln.team.fenix.personal_acountant;

import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Dialog_Custom_p;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.component.ShamsiCalleder;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.ser.Obj_wallet;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Settings of the accounting section: the ongoing notification, reading bank SMS, font size and
 * auto backup; a manual backup and restoring it. The backup is the file
 * Act_Main_personal.backup() writes: the 16-byte IV, then the database in AES/CBC/PKCS5.
 */
public class Act_Setting_Personal extends AppCompatActivity {

    /**
     * Matched in onRequestPermissionsResult so that only the answer to the SMS request is handled
     * there.
     */
    private static final int PERMISSION_SMS_REQUEST_CODE = 3;

    public Context context;
    private DbAdapter dbInst;
    public ClsSharedPreference preference;
    /**
     * Set by confirm(); both dialog buttons dismiss through this field, so it always holds the
     * dialog shown last.
     */
    private Dialog_Custom_p dialogCustom;

    public ImageView backImage;
    public Switch notifiSwitch, smsSwitch, autoBackupSwitch;
    public RadioGroup fontGroup;
    public TextView backupDateText;
    public RelativeLayout backupLayout, restoreLayout;

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped so that ViewPump can intercept view inflation for this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // The scale animation plays only on the back key; the ivBack click calls finish() without
        // it.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_personal);
        context = this;
        // setStatusBarColor exists only from API 21, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.green_007991));
        }
        dbInst = new DbAdapter(context);
        preference = new ClsSharedPreference(context);

        backImage = findViewById(R.id.ivBack);
        notifiSwitch = findViewById(R.id.sw_notifi);
        smsSwitch = findViewById(R.id.sw_sms);
        autoBackupSwitch = findViewById(R.id.sw_auto_backup);
        fontGroup = findViewById(R.id.rg_font_size);
        backupDateText = findViewById(R.id.tv_date_backup);
        backupLayout = findViewById(R.id.rl_backup);
        restoreLayout = findViewById(R.id.rl_restore);

        // The states are set before any listener is attached, so loading them writes no preference
        // and starts no service.
        notifiSwitch.setChecked(preference.get_notifi());
        // Shown as on only while READ_SMS is still granted, because the permission can be revoked
        // outside the app while the stored flag stays true.
        smsSwitch.setChecked(preference.get_readsms() && hasSmsPermission());
        autoBackupSwitch.setChecked(preference.get_auto_backup());
        String fontSize = preference.get_font_size_chortke();
        // Any stored value other than "Small" or "Large" selects the medium button.
        fontGroup.check(fontSize.equals("Small") ? R.id.rb_small : fontSize.equals("Large") ? R.id.rb_large : R.id.rb_medium);
        showBackupDate();

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        notifiSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                preference.set_notifi(isChecked);
                Intent service = new Intent(context, notifi_person.class);
                if (isChecked) {
                    startService(service);
                } else {
                    // Stopping the service alone is not enough; the notification posted with id 0
                    // is cancelled here as well.
                    stopService(service);
                    ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(0);
                }
            }
        });
        smsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning it off keeps the stored message date, so turning it on later resumes
                // from that date, because enableSms only sets a date when none is stored.
                if (!isChecked) {
                    preference.set_readsms(false);
                } else if (hasSmsPermission()) {
                    enableSms();
                } else {
                    // The switch stays checked while the system dialog is open;
                    // onRequestPermissionsResult then either enables reading or unchecks it.
                    ActivityCompat.requestPermissions(Act_Setting_Personal.this,
                            new String[]{Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS},
                            PERMISSION_SMS_REQUEST_CODE);
                }
            }
        });
        autoBackupSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                preference.set_auto_backup(isChecked);
            }
        });
        fontGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than the small or large button is stored as "Medium", matching the
                // default used when loading.
                preference.set_font_size_chortke(checkedId == R.id.rb_small ? "Small" : checkedId == R.id.rb_large ? "Large" : "Medium");
            }
        });
        backupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When a permission is missing, hasStoragePermission asks for it and returns
                // false, so the user has to tap again after granting it.
                if (hasStoragePermission()) {
                    backup();
                }
            }
        });
        restoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hasStoragePermission()) {
                    // Restoring overwrites the current database, so it runs only after the user
                    // confirms; the ok listener must dismiss the dialog itself.
                    confirm("بازگردانی اطلاعات", "اطلاعات فعلی با فایل پشتیبان جایگزین می شود. ادامه می دهید؟", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogCustom.dismiss();
                            restore();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_SMS_REQUEST_CODE) {
            if (hasSmsPermission()) {
                enableSms();
            } else {
                // Unchecking fires the SMS switch listener with false, which stores the read-SMS
                // flag as off.
                smsSwitch.setChecked(false);
            }
        }
    }

    private boolean hasSmsPermission() {
        // Only READ_SMS is checked, although RECEIVE_SMS is requested together with it.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasStoragePermission() {
        // Read access is checked before write access; each missing permission triggers its own
        // request and returns at once, so one tap asks for at most one permission.
        if (!Act_Select_Name_Wallet.checkPermissionReadEx(context)) {
            Act_Select_Name_Wallet.requestPermissionReadEx(context);
            return false;
        }
        if (!Act_Select_Name_Wallet.checkPermissionWriteEx(context)) {
            Act_Select_Name_Wallet.requestPermissionWriteEx(context);
            return false;
        }
        return true;
    }

    /**
     * Bank SMS are read from today on, unless a start date was stored before.
     */
    private void enableSms() {
        preference.set_readsms(true);
        if (preference.get_msg_date().equals("")) {
            ShamsiCalleder today = new ShamsiCalleder();
            // Today's Shamsi date is stored as the Gregorian "yyyy/MM/dd" text that
            // get_milady_date builds.
            preference.set_msg_date(Global.get_milady_date("" + today.year(), "" + today.month(), "" + today.day()));
        }
    }

    /**
     * Shows a yes/no dialog; the cancel button only dismisses it, and the caller's ok listener
     * runs instead of any dismissal.
     */
    private void confirm(String title, String message, View.OnClickListener ok) {
        dialogCustom = new Dialog_Custom_p(context, ok, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCustom.dismiss();
            }
        });
        dialogCustom.setTitle(title);
        dialogCustom.setMessag(message);
        dialogCustom.setOkText("بلی");
        dialogCustom.setCancelText("خیر");
        dialogCustom.show();
    }

    private void showBackupDate() {
        // Null means no backup has been stored yet; backup() writes the date and the time together
        // after each successful backup.
        if (preference.get_datebackup() == null) {
            backupDateText.setText("پشتیبانی گرفته نشده است");
        } else {
            backupDateText.setText("آخرین پشتیبان: " + preference.get_datebackup() + " - " + preference.get_timebackup());
        }
    }

    private File backupFile() {
        // The token is part of the name, so each token has its own backup file, and restore reads
        // the same path.
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + ".mahan/.chortke/backup_personal_" + preference.getToken_p());
    }

    private static SecretKeySpec backupKey() {
        // Backup and restore must build the same 16-byte AES key; Arrays.copyOf cuts the bytes to
        // 16 or pads them with zero bytes.
        return new SecretKeySpec(Arrays.copyOf("pass_chortke".getBytes(), 16), "AES");
    }

    /**
     * Copies until read returns -1 and closes neither stream; the callers own and close both.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] bytes = new byte[1024];
        for (int read = in.read(bytes); read != -1; read = in.read(bytes)) {
            out.write(bytes, 0, read);
        }
    }

    private void backup() {
        File file = backupFile();
        // The hidden folders are created if absent; if that fails, opening the output stream
        // throws and the catch below reports the error.
        file.getParentFile().mkdirs();
        try (FileInputStream in = new FileInputStream(getDatabasePath("personal_acountant"));
             FileOutputStream out = new FileOutputStream(file)) {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            // Initialised without an IV, the cipher generates a random one. It is written
            // unencrypted ahead of the data so that restore can read its 16 bytes first.
            cipher.init(Cipher.ENCRYPT_MODE, backupKey());
            out.write(cipher.getIV());
            CipherOutputStream cipherOut = new CipherOutputStream(out, cipher);
            copy(in, cipherOut);
            // Closing the cipher stream writes the final padded block; without it the file would
            // end short and fail to decrypt. It also closes out, and the second close from
            // try-with-resources has no effect.
            cipherOut.close();
        } catch (IOException | GeneralSecurityException e) {
            Toast.makeText(context, "خطا در گرفتن پشتیبان گیری", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only after success, so a failed backup leaves the last stored date and time
        // unchanged.
        PersianCalendar calendar = new PersianCalendar();
        preference.set_datebackup(calendar.getPersianDay() + " / " + calendar.getPersianMonthName() + " / " + calendar.getPersianYear());
        preference.set_timebackup(Global.get_day_time("time"));
        showBackupDate();
        Toast.makeText(context, "پشتیبان گیری انجام شد", Toast.LENGTH_SHORT).show();
    }

    /**
     * Replaces the database with the decrypted backup, makes the backup's first wallet current and
     * opens the section anew.
     */
    private void restore() {
        File file = backupFile();
        if (!file.exists()) {
            Toast.makeText(context, "فایل پشتیبان یافت نشد", Toast.LENGTH_SHORT).show();
            return;
        }
        // Decrypting into a side file first leaves the live database untouched if decryption
        // fails.
        File restored = new File(getDatabasePath("personal_acountant").getPath() + ".restore");
        try (FileInputStream in = new FileInputStream(file);
             FileOutputStream out = new FileOutputStream(restored)) {
            byte[] iv = new byte[16];
            if (in.read(iv) != 16) {
                throw new IOException("short backup");
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, backupKey(), new IvParameterSpec(iv));
            copy(new CipherInputStream(in, cipher), out);
        } catch (IOException | GeneralSecurityException e) {
            // Removes the partly written side file so that a failed attempt leaves nothing behind.
            restored.delete();
            Toast.makeText(context, "خطا در بازگردانی اطلاعات", Toast.LENGTH_SHORT).show();
            return;
        }
        File database = getDatabasePath("personal_acountant");
        // The journal, WAL and shared-memory files belong to the old database; left in place,
        // SQLite could apply them to the restored file.
        for (String suffix : new String[]{"-journal", "-wal", "-shm"}) {
            new File(database.getPath() + suffix).delete();
        }
        // renameTo replaces the database file; if it fails, the side file is removed and the old
        // database file stays where it was.
        if (!restored.renameTo(database)) {
            restored.delete();
            Toast.makeText(context, "خطا در بازگردانی اطلاعات", Toast.LENGTH_SHORT).show();
            return;
        }

        dbInst.open();
        // The wallet for the current token is read from the restored data; an id of 0 is taken to
        // mean that none was found.
        Obj_wallet wallet = dbInst.SELECT_wallet(preference.getToken_p());
        dbInst.close();
        if (wallet.getId_wallet() == 0) {
            Toast.makeText(context, "کیف پولی در فایل پشتیبان یافت نشد", Toast.LENGTH_SHORT).show();
            return;
        }
        // Makes the restored wallet the current one in the preferences before the section reopens.
        preference.createWallet(wallet.getId_wallet(), wallet.getName_wallet(), wallet.getId_type_wallet(),
                wallet.getType_wallet(), wallet.getImg_wallet(), wallet.getShape_color(), wallet.getId_currency());
        Toast.makeText(context, "اطلاعات بازگردانی شد", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(context, Act_Main_personal.class);
        intent.putExtra("id_currency", wallet.getId_currency());
        // CLEAR_TOP removes the activities above an existing Act_Main_personal, so the section
        // starts again on the restored data.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
