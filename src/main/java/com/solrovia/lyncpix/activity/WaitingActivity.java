/*
 * Lists the guests who have not answered an invitation and lets the user re-invite them or edit
 * one of them. Each onResume asks the server again; the callback replaces mVisitors, keeps the
 * base invite URL and the statistics, refreshes the list and puts the count in the title. A
 * re-invite, for one guest or for all, opens ThanksActivity with phone numbers and invite URLs,
 * each URL built as the base URL followed by the guest's postfix. Editing forwards the guest's
 * fields and the status from the last statistics.
 */
package com.solrovia.lyncpix.activity;

import android.content.Context;
import android.content.Intent;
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
import com.solrovia.lyncpix.entity.PhotographerInfo;
import com.solrovia.lyncpix.entity.StatisticsInfo;
import com.solrovia.lyncpix.entity.VisitorInfo;
import com.solrovia.lyncpix.network.GetListVisitorsStatusTask;
import com.solrovia.lyncpix.utils.ResolutionSet;
import com.solrovia.lyncpix.view.TopNavigationBar;

import java.util.ArrayList;

public class WaitingActivity extends BaseActivity {
    TopNavigationBar mTopBar;
    ListView lvWaitings;
    WaitingAdapter mAdapter;
    StatisticsInfo mStatistic;
    /**
     * The same list backs the adapter and the re-invite actions; it is cleared and refilled in
     * place, never replaced.
     */
    ArrayList<VisitorInfo> mVisitors = new ArrayList<VisitorInfo>();
    /**
     * Empty until the first response, so a re-invite before that builds URLs from the postfix
     * alone.
     */
    String mBaseUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics_waitings);
        init();
        loadResources();
    }

    public void loadResources()
    {
        PhotographerInfo val = WZApplication.photographerInfo;
        mTopBar = (TopNavigationBar) findViewById(R.id.top_nav_bar);
        mTopBar.setTitle(val.txtWaitingResponse);
        setTextOfView(R.id.tv_reinvite, val.txtReinviteAll);
    }
    public void init()
    {
        lvWaitings = (ListView) findViewById(R.id.waiting_list);
        mAdapter = new WaitingAdapter(this);
        lvWaitings.setAdapter(mAdapter);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume brings back changes made on the edit screen.
        loadWaitings();
    }

    public void loadWaitings() {
        new GetListVisitorsStatusTask(this, 2L, true, new GetListVisitorsStatusTask.OnGetVisitorsListner() {
            @Override
            public void OnGetVisitors(StatisticsInfo statistic, ArrayList<VisitorInfo> visitors, String baseUrl) {
                mStatistic = statistic;
                // A null visitor list leaves the screen empty instead of showing stale rows.
                mVisitors.clear();
                if(visitors != null)
                    mVisitors.addAll(visitors);
                mBaseUrl = baseUrl;
                mAdapter.notifyDataSetChanged();
                PhotographerInfo val = WZApplication.photographerInfo;
                if(mStatistic != null)
                {
                    // Example: a response with count 3 gives a title such as "Waiting(3)".
                    mTopBar.setTitle(String.format("%s(%d)", val.txtWaitingResponse, mStatistic.count));
                }
            }
        }).execute();
    }

    @Override
    public void onTopLeftClick(View view) {
        finish();
    }

    /**
     * Bulk re-invite sends one link per phone, so both lists keep the same length and order.
     */
    public void onReInvite(View view)
    {
        // With no visitors loaded, ThanksActivity still opens, with two empty lists.
        Intent intent = new Intent(this, ThanksActivity.class);

        ArrayList<String> numbers = new ArrayList<>();
        ArrayList<String> urls = new ArrayList<>();

        for ( int i = 0; i < mVisitors.size(); i++) {
            numbers.add(mVisitors.get(i).phone);
            // A base URL "B" and postfix "p" give the link "Bp".
            urls.add(mBaseUrl + mVisitors.get(i).postfix);
        }
        intent.putExtra("type", 1);
        intent.putStringArrayListExtra("phones", numbers);
        intent.putStringArrayListExtra("urls", urls);
        startActivity(intent);
        overridePendingTransition(R.anim.move_in_up, R.anim.move_out_up);
    }

    /**
     * Needs mStatistic to be set, which only happens after a response that carried statistics.
     */
    public void editGuest(VisitorInfo visitor)
    {
        Intent edit_guest = new Intent(this, EditGuestActivity.class);
        edit_guest.putExtra("id", visitor.id);
        edit_guest.putExtra("name", visitor.name);
        edit_guest.putExtra("phone", visitor.phone);

        edit_guest.putExtra("comming", visitor.comming);
        edit_guest.putExtra("maybe", visitor.maybe);
        edit_guest.putExtra("status", mStatistic.status);
        startActivity(edit_guest);
    }

    /**
     * Sends one-item lists with the same extras as the bulk re-invite, so ThanksActivity handles
     * both cases the same way.
     */
    public void reInvite(VisitorInfo visitor)
    {
        Intent intent = new Intent(this, ThanksActivity.class);

        ArrayList<String> numbers = new ArrayList<>();
        numbers.add(visitor.phone);
        intent.putStringArrayListExtra("phones", numbers);
        ArrayList<String> urls = new ArrayList<>();
        urls.add(mBaseUrl + visitor.postfix);
        intent.putExtra("type", 1);
        intent.putStringArrayListExtra("urls", urls);
        startActivity(intent);
        overridePendingTransition(R.anim.move_in_up, R.anim.move_out_up);
    }

    class WaitingAdapter extends BaseAdapter {
        Context mContext;
        private LayoutInflater inflater = null;

        public WaitingAdapter(Context context) {
            mContext = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            if (mVisitors != null) {
                return mVisitors.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int i) {
            // Rows take their data straight from mVisitors by position, so getItem and getItemId
            // are not used.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                // A recycled row is reused; a new one is inflated without a parent only when none
                // is given.
                view = inflater.inflate(R.layout.item_statistics_waiting, null);
                ResolutionSet._instance.iterateChild(view);
            }

            final VisitorInfo visitor = mVisitors.get(i);
            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
            final TextView tvReinvite = (TextView) view.findViewById(R.id.tv_reinvite);
            ImageView ivEdit = (ImageView) view.findViewById(R.id.iv_edit);
            TextView tvPhone = (TextView) view.findViewById(R.id.tv_phone);

            tvName.setText(visitor.name);
            tvPhone.setText(visitor.phone);
            tvReinvite.setText(WZApplication.photographerInfo.txtReInvite);

            // Listeners are set again on each call, so a recycled row acts on the visitor it shows
            // now.
            tvReinvite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reInvite(visitor);
                }
            });

            ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editGuest(visitor);
                }
            });

            return view;
        }
    }
}
