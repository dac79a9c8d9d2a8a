/*
 * Hosts the home screen: it fills a horizontal strip of links, the logo, the header image and the
 * colours from the shared photographer data, then swaps gallery, video and review panes in one
 * content frame. onClick expects the tapped view's tag to hold a LinkInfo, and either switches a
 * pane or builds an Intent for another app, mostly sent through a chooser. The three pane
 * switchers trim the back stack before adding their own entry, so Back walks through at most two
 * of their panes before leaving. The remaining public methods open the gallery, video, login,
 * review and share screens on request.
 */
package com.solrovia.lyncpix.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrovia.lyncpix.R;
import com.solrovia.lyncpix.WZApplication;
import com.solrovia.lyncpix.adapter.LinkAdapter;
import com.solrovia.lyncpix.entity.LinkInfo;
import com.solrovia.lyncpix.entity.VideoInfo;
import com.solrovia.lyncpix.fragment.FBImageGalleryFragment;
import com.solrovia.lyncpix.fragment.ReviewsFragment;
import com.solrovia.lyncpix.fragment.VideoGalleryFragment;
import com.solrovia.lyncpix.utils.PicassoLoader;
import com.solrovia.lyncpix.view.TopMainNavigationBar;

import java.net.URLEncoder;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Count of links taken once in onCreate; it is not refreshed if the list later changes.
     */
    int totalLinksCount;
    RecyclerView listLinks;
    TopMainNavigationBar topNavBar;
    GridView gridLinks;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        topNavBar = (TopMainNavigationBar)findViewById(R.id.top_nav_bar);
        topNavBar.setTitle("");
        totalLinksCount = WZApplication.photographerInfo.links.size();

        // Runs after topNavBar is bound, since initLayout sets the bar's image, text and
        // visibility.
        initLayout();
        // Shows the image gallery as the first pane, outside the back stack, so Back leaves.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new FBImageGalleryFragment(), "FacebookImageGallery").commit();
    }

    public void initLayout() {
        listLinks = (RecyclerView)findViewById(R.id.gallery_link);
        // Horizontal and not reversed, so links scroll sideways in the order of
        // photographerInfo.links.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // Tells the RecyclerView its own size does not depend on adapter contents, so item changes
        // need not trigger a relayout of the list itself.
        listLinks.setHasFixedSize(true);
        listLinks.setLayoutManager(layoutManager);

        LinkAdapter adapter = new LinkAdapter(this,WZApplication.photographerInfo.links);
        listLinks.setAdapter(adapter);
        listLinks.setBackgroundColor(WZApplication.photographerInfo.panelbarColor);


        PicassoLoader.loadImage(this, (ImageView)findViewById(R.id.iv_logo), WZApplication.photographerInfo.logo, R.drawable.ic_logo);
        PicassoLoader.loadImage(this, (ImageView)findViewById(R.id.iv_design_top), WZApplication.photographerInfo.designTopImageURL, R.drawable.background);

        LinearLayout generate_layout = (LinearLayout)findViewById(R.id.lv_general);
        generate_layout.setBackgroundColor(WZApplication.photographerInfo.generalBackground);

        // top nav bar
        topNavBar.setLeftImage(R.drawable.ic_button_drawer, WZApplication.photographerInfo.titleFontColor);
        topNavBar.setRightText(WZApplication.photographerInfo.txtloginButton);
        // The right-hand image shows only when the photographer data allows a login button.
        if(!WZApplication.photographerInfo.availableLoginButton()){
            topNavBar.setRightImageVisible(false);
        } else {
            topNavBar.setRightImageVisible(true);
        }
        topNavBar.setTitle("");


    }

    public void onPhoto(View v) {
        startActivity(new Intent(this, PortofolioActivity.class).putExtra("GalleryKind", 0));
    }

    public void onVideo(View v) {
        startActivity(new Intent(this, PortofolioActivity.class).putExtra("GalleryKind", 1));
    }

    @Override
    public void onClick(View v) {
        // A view with no tag ends here and nothing is launched.
        LinkInfo linkInfo = (LinkInfo)v.getTag();
        if(linkInfo == null) {
            return;
        }
        // Starts as a blank Intent; a type that matches no branch below reaches the final chooser
        // with it unchanged.
        Intent intent = new Intent();
        // The browser, images, videos and information types return early: browser opens content as
        // a URI without a chooser, and the other three swap the pane inside this activity.
        if(linkInfo.type.equals("browser")){
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkInfo.content));
            startActivity(intent);
            return;
        } else if(linkInfo.type.equals("images")){
            onFBImage();
            return;
        }
        else if(linkInfo.type.equals("videos")){
            onVideoGallery();
            return;
        }
        else if(linkInfo.type.equals("information")){
            onReviewGallery();
            return;
        }
        else if(linkInfo.type.equals("mail")){
            // message/rfc822 narrows the chooser to mail-capable apps; the address goes in as a
            // one-element array because EXTRA_EMAIL takes a String array.
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[] {linkInfo.content});
        }
        else if(linkInfo.type.equals("facebook")){
            // Empty content means there is no page id, so the web link in faceLink is used.
            // Otherwise getPackageInfo throws when the named package is not installed, and the
            // catch falls back to the same web link, so the page URI is used only when that
            // package is present.
            if(linkInfo.content.equalsIgnoreCase("")){
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkInfo.faceLink));
            } else{
                try {
                    getApplicationContext().getPackageManager().getPackageInfo("com.facebook.katana", 0);
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + linkInfo.content));

                } catch (Exception e) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkInfo.faceLink));
                }
            }
        }
        else if(linkInfo.type.equals("phone")){
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is needed.
            intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + linkInfo.content));
        }
        else if(linkInfo.type.equals("youtube")){
            String url = linkInfo.content;
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Binding the Intent to one package limits which app can take the URL.
            intent.setPackage("com.google.android.youtube");
        }
        else if(linkInfo.type.equals("address")){
            // geo:0,0?q= asks a maps app to search for the text; URLEncoder form-encodes it, so "1
            // Main St" becomes "1+Main+St".
            intent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse("geo:0,0?q=" + URLEncoder.encode(linkInfo.content)));
        }
        else if(linkInfo.type.equals("whatsapp")){
            // The smsto: URI together with setPackage addresses a message to the number in content
            // through that one package only.
            String url = "smsto:" + linkInfo.content;
            Uri uri = Uri.parse(url);
            intent = new Intent(Intent.ACTION_SENDTO, uri);
            intent.setPackage("com.whatsapp");
        }
        else if(linkInfo.type.equals("share")) {
            // Shares a page address built from usernamePrefix as plain text, and returns early
            // with its own chooser title.
            String url = "https://studio-page.example/" + WZApplication.photographerInfo.usernamePrefix;
            intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, url);
            startActivity(Intent.createChooser(intent, "Share Application with ..."));
            return;
        }
        else if(linkInfo.type.equals("instagram")) {
            // Drops the first 22 characters of content and treats the rest as the user name;
            // content shorter than 22 characters makes substring throw.
            String insUserName = linkInfo.content.substring(22);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("instagram://user?username=" + insUserName));
        }
        else if(linkInfo.type.equals("sms")){
            // Same smsto: URI as the whatsapp branch, but with no package set, so any app that
            // handles it can answer.
            String url = "smsto:" + linkInfo.content;
            Uri uri = Uri.parse(url);
            intent = new Intent(Intent.ACTION_SENDTO, uri);
        }
        // This if stands apart from the chain above: about opens the in-app profile screen
        // directly, and every other type that got this far, unmatched ones included, goes through
        // the chooser.
        if(linkInfo.type.equals("about")){
            intent = new Intent(this, AboutPhotographerActivity.class);
            startActivity(intent);
        }
        else{
            startActivity(Intent.createChooser(intent, "Open Social..."));
        }
    }

    public void onPhotographerClicked(View view) {
    }

    @Override
    public void onTopLeftClick(View view) {
        super.onTopLeftClick(view);
    }
    @Override
    public void onTopRightClick(View view) {
        // overridePendingTransition is called right after startActivity so that the fade pair
        // applies to this transition.
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.move_in_fade,  R.anim.move_out_fade);
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean isLogined = WZApplication.userInfo.isLogined();
    }

    /**
     * Returns null without any transaction when fragment is null; otherwise it commits and returns
     * the same fragment. The backward mode sets only enter and exit animations and no tag. The
     * forward mode also sets pop animations, so Back reverses the slide, and tags the fragment
     * with name. Both modes push onto the back stack under name.
     */
    public Fragment launchFragment(Fragment fragment, String name, boolean bForward) {
        if(fragment == null)
            return null;
        if(!bForward) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.move_in_left, R.anim.move_out_right);
            ft.replace(R.id.content_frame, fragment).addToBackStack(name).commit();
        }else {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
            ft.replace(R.id.content_frame, fragment, name).addToBackStack(name).commit();
        }
        return fragment;
    }

    /**
     * This switcher and the two below share one pattern: pop until one back-stack entry is left,
     * then replace and push. The first pane was added with no back-stack entry, so the first
     * switch leaves 1 entry and the second leaves 2. A third switch pops back to 1 and pushes to
     * 2, so these switches keep the stack at 2 or fewer entries.
     */
    public void onFBImage() {
        FBImageGalleryFragment fragment = new FBImageGalleryFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // popBackStackImmediate finishes each pop before the loop checks the count again; the
        // transaction opened above is committed only after the loop ends.
        while(getSupportFragmentManager().getBackStackEntryCount() > 1)
            getSupportFragmentManager().popBackStackImmediate();
        ft.setCustomAnimations(R.anim.move_in_fade, R.anim.move_out_fade);
        ft.replace(R.id.content_frame, fragment, "FacebookImageGallery").addToBackStack("FacebookImageGallery").commit();
    }
    public void onVideoGallery() {
        VideoGalleryFragment fragment = new VideoGalleryFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        while(getSupportFragmentManager().getBackStackEntryCount() > 1)
            getSupportFragmentManager().popBackStackImmediate();
        ft.setCustomAnimations(R.anim.move_in_fade, R.anim.move_out_fade);
        ft.replace(R.id.content_frame, fragment, "VideoGallery").addToBackStack("VideoGallery").commit();
    }

    public void onReviewGallery() {
        ReviewsFragment fragment = new ReviewsFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        while(getSupportFragmentManager().getBackStackEntryCount() > 1)
            getSupportFragmentManager().popBackStackImmediate();
        ft.setCustomAnimations(R.anim.move_in_fade, R.anim.move_out_fade);
        ft.replace(R.id.content_frame, fragment, "ReviewsGallery").addToBackStack("ReviewsGallery").commit();
    }

    public void onPhotographerGallery(int folderIdx) {
        startActivity(new Intent(this, PhotographerGalleryActivity.class).putExtra("FolderIndex", folderIdx));
    }

    public void onVideoPlay(VideoInfo videoInfo) {
        startActivity(new Intent(this, VideoPlayerActivity.class).putExtra("VideoURL", videoInfo.path).putExtra("type", videoInfo.type).putExtra("id", videoInfo.id));
    }

    public void onAddReview() {
        String pageId = WZApplication.photographerInfo.facebookReviewPageID;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" +  pageId));
            startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + pageId));
            startActivity(intent);
        }
    }
    public void onShareVideo(String solroviaPageUrl, String vidLink) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);

        // The page URL goes in the subject and the video link in the body, so apps that ignore the
        // subject still receive the link.
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, solroviaPageUrl);

        sendIntent.putExtra(Intent.EXTRA_TEXT, vidLink);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "Share Video!"));
    }
}
