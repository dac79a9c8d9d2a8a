/*
 * Lists the contacts returned by ImportContactsTask, sorted by name, lets the user tick any of
 * them and sends the ticked ones to the server as guests. The adapter draws each row from
 * mContacts and shows a check or a plus icon depending on whether the contact is in
 * mSelectedContacts; tapping a row toggles that membership. onImportGuest turns the selection, in
 * the order the contacts were ticked, into a JSON array of Name/Phone objects. It passes that
 * array to BulkAddGuestTask and closes the screen when the task reports back. Leaving by the back
 * button or the back handler uses a downward slide transition.
 */
package com.solrovia.lyncpix.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovia.lyncpix.R;
import com.solrovia.lyncpix.WZApplication;
import com.solrovia.lyncpix.entity.ContactInfo;
import com.solrovia.lyncpix.network.BulkAddGuestTask;
import com.solrovia.lyncpix.network.ImportContactsTask;
import com.solrovia.lyncpix.utils.ResolutionSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImportContactsActivity extends BaseActivity {
    ListView lvContactts;
    ImportsAdapter mAdapter;
    ArrayList<ContactInfo> mContacts = new ArrayList();
    /**
     * Contacts ticked by the user, in tick order. Membership checks use ContactInfo's equals.
     */
    ArrayList<ContactInfo> mSelectedContacts = new ArrayList();

    /**
     * Case-sensitive ordering with String.compareTo, so every name starting with an uppercase
     * letter sorts before one starting with a lowercase letter.
     */
    public class ContactInfoComparator implements Comparator<ContactInfo> {
        public int compare(ContactInfo o1, ContactInfo o2) {
            return o1.name.compareTo(o2.name);
        }
    }

    class ImportsAdapter extends BaseAdapter {
        private LayoutInflater inflater = null;
        Context mContext;

        public ImportsAdapter(Context context) {
            this.mContext = context;
            // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
            this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        }

        public int getCount() {
            return ImportContactsActivity.this.mContacts.size();
        }

        /**
         * getView reads rows straight from mContacts, so no item object or id is provided.
         */
        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            View cellView;
            if (convertView == null) {
                cellView = this.inflater.inflate(R.layout.item_import_contact, null);
                ResolutionSet._instance.iterateChild(cellView);
            } else {
                cellView = convertView;
            }
            final ContactInfo contact = (ContactInfo) ImportContactsActivity.this.mContacts.get(position);
            ((TextView) cellView.findViewById(R.id.tv_text)).setText(String.format("%s(%s)", contact.name, contact.phone));
            final ImageView ivCheck = (ImageView) cellView.findViewById(R.id.iv_check);
            // The icon is set on every bind because a recycled row may still show the state of
            // another contact.
            if (ImportContactsActivity.this.mSelectedContacts.contains(contact)) {
                ivCheck.setBackgroundResource(R.drawable.check_mark_green_circle);
            } else {
                ivCheck.setBackgroundResource(R.drawable.ic_green_plus);
            }
            // Tapping a row toggles the contact's selection
            cellView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Only this row's icon is updated, so the list isn't redrawn on each tap.
                    if (ImportContactsActivity.this.mSelectedContacts.contains(contact)) {
                        ivCheck.setBackgroundResource(R.drawable.ic_green_plus);
                        ImportContactsActivity.this.mSelectedContacts.remove(contact);
                        return;
                    }
                    ivCheck.setBackgroundResource(R.drawable.check_mark_green_circle);
                    ImportContactsActivity.this.mSelectedContacts.add(contact);
                }
            });
            return cellView;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import_contacts);
        init();
        loadContacts();
    }

    public void init() {
        this.lvContactts = (ListView) findViewById(R.id.contact_list);
        this.mAdapter = new ImportsAdapter(this);
        this.lvContactts.setAdapter(this.mAdapter);
        setTextOfView(R.id.tv_title, WZApplication.photographerInfo.txtImportContacts);
        setTextOfView(R.id.tv_clear_selection, WZApplication.photographerInfo.txtClearSelection);
        setTextOfView(R.id.tv_import, WZApplication.photographerInfo.txtImportGuestList);
    }

    /**
     * A null result leaves the current list as it is. Otherwise the list is replaced, sorted and
     * redrawn.
     */
    public void loadContacts() {
        new ImportContactsTask(this, true, new ImportContactsTask.OnImportContactsListner() {
            public void onDone(ArrayList<ContactInfo> contacts) {
                if (contacts != null) {
                    ImportContactsActivity.this.mContacts.clear();
                    ImportContactsActivity.this.mContacts.addAll(contacts);
                    Collections.sort(ImportContactsActivity.this.mContacts, new ContactInfoComparator());
                    ImportContactsActivity.this.mAdapter.notifyDataSetChanged();
                }
            }
        }).execute();
    }

    /**
     * The transition is overridden right after finish so the screen slides out downward.
     */
    public void onClickBack(View v) {
        finish();
        overridePendingTransition(R.anim.move_in_down, R.anim.move_out_down);
    }

    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.move_in_down, R.anim.move_out_down);
    }

    /**
     * Redrawing resets every visible icon to the plus.
     */
    public void onClearSelection(View v) {
        this.mSelectedContacts.clear();
        this.mAdapter.notifyDataSetChanged();
    }

    /**
     * With nothing selected, the array "[]" is still sent. A contact whose fields fail to go into
     * JSON is left out and the rest are still sent.
     */
    public void onImportGuest(View v) {
        JSONArray data = new JSONArray();
        for (int i = 0; i < this.mSelectedContacts.size(); i++) {
            ContactInfo info = (ContactInfo) this.mSelectedContacts.get(i);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("Name", info.name);
                jsonObject.put("Phone", info.phone);
                data.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        new BulkAddGuestTask(this, data.toString(), true, new BulkAddGuestTask.OnBulkAddGuestListner() {
            // The listener takes no result, so the screen closes whenever the task calls it.
            public void onBulkAddGuest() {
                ImportContactsActivity.this.finish();
            }
        }).execute();
    }
}
