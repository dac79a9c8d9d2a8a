/*
 * Fetches the guests with status 1 through GetListVisitorsStatusTask on every onResume and shows
 * them in a ListView backed by the mVisitors list. The counts start at zero and are replaced,
 * together with the total in the title, once a statistic arrives. The remind and thanks rows send
 * every listed phone to ThanksActivity, and each row's edit icon sends that guest's data to
 * EditGuestActivity. The top-left button finishes the screen instead of opening the menu.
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

/**
 * Lists the guests who responded (status 1) with the coming and maybe counts, refreshed on every
 * resume, with a per-guest edit and SMS reminders or thanks to all of them.
 */
public class RespondedActivity extends BaseActivity {
    TopNavigationBar mTopBar;
    ListView lvResponded;
    RespondedAdapter mAdapter;
    /**
     * Null until a load returns a statistic; editGuest reads its status.
     */
    StatisticsInfo mStatistic;
    /**
     * The adapter reads this list directly; it is cleared and refilled in place, so the adapter
     * always sees the current contents.
     */
    ArrayList<VisitorInfo> mVisitors = new ArrayList<VisitorInfo>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics_responded);
        init();
        loadResources();
    }

    public void loadResources()
    {
        PhotographerInfo val = WZApplication.photographerInfo;
        mTopBar = (TopNavigationBar) findViewById(R.id.top_nav_bar);
        mTopBar.setTitle(val.txtResponded);
        setTextOfView(R.id.tv_remind, val.txtRemind);
        setTextOfView(R.id.tv_say_thanks, val.txtThanks);
        // Zero counts show until the first load returns.
        setCounts(0, 0);
    }

    public void init()
    {
        lvResponded = (ListView) findViewById(R.id.responded_list);
        mAdapter = new RespondedAdapter(this);
        lvResponded.setAdapter(mAdapter);
        findViewById(R.id.lv_remind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendToAll(2);
            }
        });
        findViewById(R.id.lv_say_thanks).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendToAll(3);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again every time the screen comes back to the front, for example
        // when the edit screen closes.
        loadResponded();
    }

    public void loadResponded() {
        // 1L selects the responded status; the result arrives in OnGetVisitors.
        new GetListVisitorsStatusTask(this, 1L, true, new GetListVisitorsStatusTask.OnGetVisitorsListner() {
            @Override
            public void OnGetVisitors(StatisticsInfo statistic, ArrayList<VisitorInfo> visitors, String baseUrl) {
                mStatistic = statistic;
                // The list is cleared even when visitors is null, so a load without visitors
                // leaves an empty list.
                mVisitors.clear();
                if(visitors != null)
                    mVisitors.addAll(visitors);
                mAdapter.notifyDataSetChanged();
                if(mStatistic != null)
                {
                    // For example, with txtResponded "Responded" and a count of 12, the title
                    // reads "Responded(12)".
                    mTopBar.setTitle(String.format("%s(%d)", WZApplication.photographerInfo.txtResponded, mStatistic.count));
                    setCounts(mStatistic.comming, mStatistic.maybe);
                }
            }
        }).execute();
    }

    void setCounts(long comming, long maybe) {
        PhotographerInfo val = WZApplication.photographerInfo;
        // Same pattern as the title: with txtComing "Coming" and 5 guests, the view shows
        // "Coming(5)".
        setTextOfView(R.id.tv_comming_count, String.format("%s(%d)", val.txtComing, comming));
        setTextOfView(R.id.tv_maybe_count, String.format("%s(%d)", val.txtMaybeComing, maybe));
    }

    /**
     * Overridden so that the top-left button closes this screen rather than opening the drawer.
     */
    @Override
    public void onTopLeftClick(View view) {
        finish();
    }

    /**
     * Opens the SMS screen for every listed guest: type 2 reminds, type 3 thanks. As with the
     * bulk re-invite, one empty URL goes with each phone.
     */
    public void sendToAll(int type)
    {
        Intent intent = new Intent(this, ThanksActivity.class);

        ArrayList<String> numbers = new ArrayList<>();
        ArrayList<String> urls = new ArrayList<>();

        // One empty URL is added for each phone, so index i of urls always pairs with index i of
        // phones.
        for ( int i = 0; i < mVisitors.size(); i++) {
            numbers.add(mVisitors.get(i).phone);
            urls.add("");
        }
        intent.putExtra("type", type);
        intent.putStringArrayListExtra("phones", numbers);
        intent.putStringArrayListExtra("urls", urls);
        startActivity(intent);
        overridePendingTransition(R.anim.move_in_up, R.anim.move_out_up);
    }

    public void editGuest(VisitorInfo visitor)
    {
        Intent edit_guest = new Intent(this, EditGuestActivity.class);
        edit_guest.putExtra("id", visitor.id);
        edit_guest.putExtra("name", visitor.name);
        edit_guest.putExtra("phone", visitor.phone);
        edit_guest.putExtra("comming", visitor.comming);
        edit_guest.putExtra("maybe", visitor.maybe);
        // The status comes from the last loaded statistic, not from the visitor.
        edit_guest.putExtra("status", mStatistic.status);
        startActivity(edit_guest);
    }

    /**
     * Inner adapter that reads mVisitors of the enclosing activity by position.
     */
    class RespondedAdapter extends BaseAdapter {
        private LayoutInflater inflater = null;

        public RespondedAdapter(Context context) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return mVisitors.size();
        }

        @Override
        public Object getItem(int i) {
            // getItem and getItemId carry no data; getView reads mVisitors directly.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A recycled row skips inflation and scaling; only a newly inflated row is passed
            // through ResolutionSet.
            if (view == null) {
                view = inflater.inflate(R.layout.item_statistics_not_comming, null);
                ResolutionSet._instance.iterateChild(view);
            }
            final VisitorInfo visitor = mVisitors.get(i);
            ((TextView) view.findViewById(R.id.tv_name)).setText(visitor.name);
            ((TextView) view.findViewById(R.id.tv_phone)).setText(visitor.phone);
            ImageView ivEdit = (ImageView) view.findViewById(R.id.iv_edit);
            // The listener is set again on every bind, so a recycled row edits the guest it now
            // shows, not the one it first held.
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
