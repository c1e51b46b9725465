/*
 * Scans the phone's SMS inbox for bank transaction messages and stores each one it recognises as
 * an Obj_Sms_Bank row through DbAdapter. getcount_message drives the work: it loads the inbox with
 * getAllSms, keeps messages dated at or after the date saved in ClsSharedPreference, and runs
 * several text-matching passes over each message. Each pass pulls out an amount, a type of 1 or 2
 * and a bank name, then hands the candidate to myRecource, which maps the bank name to a stored
 * bank image and asks the database for sources that use it. A candidate is inserted only when that
 * answer is non-empty and no record with the same time and text exists. The public fields text,
 * number, value, amount, msgType, bankName and bankImg hold the state of the message being parsed,
 * and every pass and every call overwrites them, so calls on one instance must not overlap.
 */
package aln.team.fenix.personal_acountant;

import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.ser.Obj_Bank;
import aln.team.fenix.personal_acountant.ser.Obj_Sms_Bank;
import aln.team.fenix.personal_acountant.ser.Sms;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Sms_Bank {
    /**
     * Database adapter shared by getcount_message and myRecource; each use opens it just before a
     * query or insert and closes it right after, so neither method leaves it open on a normal
     * return.
     */
    private DbAdapter dbInst;
    public Context context;
    /**
     * Source of the earliest message date that getcount_message accepts, and of the token and
     * wallet id that myRecource passes to the source lookup.
     */
    public ClsSharedPreference sharedPref;
    /**
     * Builds the database adapter and the preferences from the given context; getAllSms later uses
     * the same context to reach the content resolver, so the context must stay valid for the life
     * of this object.
     */
    public Sms_Bank(Context mContext){
        this.context = mContext;
        this.dbInst = new DbAdapter(this.context);
        sharedPref=new ClsSharedPreference(context);
    }
    /**
     * Reads every row of the SMS inbox provider into Sms objects, copying id, address, body, read
     * flag, date and a folder label as strings. The list follows the cursor's order, and an inbox
     * with no rows gives an empty list. Reading this provider needs the READ_SMS permission.
     */
    public List<Sms> getAllSms() {
        List<Sms> lstSms = new ArrayList<>();
        Sms objSms = new Sms();
        // Only the inbox URI is queried, with no projection, selection or sort order, so every
        // column comes back in the provider's default row order.
        Uri message = Uri.parse("content://sms/inbox");
        ContentResolver cr = context.getContentResolver();

        Cursor c = cr.query(message, null, null, null, null);
        // The row count is read once and the loop calls moveToNext once per pass, so each row is
        // visited exactly once; when the inbox is empty moveToFirst is false and the loop never
        // runs.
        int totalSMS = c.getCount();
        if (c.moveToFirst()) {
            for (int i = 0; i < totalSMS; i++) {
                // A new Sms per row is needed because the list keeps a reference to each object;
                // reusing one instance would fill the list with copies of the last row.
                objSms = new Sms();
                objSms.setId(c.getString(c.getColumnIndexOrThrow("_id")));
                objSms.setAddress(c.getString(c.getColumnIndexOrThrow("address")));
                objSms.setMsg(c.getString(c.getColumnIndexOrThrow("body")));
                objSms.setReadState(c.getString(c.getColumnIndex("read")));
                // The date stays a string here; getcount_message later turns it into a long with
                // Long.parseLong to compare it with the saved start date.
                objSms.setTime(c.getString(c.getColumnIndexOrThrow("date")));
                // A type value containing the character 1 labels the message inbox, and any other
                // value labels it sent.
                if (c.getString(c.getColumnIndexOrThrow("type")).contains("1")) {
                    objSms.setFolderName("inbox");
                } else {
                    objSms.setFolderName("sent");
                }
                lstSms.add(objSms);
                c.moveToNext();
            }
        }

        return lstSms;

    }
    /**
     * Amount of the candidate being probed; every probe resets it to -1, and -1 means the probe
     * found no amount.
     */
    public long amount;
    /**
     * 1 or 2 for the current candidate. The keyword gate sets it once per message, the sign-based
     * passes set it again on each match, and when a sign pass finds nothing the value left by an
     * earlier message or pass stays in place.
     */
    public  int msgType=0;
    /**
     * Image and name of the bank last matched in myRecource. bankImg starts as the empty string
     * and keeps its previous value whenever a later lookup matches no stored bank.
     */
    public String bankImg="",bankName;
    // digit groups of the current message; value holds them without the first group
    public String[] number;
    public String[] value;
    /**
     * Runs every parsing pass over the inbox and returns how many rows SELECT_List_Sms_Bank(0)
     * yields afterwards. Passes write to the database as they go, so the count covers records
     * stored now and those stored earlier. Worked path: a message newer than the saved date with
     * the amount word followed by 150000 and one line naming a bank becomes one record with price
     * 150000, if myRecource finds a source for that bank.
     */
    public int getcount_message() {
        // The whole inbox is loaded every time; the date filter below is what limits the work to
        // recent messages.
        List<Sms> lst = getAllSms();
        List<Obj_Sms_Bank> lstSmsBank = new ArrayList<>();
        // Walks the list from its last entry to its first, so messages are handled in the reverse
        // of the cursor order.
        for (int i = lst.size() - 1; i >= 0; i--) {
            // Both sides are parsed as longs: the message date and the timestamp that
            // Global.get_timestamp_date derives from the saved message date. Messages older than
            // that are skipped entirely, by every pass.
            if (Long.parseLong(lst.get(i).getTime()) >= Long.parseLong(Global.get_timestamp_date(sharedPref.get_msg_date()))) {
                // Keyword gate for the first two passes: the message must hold one of the two
                // transaction keywords and one of the two balance keywords. The sign-based passes
                // further down do not depend on this gate.
                if ((lst.get(i).getMsg().contains("برداشت") || lst.get(i).getMsg().contains("\u0648\u0627\u0631\u064a\u0632")) && (lst.get(i).getMsg().contains("\u0645\u0648\u062c\u0648\u062f\u064a") || lst.get(i).getMsg().contains("مانده"))) {
                    // The first keyword gives type 2; a message that passed the gate only through
                    // the escaped keyword gives type 1.
                    if (lst.get(i).getMsg().contains("برداشت")) {
                        msgType = 2;
                    } else {
                        msgType = 1;
                    }
                    // Removes commas, dots, underscores, slashes, colons and spaces, so thousands
                    // separators vanish and names become single joined words. Example: an amount
                    // written 1,500,000 becomes 1500000, and a bank name written in two words
                    // becomes the joined spelling the checks below look for.
                    text = lst.get(i).getMsg().replaceAll(",", "").replaceAll("\\.", "").replaceAll("_", "").replaceAll("/", "").replaceAll(":", "").replaceAll(" ","");
                    // Splits on runs of non-digits. For a text that begins with letters the first
                    // element is the empty string; for example, a text of letters, 150000,
                    // letters, 2000 gives an empty string, then 150000, then 2000.
                    number = text.split("\\D+");

                    // At least twenty slots. The unused slots stay null, so the probe strings built from
                    // them end in "null" and match no amount.
                    value = new String[Math.max(20, number.length)];
                    // Copies number[1] onward into value starting at slot 0, which drops the
                    // leading element. In the example above value becomes 150000, 2000 and then
                    // nulls up to slot 19. When the text begins with a digit, that first real
                    // digit group is also dropped.
                    for (int j = 1; j < number.length; j++) {
                        value[j-1]=number[j];
                    }

                    // The assignment sits in the first operand of the condition, which Java always
                    // evaluates first, so every later contains check runs on the text with the
                    // alternative letter forms folded to one form. Bank names are written joined
                    // because spaces were removed above; the last name is accepted only together
                    // with the amount word.
                    if ((text=text.replaceAll("ك", "ک").replaceAll("آ", "ا").replaceAll("ي", "ی"))
                            .contains("پاسارگاد") || text.contains("پارسیان") || text.contains("شهر") || text.contains("ملت") || text.contains("اینده") ||
                            text.contains("سامان") || text.contains("گردشگری") || text.contains("رسالت") || text.contains("اقتصادنوین") || text.contains("تجارت") || text.contains("ملی") || text.contains("صادرات") || text.contains("مسکن") || text.contains("مهراقتصاد") || text.contains("انصار")||text.contains("دی") || text.contains("ایرانزمین") || text.contains("قوامین") || text.contains("کارافرین") || text.contains("اعتباریتوسعه") || text.contains("کشاورزی") || text.contains("قرضالحسنهمهر")|| text.contains("خاورمیانه")
                            || text.contains("کوثر") || text.contains("پستبانک") || text.contains("رفاه") || text.contains("صنعتومعدن") || text.contains("حکمتایرانیان") || text.contains("سرمایه") || text.contains("سپه") || text.contains("سینا")|| text.contains("توسعهتعاون") ||( text.contains("توسعهصادرات") && text.contains("مبلغ"))) {     //اگه بانکی باشه
                        // The list is rebuilt from the original message, not from text, so each
                        // line keeps its spaces; only the letter forms are folded, including one
                        // more escaped letter than text folds.
                        List<String> listOfStrings = new ArrayList<String>();
                        listOfStrings = Arrays.asList(lst.get(i).getMsg().replaceAll("\u06aa", "ک").replaceAll("ك", "ک").replaceAll("آ", "ا").replaceAll("ي", "ی").split("\n"));
                        // bank is the index of the first line containing the bank word or its
                        // escaped spelling, or -1 when no line does; countBank counts all such
                        // lines.
                        int bank = -1;
                        int countBank = 0;
                        int index2 = 0;
                        for (; index2 < listOfStrings.size(); ) {
                            if (listOfStrings.get(index2).contains("بانک") || listOfStrings.get(index2).contains("\u0628\u0640\u0640\u0627\u0646\u0640\u0640\u06a9")) {
                                countBank++;
                                if(bank==-1)
                                    bank=index2;
                            }
                            index2++;
                        }
                        // With exactly one bank line, the bank name is searched in the whole text.
                        // With zero or several lines the else branch searches only the first bank
                        // line; with zero, bank stays -1 and no candidate can be stored.
                        if(countBank==1) {
                            // Tries every digit group as the amount: a group counts only when the
                            // text holds the amount word immediately followed by it. Example: text
                            // containing the amount word then 150000 matches the group 150000,
                            // while 2000 without the word before it is skipped. Null slots make
                            // probes ending in "null" and match nothing.
                            for (int j = 0; j < value.length; j++) {
                                amount = -1;
                                String aaa = "مبلغ" + value[j];
                                if (text.contains(aaa)) {
                                    amount = Long.parseLong(value[j]);
                                }
                                // Within this branch bank was set when the single bank line was
                                // found, so the check here comes down to whether an amount
                                // matched.
                                if (amount != -1 && bank != -1) {
                                    Obj_Sms_Bank objSmsBank = new Obj_Sms_Bank();
                                    objSmsBank.setPrice(amount + "");
                                    // The first rung that matches wins, so the order of rungs
                                    // decides the name whenever a text holds several names; for
                                    // example, the rung for the joined export-development name
                                    // comes before the shorter export name it contains, so that
                                    // message gets the longer name.
                                    if (text.contains("پاسارگاد")) {
                                        objSmsBank.setBank_name("بانک پاسارگاد");
                                    } else if (text.contains("پارسیان")) {
                                        objSmsBank.setBank_name("بانک پارسیان");
                                    } else if (text.contains("شهر")) {
                                        objSmsBank.setBank_name("بانک شهر ");
                                    } else if (text.contains("ملت")) {
                                        objSmsBank.setBank_name("بانک ملت");
                                    } else if (text.contains("اینده")) {
                                        objSmsBank.setBank_name(" بانک آینده");
                                    } else if (text.contains("سامان")) {
                                        objSmsBank.setBank_name("بانک سامان");
                                    } else if (text.contains("گردشگری")) {
                                        objSmsBank.setBank_name("بانک گردشگری");
                                    } else if (text.contains("اقتصادنوین")) {
                                        objSmsBank.setBank_name(" بانک اقتصاد نوین");
                                    } else if (text.contains("تجارت")) {
                                        objSmsBank.setBank_name("بانک تجارت ");
                                    } else if (text.contains("ملی")) {
                                        objSmsBank.setBank_name("بانک ملی");
                                    } else if (text.contains("توسعهصادرات")) {
                                        objSmsBank.setBank_name("بانک توسعه صادرات ");
                                    } else if (text.contains("صادرات")) {
                                        objSmsBank.setBank_name("بانک صادرات");
                                    } else if (text.contains("مسکن")) {
                                        objSmsBank.setBank_name("بانک مسکن");
                                    } else if (text.contains("مهراقتصاد")) {
                                        objSmsBank.setBank_name("بانک مهر اقتصاد");
                                    } else if (text.contains("انصار")) {
                                        objSmsBank.setBank_name(" بانک انصار");
                                    } else if (text.contains("بانکدی")) {
                                        objSmsBank.setBank_name(" بانک دی");
                                    } else if (text.contains("ایرانزمین")) {
                                        objSmsBank.setBank_name("بانک ایران زمین");
                                    } else if (text.contains("قوامین")) {
                                        objSmsBank.setBank_name(" بانک قوامین");
                                    } else if (text.contains("کارافرین")) {
                                        objSmsBank.setBank_name("بانک کار آفرین");
                                    } else if (text.contains("اعتباریتوسعه")) {
                                        objSmsBank.setBank_name("بانک اعتباری توسعه");
                                    } else if (text.contains("کشاورزی")) {
                                        objSmsBank.setBank_name("بانک کشاورزی");
                                    } else if (text.contains("قرضالحسنهمهر")) {
                                        objSmsBank.setBank_name("بانک قرض الحسنه مهر");
                                    } else if (text.contains("خاورمیانه")) {
                                        objSmsBank.setBank_name("بانک خاورمیانه");
                                    } else if (text.contains("رسالت")) {
                                        objSmsBank.setBank_name("بانک قرض الحسنه رسالت");
                                    } else if (text.contains("کوثر")) {
                                        objSmsBank.setBank_name("بانک کوثر");
                                    } else if (text.contains("پستبانک")) {
                                        objSmsBank.setBank_name("بانک پست بانک");
                                    } else if (text.contains("رفاه")) {
                                        objSmsBank.setBank_name("بانک رفاه");
                                    } else if (text.contains("صنعتومعدن")) {
                                        objSmsBank.setBank_name("بانک صنعت و معدن");
                                    } else if (text.contains("سرمایه")) {
                                        objSmsBank.setBank_name("بانک سرمایه ");
                                    } else if (text.contains("سپه")) {
                                        objSmsBank.setBank_name("بانک سپه ");
                                    } else if (text.contains("سینا")) {
                                        objSmsBank.setBank_name("بانک سینا ");
                                    } else if (text.contains("توسعهتعاون")) {
                                        objSmsBank.setBank_name("بانک توسعه تعاون ");
                                    } else if (text.contains("توسعهصادرات")) {
                                        objSmsBank.setBank_name("بانک توسعه صادرات ");
                                    } else if (text.contains("حکمتایرانیان")) {
                                        objSmsBank.setBank_name("بانک حکمت ایرانیان");
                                    }
                                    // The record carries the type from the keyword gate, status 0,
                                    // the provider date string and the full original message; the
                                    // date and message are also the key of the existence check
                                    // below.
                                    objSmsBank.setType_msg(msgType);
                                    objSmsBank.setStatus(0);
                                    objSmsBank.setCreate_at(lst.get(i).getTime());
                                    objSmsBank.setDescription(lst.get(i).getMsg());
                                    List<Obj_Bank> objLst = new ArrayList<>();
                                    // myRecource maps the bank name to a stored bank and returns
                                    // the sources for it; an empty list means the candidate is
                                    // dropped without touching the Sms_Bank table.
                                    objLst = myRecource(objSmsBank);
                                    if (objLst.size() > 0) {
                                        dbInst.open();
                                        // The list this returns is not used; the insert decision
                                        // rests on getExistedSms alone.
                                        dbInst.SELECT_List_Sms_Bank(0);
                                        // Asks whether a record with this message date and text is
                                        // already stored. The same check keeps later digit groups
                                        // and later passes over the same message from adding a
                                        // second copy.
                                        boolean isExisted= dbInst.getExistedSms(lst.get(i).getTime(), objSmsBank.getDescription());
                                        if(!isExisted) {

                                            // Insert happens only for a new date and text pair;
                                            // the adapter is closed right after, so each candidate
                                            // opens its own session.
                                            dbInst.INSERT_Sms_Bank(objSmsBank);

                                        }
                                        dbInst.close();
                                    }
                                }
                            }
                        }
                        else {
                            // Reached when zero or several lines contain the bank word. With zero
                            // lines bank is -1 and the amount probes below can never produce a
                            // record.
                            for (int j = 0; j < value.length; j++) {
                                amount = -1;
                                String aaa = "مبلغ" + value[j];
                                if (text.contains(aaa)) {
                                    amount = Long.parseLong(value[j]);
                                }
                                // Both an amount match and a bank line are required; without a
                                // bank line the name lookup below would have no line to read.
                                if (amount != -1 && bank != -1) {
                                    Obj_Sms_Bank objSmsBank = new Obj_Sms_Bank();
                                    objSmsBank.setPrice(amount + "");
                                    // The ladder reads only the first bank line, which keeps its
                                    // spaces, so the joined names here match only when that line
                                    // writes them joined. The rung order again decides the name
                                    // when the line holds several names.
                                    if (listOfStrings.get(bank).contains("پاسارگاد")) {
                                        objSmsBank.setBank_name("بانک پاسارگاد");
                                    } else if (listOfStrings.get(bank).contains("پارسیان")) {
                                        objSmsBank.setBank_name("بانک پارسیان");
                                    } else if (listOfStrings.get(bank).contains("شهر")) {
                                        objSmsBank.setBank_name("بانک شهر ");
                                    } else if (listOfStrings.get(bank).contains("ملت")) {
                                        objSmsBank.setBank_name("بانک ملت");
                                    } else if (listOfStrings.get(bank).contains("اینده")) {
                                        objSmsBank.setBank_name(" بانک آینده");
                                    } else if (listOfStrings.get(bank).contains("سامان")) {
                                        objSmsBank.setBank_name("بانک سامان");
                                    } else if (listOfStrings.get(bank).contains("گردشگری")) {
                                        objSmsBank.setBank_name("بانک گردشگری");
                                    } else if (listOfStrings.get(bank).contains("اقتصادنوین")) {
                                        objSmsBank.setBank_name(" بانک اقتصاد نوین");
                                    } else if (listOfStrings.get(bank).contains("تجارت")) {
                                        objSmsBank.setBank_name("بانک تجارت ");
                                    } else if (listOfStrings.get(bank).contains("ملی")) {
                                        objSmsBank.setBank_name("بانک ملی");
                                    } else if (listOfStrings.get(bank).contains("توسعهصادرات")) {
                                        objSmsBank.setBank_name("بانک توسعه صادرات ");
                                    } else if (listOfStrings.get(bank).contains("صادرات")) {
                                        objSmsBank.setBank_name("بانک صادرات");
                                    } else if (listOfStrings.get(bank).contains("مسکن")) {
                                        objSmsBank.setBank_name("بانک مسکن");
                                    } else if (listOfStrings.get(bank).contains("مهراقتصاد")) {
                                        objSmsBank.setBank_name("بانک مهر اقتصاد");
                                    } else if (listOfStrings.get(bank).contains("انصار")) {
                                        objSmsBank.setBank_name(" بانک انصار");
                                    } else if (listOfStrings.get(bank).contains("بانکدی")) {
                                        objSmsBank.setBank_name(" بانک دی");
                                    } else if (listOfStrings.get(bank).contains("ایرانزمین")) {
                                        objSmsBank.setBank_name("بانک ایران زمین");
                                    } else if (listOfStrings.get(bank).contains("قوامین")) {
                                        objSmsBank.setBank_name(" بانک قوامین");
                                    } else if (listOfStrings.get(bank).contains("کارافرین")) {
                                        objSmsBank.setBank_name("بانک کار آفرین");
                                    } else if (listOfStrings.get(bank).contains("اعتباریتوسعه")) {
                                        objSmsBank.setBank_name("بانک اعتباری توسعه");
                                    } else if (listOfStrings.get(bank).contains("کشاورزی")) {
                                        objSmsBank.setBank_name("بانک کشاورزی");
                                    } else if (listOfStrings.get(bank).contains("قرضالحسنهمهر")) {
                                        objSmsBank.setBank_name("بانک قرض الحسنه مهر");
                                    } else if (listOfStrings.get(bank).contains("خاورمیانه")) {
                                        objSmsBank.setBank_name("بانک خاورمیانه");
                                    } else if (listOfStrings.get(bank).contains("رسالت")) {
                                        objSmsBank.setBank_name("بانک قرض الحسنه رسالت");
                                    } else if (listOfStrings.get(bank).contains("کوثر")) {
                                        objSmsBank.setBank_name("بانک کوثر");
                                    } else if (listOfStrings.get(bank).contains("پستبانک")) {
                                        objSmsBank.setBank_name("بانک پست بانک");
                                    } else if (listOfStrings.get(bank).contains("رفاه")) {
                                        objSmsBank.setBank_name("بانک رفاه");
                                    } else if (listOfStrings.get(bank).contains("صنعتومعدن")) {
                                        objSmsBank.setBank_name("بانک صنعت و معدن");
                                    } else if (listOfStrings.get(bank).contains("سرمایه")) {
                                        objSmsBank.setBank_name("بانک سرمایه ");
                                    }else if (listOfStrings.get(bank).contains("سپه")) {
                                        objSmsBank.setBank_name("بانک سپه ");
                                    }else if (listOfStrings.get(bank).contains("سینا")) {
                                        objSmsBank.setBank_name("بانک سینا ");
                                    }else if (listOfStrings.get(bank).contains("توسعهتعاون")) {
                                        objSmsBank.setBank_name("بانک توسعه تعاون ");
                                    } else if (listOfStrings.get(bank).contains("توسعهصادرات")) {
                                        objSmsBank.setBank_name("بانک توسعه صادرات ");
                                    } else if (listOfStrings.get(bank).contains("حکمتایرانیان")) {
                                        objSmsBank.setBank_name("بانک حکمت ایرانیان");
                                    }

                                    // Same record layout as the single-bank branch; only the
                                    // source of the bank name differs.
                                    objSmsBank.setType_msg(msgType);
                                    objSmsBank.setStatus(0);
                                    objSmsBank.setCreate_at(lst.get(i).getTime());
                                    objSmsBank.setDescription(lst.get(i).getMsg());
                                    List<Obj_Bank> objLst = new ArrayList<>();
                                    objLst = myRecource(objSmsBank);
                                    if (objLst.size() > 0) {
                                        dbInst.open();
                                        dbInst.SELECT_List_Sms_Bank(0);
                                        boolean isExisted= dbInst.getExistedSms(lst.get(i).getTime(), objSmsBank.getDescription());
                                        if(!isExisted) {

                                            dbInst.INSERT_Sms_Bank(objSmsBank);

                                        }
                                        dbInst.close();
                                    }
                                }
                            }
                        }

                    }






                    // Second pass for three banks that write the amount before a currency word.
                    // The assignment is in the first operand, so text is always rebuilt here;
                    // unlike the first pass it keeps spaces, which lets the probes that expect a
                    // space before the currency word match. Since && binds tighter than ||, the
                    // no-amount-word condition applies only to the third name.
                    if ((text = lst.get(i).getMsg().replaceAll(",", "").replaceAll("\\.", "").replaceAll("_", "").replaceAll("/", "").replaceAll(":", "").replaceAll("ك", "ک").replaceAll("آ", "ا").replaceAll("ي", "ی")).contains("اقتصادنوین") || text.contains("تجارت") || text.contains("مهراقتصاد")&&!text.contains("مبلغ")) {
                        // Spaces now split digit groups too, so an amount written with spaces
                        // between its thousands becomes several groups, and only a group directly
                        // touching the currency word can match.
                        number =  text.split("\\D+");

                        // Same twenty-slot minimum as the first pass, with unused slots left null
                        // so their probes match nothing.
                        value = new String[Math.max(20, number.length)];
                        for (int j = 1; j < number.length; j++) {
                            value[j-1]=number[j];
                        }
                        // Line list built the same way as in the first pass, from the original
                        // message with letter forms folded.
                        List<String> listOfStrings = new ArrayList<String>();
                        listOfStrings = Arrays.asList(lst.get(i).getMsg().replaceAll("\u06aa", "ک").replaceAll("ك", "ک").replaceAll("آ", "ا").replaceAll("ي", "ی").split("\n"));
                        int bank = -1;
                        int countBank = 0;
                        int index2 = 0;
                        for (; index2 < listOfStrings.size(); ) {
                            if (listOfStrings.get(index2).contains("بانک") || listOfStrings.get(index2).contains("\u0628\u0640\u0640\u0627\u0646\u0640\u0640\u06a9")) {
                                countBank++;
                                if(bank==-1)
                                    bank=index2;
                            }
                            index2++;
                        }
                        // Same split as the first pass: one bank line means the name comes from
                        // the whole text, otherwise from the first bank line, and no bank line
                        // means nothing is stored.
                        if(countBank==1) {
                            for (int j = 0; j < value.length; j++) {
                                amount = -1;
                                // Four probes: the escaped word in two spellings, each placed
                                // right after the digits or after one space. Example: a group
                                // 250000 followed by a space and either spelling matches, and the
                                // amount becomes 250000.
                                String aaa = "" + value[j] + "\u0631\u064a\u0627\u0644";
                                String bb = value[j] + "" +
                                        " \u0631\u064a\u0627\u0644";
                                String cc="" + value[j] + "\u0631\u06cc\u0627\u0644";
                                String dd = value[j] +
                                        " \u0631\u06cc\u0627\u0644";
                                // Any of the four spellings is enough; the first group in value
                                // that matches becomes a candidate, and later groups can match
                                // too, each giving its own candidate.
                                if (text.contains(aaa) || text.contains(bb) || text.contains(cc) || text.contains(dd)) {
                                    amount = Long.parseLong(value[j]);
                                }
                                if (amount != -1 && bank != -1) {
                                    Obj_Sms_Bank objSmsBank = new Obj_Sms_Bank();
                                    objSmsBank.setPrice(amount + "");

                                    // Only the three names of this pass are tried; a message that
                                    // passed the gate but holds none of them leaves the name null
                                    // and is dropped in myRecource.
                                    if (text.contains("اقتصادنوین")) {
                                        objSmsBank.setBank_name(" بانک اقتصاد نوین");
                                    }
                                    else if (text.contains("تجارت")) {
                                        objSmsBank.setBank_name("بانک تجارت ");
                                    }
                                    else if (text.contains("مهراقتصاد")) {
                                        objSmsBank.setBank_name("بانک مهر اقتصاد");
                                    }


                                    // The type is whatever the keyword gate set for this message,
                                    // since this pass reads no sign.
                                    objSmsBank.setType_msg(msgType);
                                    objSmsBank.setStatus(0);
                                    objSmsBank.setCreate_at(lst.get(i).getTime());
                                    objSmsBank.setDescription(lst.get(i).getMsg());
                                    List<Obj_Bank> objLst = new ArrayList<>();
                                    objLst = myRecource(objSmsBank);
                                    if (objLst.size() > 0) {
                                        dbInst.open();
                                        dbInst.SELECT_List_Sms_Bank(0);
                                        boolean isExisted= dbInst.getExistedSms(lst.get(i).getTime(), objSmsBank.getDescription());
                                        if(!isExisted) {

                                            dbInst.INSERT_Sms_Bank(objSmsBank);

                                        }
                                        dbInst.close();
                                    }
                                }
                            }
                        }
                        else {
                            // First bank line only, or nothing when no line contains the bank
                            // word, as in the first pass.
                            for (int j = 0; j < value.length; j++) {
                                amount = -1;

                                String aaa = "" + value[j] + "\u0631\u064a\u0627\u0644";
                                String bb = value[j] + "" +
                                        " \u0631\u064a\u0627\u0644";
                                String cc="" + value[j] + "\u0631\u06cc\u0627\u0644";
                                String dd = value[j] +
                                        " \u0631\u06cc\u0627\u0644";
                                if (text.contains(aaa) || text.contains(bb) || text.contains(cc) || text.contains(dd)) {
                                    amount = Long.parseLong(value[j]);
                                }
                                if (amount != -1 && bank != -1) {
                                    Obj_Sms_Bank objSmsBank = new Obj_Sms_Bank();
                                    objSmsBank.setPrice(amount + "");

                                    // The line keeps its spaces, so these joined names match only
                                    // when the line writes them joined.
                                    if (listOfStrings.get(bank).contains("اقتصادنوین")) {
                                        objSmsBank.setBank_name(" بانک اقتصاد نوین");
                                    }
                                    else if (listOfStrings.get(bank).contains("تجارت")) {
                                        objSmsBank.setBank_name("بانک تجارت ");
                                    }
                                    else if (listOfStrings.get(bank).contains("مهراقتصاد")) {
                                        objSmsBank.setBank_name("بانک مهر اقتصاد");
                                    }


                                    // Same record fields and the same duplicate check on date and
                                    // full text as every other pass.
                                    objSmsBank.setType_msg(msgType);
                                    objSmsBank.setStatus(0);
                                    objSmsBank.setCreate_at(lst.get(i).getTime());
                                    objSmsBank.setDescription(lst.get(i).getMsg());
                                    List<Obj_Bank> objLst = new ArrayList<>();
                                    objLst = myRecource(objSmsBank);
                                    if (objLst.size() > 0) {
                                        dbInst.open();
                                        dbInst.SELECT_List_Sms_Bank(0);
                                        boolean isExisted= dbInst.getExistedSms(lst.get(i).getTime(), objSmsBank.getDescription());
                                        if(!isExisted) {

                                            dbInst.INSERT_Sms_Bank(objSmsBank);

                                        }
                                        dbInst.close();
                                    }
                                }
                            }

                        }
                    }

                }





                // messages that mark the amount with a trailing "-" (withdrawal) or "+" (deposit)
                if ((text = lst.get(i).getMsg().replaceAll(",", "").replaceAll("\\.", "").replaceAll("_", "").replaceAll("/", "").replaceAll(":", "").replaceAll("\\*", "").replaceAll("ك", "ک").replaceAll("آ", "ا").replaceAll("ي", "ی").replaceAll("\u0633\u0640\u0640", "س").replaceAll("\u067e\u0640\u0640", "پ")).contains("\u0633\u0640\u0640\u067e\u0640\u0640\u0647") || text.contains("سپه")||text.contains("ملی")||text.contains("صادرات")&&!text.contains("مبلغ")   ) {
                    // Digit groups come from this pass's text, so the fields number and value now
                    // describe this pass, not the keyword gate's.
                    number =  text.split("\\D+");

                    // At least twenty slots, unused ones null, so the sign probes on them end in
                    // "null" and match nothing.
                    value = new String[Math.max(20, number.length)];
                    for (int j = 1; j < number.length; j++) {
                        value[j-1]=number[j];
                    }
                    List<String> listOfStrings = new ArrayList<String>();
                    // The line list folds the same escaped sequences as text so the bank-word
                    // search sees the plain spelling.
                    listOfStrings = Arrays.asList(lst.get(i).getMsg().replaceAll("ك", "ک").replaceAll("\u06aa", "ک").replaceAll("آ", "ا").replaceAll("ي", "ی").replaceAll("\u0633\u0640\u0640", "س").replaceAll("\u067e\u0640\u0640", "پ").split("\n"));
                    int bank = -1;
                    int countBank = 0;
                    int index2 = 0;
                    for (; index2 < listOfStrings.size(); ) {
                        if (listOfStrings.get(index2).contains("بانک") || listOfStrings.get(index2).contains("\u0628\u0640\u0640\u0627\u0646\u0640\u0640\u06a9")) {
                            countBank++;
                            if(bank==-1)
                                bank=index2;
                        }
                        index2++;
                    }
                    // One bank line means the name comes from the whole text; otherwise the first
                    // bank line is used, and no bank line means nothing is stored.
                    if(countBank==1) {
                        for (int j = 0; j < value.length; j++) {
                            amount = -1;
                            // A group counts when the text has it directly followed by a minus or
                            // a plus. Example: 1500000 followed by a minus gives type 2 and amount
                            // 1500000; followed by a plus it gives type 1. When both signs follow
                            // the same digits, the minus wins.
                            String a = value[j] + "-", b= value[j] + "+";
                            if (text.contains(a) || text.contains(b)) {
                                if (text.contains(a)) {
                                    msgType = 2;
                                } else {
                                    msgType = 1;
                                }
                                amount = Long.parseLong(value[j]);
                            }
                            if (amount != -1 && bank != -1) {
                                Obj_Sms_Bank objSmsBank = new Obj_Sms_Bank();
                                objSmsBank.setPrice(amount + "");
                                // Rung order decides the name when the text holds more than one of
                                // the three names; none of them leaves the name null and the
                                // candidate is dropped.
                                if (text.contains("ملی")) {
                                    objSmsBank.setBank_name("بانک ملی");
                                }
                                else if (text.contains("صادرات")) {
                                    objSmsBank.setBank_name("بانک صادرات");
                                }
                                else if (text.contains("سپه")) {
                                    objSmsBank.setBank_name("بانک سپه");
                                }


                                // msgType was just set from the sign of this group, so each stored
                                // candidate carries its own direction.
                                objSmsBank.setType_msg(msgType);
                                objSmsBank.setStatus(0);
                                objSmsBank.setCreate_at(lst.get(i).getTime());
                                objSmsBank.setDescription(lst.get(i).getMsg());
                                List<Obj_Bank> objLst = new ArrayList<>();
                                objLst = myRecource(objSmsBank);
                                if (objLst.size() > 0) {
                                    dbInst.open();
                                    dbInst.SELECT_List_Sms_Bank(0);
                                    boolean isExisted= dbInst.getExistedSms(lst.get(i).getTime(), objSmsBank.getDescription());
                                    if(!isExisted) {

                                        dbInst.INSERT_Sms_Bank(objSmsBank);

                                    }
                                    dbInst.close();
                                }
                            }
                        }
                    }
                    else {
                        // Same sign probes against the whole text, but the bank name is read from
                        // the first bank line; with no bank line bank stays -1 and nothing is
                        // stored.
                        for (int j = 0; j < value.length; j++) {
                            amount = -1;

                            String a = value[j] + "-", b= value[j] + "+";
                            if (text.contains(a) || text.contains(b)) {

                                if (text.contains(a)) {
                                    msgType = 2;
                                } else {
                                    msgType = 1;
                                }
                                amount = Long.parseLong(value[j]);
                            }
                            if (amount != -1 && bank != -1) {
                                Obj_Sms_Bank objSmsBank = new Obj_Sms_Bank();
                                objSmsBank.setPrice(amount + "");

                                // Reads only the first bank line, which has the escaped letter
                                // sequences already folded.
                                if (listOfStrings.get(bank).contains("ملی")) {
                                    objSmsBank.setBank_name("بانک ملی");
                                }
                                else if (listOfStrings.get(bank).contains("صادرات")) {
                                    objSmsBank.setBank_name("بانک صادرات");
                                }
                                else if (listOfStrings.get(bank).contains("سپه")) {
                                    objSmsBank.setBank_name("بانک سپه");
                                }


                                // Record fields and duplicate check match the single-bank branch
                                // of this pass.
                                objSmsBank.setType_msg(msgType);
                                objSmsBank.setStatus(0);
                                objSmsBank.setCreate_at(lst.get(i).getTime());
                                objSmsBank.setDescription(lst.get(i).getMsg());
                                List<Obj_Bank> objLst = new ArrayList<>();
                                objLst = myRecource(objSmsBank);
                                if (objLst.size() > 0) {
                                    dbInst.open();
                                    dbInst.SELECT_List_Sms_Bank(0);
                                    boolean isExisted= dbInst.getExistedSms(lst.get(i).getTime(), objSmsBank.getDescription());
                                    if(!isExisted) {

                                        dbInst.INSERT_Sms_Bank(objSmsBank);

                                    }
                                    dbInst.close();
                                }
                            }
                        }
                    }
                }

                else     if (  text.contains("قرض الحسنه مهر") && text.contains("مبلغ") ) {

                    // Digit groups come from the same spaced text as the gate above.
                    number =  text.split("\\D+");

                    // Twenty-slot minimum again, with null slots matching nothing.
                    value = new String[Math.max(20, number.length)];
                    for (int j = 1; j < number.length; j++) {
                        value[j-1]=number[j];
                    }
                    List<String> listOfStrings = new ArrayList<String>();
                    // Same line list and folding as the sign pass.
                    listOfStrings = Arrays.asList(lst.get(i).getMsg().replaceAll("ك", "ک").replaceAll("\u06aa", "ک").replaceAll("آ", "ا").replaceAll("ي", "ی").replaceAll("\u0633\u0640\u0640", "س").replaceAll("\u067e\u0640\u0640", "پ").split("\n"));
                    int bank = -1;
                    int countBank = 0;
                    int index2 = 0;
                    for (; index2 < listOfStrings.size(); ) {
                        if (listOfStrings.get(index2).contains("بانک") || listOfStrings.get(index2).contains("\u0628\u0640\u0640\u0627\u0646\u0640\u0640\u06a9")) {
                            countBank++;
                            if(bank==-1)
                                bank=index2;
                        }
                        index2++;
                    }
                    // One bank line means the text decides the name; otherwise the first bank
                    // line, and no bank line stores nothing.
                    if(countBank==1) {
                        for (int j = 0; j < value.length; j++) {
                            amount = -1;
                            // Unlike the sign pass, the probes expect one space between the digits
                            // and the sign. Example: 300000 then a space and a minus gives type 2
                            // and amount 300000; with a plus it gives type 1.
                            String a = value[j] + " -", b= value[j] + " +";
                            if (  text.contains(a) ||   text.contains(b)) {
                                if (  text.contains(a)) {
                                    msgType = 2;
                                } else {
                                    msgType = 1;
                                }
                                amount = Long.parseLong(value[j]);
                            }
                            if (amount != -1 && bank != -1) {
                                Obj_Sms_Bank objSmsBank = new Obj_Sms_Bank();
                                objSmsBank.setPrice(amount + "");
                                // The name check repeats the gate's condition, so within this
                                // branch the name is always set.
                                if (  text.contains("قرض الحسنه مهر")) {
                                    objSmsBank.setBank_name("بانک قرض الحسنه مهر");
                                }

                                // Same record layout and the same date and text duplicate check as
                                // the other passes.
                                objSmsBank.setType_msg(msgType);
                                objSmsBank.setStatus(0);
                                objSmsBank.setCreate_at(lst.get(i).getTime());
                                objSmsBank.setDescription(lst.get(i).getMsg());
                                List<Obj_Bank> objLst = new ArrayList<>();
                                objLst = myRecource(objSmsBank);
                                if (objLst.size() > 0) {
                                    dbInst.open();
                                    dbInst.SELECT_List_Sms_Bank(0);
                                    boolean isExisted= dbInst.getExistedSms(lst.get(i).getTime(), objSmsBank.getDescription());
                                    if(!isExisted) {

                                        dbInst.INSERT_Sms_Bank(objSmsBank);

                                    }
                                    dbInst.close();
                                }
                            }
                        }
                    }
                    else {
                        // Same probes as the single-bank branch; the only extra condition is that
                        // some line contains the bank word.
                        for (int j = 0; j < value.length; j++) {
                            amount = -1;

                            String a = value[j] + " -", b= value[j] + " +";
                            if ( text.contains(a) ||  text.contains(b)) {

                                if (  text.contains(a)) {
                                    msgType = 2;
                                } else {
                                    msgType = 1;
                                }
                                amount = Long.parseLong(value[j]);
                            }
                            if (amount != -1 && bank != -1) {
                                Obj_Sms_Bank objSmsBank = new Obj_Sms_Bank();
                                objSmsBank.setPrice(amount + "");

                                // The whole text decides the name here as well, so the first bank
                                // line is used only to require that one exists.
                                if ( text.contains("قرض الحسنه مهر")) {
                                    objSmsBank.setBank_name("بانک قرض الحسنه مهر");
                                }

                                // Type comes from the sign found for this group, as in the
                                // single-bank branch.
                                objSmsBank.setType_msg(msgType);
                                objSmsBank.setStatus(0);
                                objSmsBank.setCreate_at(lst.get(i).getTime());
                                objSmsBank.setDescription(lst.get(i).getMsg());
                                List<Obj_Bank> objLst = new ArrayList<>();
                                objLst = myRecource(objSmsBank);
                                if (objLst.size() > 0) {
                                    dbInst.open();
                                    dbInst.SELECT_List_Sms_Bank(0);
                                    boolean isExisted= dbInst.getExistedSms(lst.get(i).getTime(), objSmsBank.getDescription());
                                    if(!isExisted) {

                                        dbInst.INSERT_Sms_Bank(objSmsBank);

                                    }
                                    dbInst.close();
                                }
                            }
                        }
                    }
                }
            }

        }
        // Counts what SELECT_List_Sms_Bank(0) returns after all passes; the returned number is
        // that list's size, not the number of records inserted by this call.
        dbInst.open();
        List<Obj_Sms_Bank> objLstSmsBank= dbInst.SELECT_List_Sms_Bank(0);
        dbInst.close();
        return objLstSmsBank.size();

    }

    public String text;
    /**
     * Maps the candidate's bank name to a stored bank and returns the sources the database lists
     * for that bank's image. A null name returns an empty list at once. Otherwise names are
     * compared after folding letter forms and removing spaces, and the last stored bank that
     * matches sets bankName and bankImg. When nothing matches, the lookup uses the bankImg left by
     * an earlier call, starting from the empty string.
     */
    public List<Obj_Bank> myRecource (Obj_Sms_Bank objSmsBank ){
        List<Obj_Bank> objLstBankResult= new ArrayList<>();
        // getcount_message uses an empty result to mean the candidate must not be stored, so a
        // name that no rung set stops here.
        if (objSmsBank.getBank_name() == null) {
            return objLstBankResult;
        }
        List<Obj_Bank> objLstBank= new ArrayList<>();
        dbInst.open();
        // The bank table is read afresh on every call, once per candidate.
        objLstBank = dbInst.SELECT_List_Bank();
        dbInst.close();
        for (int i = 0; i <objLstBank.size() ; i++) {
            // A null bank name, which happens when no branch of the name ladder matched, returns
            // an empty list before this loop.
            String smsBankName= objSmsBank.getBank_name().replaceAll("ك", "ک").replaceAll("ک", "ک").replaceAll("ي", "ی").replaceAll("آ", "ا").replaceAll(" ","");
            // Both sides drop spaces, so a name with a leading or trailing space, such as the one
            // with a space before the bank word, still equals the stored name without it. The loop
            // does not stop at a match; a later equal name overwrites both fields.
            if (   objLstBank.get(i).getName_bank().replaceAll("ك", "ک").replaceAll("ي", "ی").replaceAll("ک", "ک").replaceAll("آ", "ا").replaceAll(" ","").equals(smsBankName)    ){
            bankName= objLstBank.get(i).getName_bank();
            bankImg=objLstBank.get(i).getImg_bank();
            }
        }
        dbInst.open();
        // Passes the token and wallet id from preferences, the constant 1 and the bank image found
        // above; the size of this list is the only thing getcount_message checks before storing.
        objLstBankResult=dbInst.SELECT_List_Source(sharedPref.getToken_p(),sharedPref.get_id_Wallet(),1,bankImg);
        dbInst.close();

        return objLstBankResult;
    }



}
