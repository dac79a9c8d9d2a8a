/*
 * Lists the logged-in user's videos in a grid, sized from WZApplication.userInfo.movies, and
 * handles the play and share taps coming from each cell. Both handlers read the MovieInfo stored
 * as the tapped view's tag: play hands its path to VideoPlayerActivity as a direct video, and
 * share sends it as plain text through a chooser limited to one app package.
 */
package com.solrovia.lyncpix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.solrovia.lyncpix.R;
import com.solrovia.lyncpix.WZApplication;
import com.solrovia.lyncpix.entity.MovieInfo;
import com.solrovia.lyncpix.view.MovieItemView;
import com.solrovia.lyncpix.view.TopNavigationBar;

import java.io.UnsupportedEncodingException;

public class UserVideosActivity extends BaseActivity {

    TopNavigationBar topNavBar;
    GridView gridVideos;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_videos);
        // A logged-out user is sent to the splash screen with the task cleared; returning early
        // keeps initLayout from reading the user's movie list.
        if(WZApplication.userInfo == null || !WZApplication.userInfo.isLogined())
        {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return;
        }

        initLayout();
    }
    public void initLayout()
    {
        gridVideos = (GridView)findViewById(R.id.grid_videos);

        topNavBar = (TopNavigationBar)findViewById(R.id.top_nav_bar);
        topNavBar.setTitle(WZApplication.photographerInfo.txtMyVideo);

        MovieAdapter adapter = new MovieAdapter();
        gridVideos.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The tapped view's tag must be a MovieInfo, or the cast fails; spaces in the path become %20,
     * so "my clip.mp4" is sent as "my%20clip.mp4".
     */
    public void onShareVideo(View v) throws UnsupportedEncodingException {
        MovieInfo movie = (MovieInfo)v.getTag();

        String[] custompackage = {"com.facebook.katana"};
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, movie.path.replace(" ", "%20"));
        Intent shareIntent = generateCustomChooserIntent(sendIntent, custompackage);
        startActivity(shareIntent);
    }
    /**
     * The is_user_video flag makes the player treat the path as a direct URL and ignore any
     * provider or id.
     */
    public void onPlayVideo(View v)
    {
        MovieInfo movie = (MovieInfo)v.getTag();
        Intent player= new Intent(this, VideoPlayerActivity.class);
        player.putExtra("VideoURL", movie.path);
        player.putExtra("is_user_video", true);
        startActivity(player);
    }

    /**
     * Reads the global movie list on every call, so its count follows the user's current movies.
     */
    class MovieAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return WZApplication.userInfo.movies.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself; no movie object is exposed through the adapter.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // A recycled cell is reused; a new one is made only when the grid has none to give.
            MovieItemView movieView = (MovieItemView) convertView;
            if(movieView == null) {
                 movieView = new MovieItemView(getActivity());
            }
            // The cell receives only the position, so it depends on the same global movie list the
            // count comes from.
            movieView.setInfo(position, false);
            return movieView;
        }


    }

}
