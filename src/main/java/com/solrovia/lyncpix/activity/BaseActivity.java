/*
 * Every screen of the app extends this activity, which wraps the screen's layout in a drawer that
 * holds the side menu, and gives it shared helpers. The drawer methods (showContent,
 * onTopLeftClick, onBackPressed) do nothing until setContentView has set mDrawer and created a new
 * MenuListFragment. Login goes through loginWithPassword, which stores the credentials in prefs
 * and the user in the application. onLogout clears both, and startOver restarts from the splash in
 * a fresh task. The selection-finishing methods read the feature flags of WZApplication.userInfo
 * to pick a dialog or screen; the rest are view, dialog, sharing, gallery and support helpers.
 */
package com.solrovia.lyncpix.activity;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.solrovia.lyncpix.R;
import com.solrovia.lyncpix.WZApplication;
import com.solrovia.lyncpix.dialog.ConfirmationToCreateQuickAlbumDlg;
import com.solrovia.lyncpix.dialog.ConfirmationToGoMoodboardDlg;
import com.solrovia.lyncpix.dialog.DoneSelectionDlg;
import com.solrovia.lyncpix.dialog.LoadingDialog;
import com.solrovia.lyncpix.dialog.OrderCompleteDlg;
import com.solrovia.lyncpix.dialog.WarningNotEnoughImageToCreateQuickAlbumDlg;
import com.solrovia.lyncpix.dialog.WarningNotEnoughImagesToCreateDesignAlbumDlg;
import com.solrovia.lyncpix.entity.PhotographerInfo;
import com.solrovia.lyncpix.entity.UserInfo;
import com.solrovia.lyncpix.fragment.MenuListFragment;
import com.solrovia.lyncpix.network.CompleteProductTask;
import com.solrovia.lyncpix.network.GetUserInfoTask;
import com.solrovia.lyncpix.network.RegisterPushTokenTask;
import com.solrovia.lyncpix.utils.IOUtil;
import com.solrovia.lyncpix.utils.PrefManager;
import com.solrovia.lyncpix.utils.ResolutionSet;
import com.solrovia.lyncpix.utils.SdkVerUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

/**
 * Base of every screen: the side menu (MenuListFragment in a drawer), the start and login flow,
 * the selection-finishing dialogs and small view helpers.
 */
public class BaseActivity extends FragmentActivity {
    private static final String TAG = "BaseActivity";
    /**
     * Start-flow screens by number, in the order they follow the splash.
     */
    private static final Class<?>[] START_SCREENS = {WelcomeActivity.class, LoginActivity.class};

    /**
     * Cast in onCreate, so it is null until super.onCreate has run; subclasses should use it only
     * after that call.
     */
    protected WZApplication application;
    /**
     * Replaced by a new fragment on every setContentView call; mDrawer being non-null implies this
     * is set too, which onTopLeftClick relies on.
     */
    public MenuListFragment mSlideFrag;
    /**
     * Set when the menu's counts changed; the menu is rebuilt the next time it opens.
     */
    public boolean isMenuRefresh;

    /**
     * Null until setContentView runs; the drawer methods use that null to tell that no drawer
     * exists.
     */
    private DrawerLayout mDrawer;
    /**
     * Created on the first showProgressDialog and then reused for every later show and hide.
     */
    private LoadingDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (WZApplication) getApplication();
        // Runs on every activity creation before any layout is set; setContentView later passes
        // each inflated screen to ResolutionSet.iterateChild.
        ResolutionSet._instance.setResolution(this);
    }

    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public void setContentView(int layoutResID) {
        // A plain setContentView call from a subclass always gets the drawer with the menu
        // enabled.
        setContentView(layoutResID, true);
    }

    /**
     * Shows the layout inside the drawer. Without the menu (false) the drawer can't be swiped
     * open, but onTopLeftClick still opens it.
     */
    public void setContentView(int layoutResID, boolean withMenu) {
        // The window's own layout is always activity_base; the requested layout becomes a child of
        // base_content, so subclass findViewById calls still reach its views.
        super.setContentView(R.layout.activity_base);
        mDrawer = findViewById(R.id.drawer_layout);
        ViewGroup content = findViewById(R.id.base_content);
        // Inflated with the container as parent but not attached, so the container's layout params
        // apply; it is then added explicitly, once.
        View view = getLayoutInflater().inflate(layoutResID, content, false);
        content.addView(view);
        ResolutionSet._instance.iterateChild(view);
        if (!withMenu) {
            mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        // The new fragment replaces whatever menu_frame held, so calling setContentView twice
        // leaves one menu, not two.
        mSlideFrag = new MenuListFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.menu_frame, mSlideFrag).commit();
    }

    public void showContent() {
        if (mDrawer != null) {
            mDrawer.closeDrawer(GravityCompat.START, false);
        }
    }

    public void onTopLeftClick(View v) {
        if (mDrawer == null) {
            return;
        }
        // The rebuild happens only when isMenuRefresh was set, and clearing the flag first limits
        // it to one rebuild per change; the drawer then opens without animation.
        if (isMenuRefresh) {
            isMenuRefresh = false;
            mSlideFrag.setMenuItems();
        }
        mDrawer.openDrawer(GravityCompat.START, false);
    }

    /**
     * Does nothing here unless a subclass overrides it.
     */
    public void onTopRightClick(View v) {
    }

    @Override
    public void onBackPressed() {
        // Back closes an open menu first; only with the menu closed, or with no drawer at all,
        // does it leave the screen.
        if (mDrawer != null && mDrawer.isDrawerOpen(GravityCompat.START)) {
            showContent();
            return;
        }
        super.onBackPressed();
    }

    // Menu row buttons (android:onClick in item_menu_login_* / item_menu_logout_*)
    public void onLogin(View v) {
        showContent();
        // On the login screen itself only the menu closes, so a second login screen is never
        // stacked on top.
        if (!(this instanceof LoginActivity)) {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    public void onLogout(View v) {
        // Overwrites the credentials that loginWithPassword saved and gives the application an
        // empty UserInfo before restarting from the splash.
        PrefManager.savePrefString(this, "UserName", "");
        PrefManager.savePrefString(this, "UserPassword", "");
        application.setUserInfo(new UserInfo());
        startOver();
    }

    public void loadPhotographer() {
    }

    /**
     * The screen a returning visitor starts on: the login (which logs in by itself with stored
     * credentials), or the photographer's home when the app offers no login.
     */
    public void launchHomeScreen() {
        if (WZApplication.photographerInfo.availableLoginButton()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Either branch turns off the transition animation and finishes this activity, so back
        // does not return to it.
        overridePendingTransition(0, 0);
        finish();
    }

    /** Both start screens need the photographer's data: while none is loaded, none opens. */
    public void moveToActivity(int screen) {
        // Index 0 opens WelcomeActivity and 1 opens LoginActivity; no other index exists in
        // START_SCREENS. An id of 0 is taken as no photographer loaded, and then nothing opens.
        if (WZApplication.photographerInfo.id != 0) {
            startActivity(new Intent(this, START_SCREENS[screen]));
        }
    }

    /**
     * Logs in; on success the credentials are kept for the next start, and the callback, if any,
     * gets the user, otherwise the gallery opens.
     */
    public void loginWithPassword(final String username, final String password, final GetUserInfoTask.OnCompletedListener callback) {
        new GetUserInfoTask(this, username, password, true, new GetUserInfoTask.OnCompletedListener() {
            @Override
            public void onReceived(UserInfo userInfo) {
                // A null result ends the callback without a message. A user with id 0 counts as a
                // failed login: the photographer's txtWrong text shows and nothing is stored.
                if (userInfo == null)
                    return;

                if (userInfo.id == 0) {
                    showInformDialog(WZApplication.photographerInfo.txtWrong);
                    return;
                }
                PrefManager.savePrefString(getActivity(), "UserName", username);
                PrefManager.savePrefString(getActivity(), "UserPassword", password);
                // The password is kept on the user object as well as in prefs before the user is
                // handed to the application.
                userInfo.password = password;
                application.setUserInfo(userInfo);
                // The push token is registered only after a successful login, and its result is
                // kept in WZApplication.token.
                WZApplication.token = RegisterPushTokenTask.register(getActivity());

                // A caller's callback replaces the default navigation; without one, the gallery
                // opens and this screen finishes.
                if (callback != null) {
                    callback.onReceived(userInfo);
                } else {
                    startActivity(new Intent(getActivity(), UserGalleryActivity.class));
                    finish();
                }
            }
        }).execute();
    }

    public void startOver() {
        Intent intent = new Intent(this, SplashActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity of the task, so the splash
        // starts with an empty back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void setTextOfView(int id, String text) {
        View v = findViewById(id);
        // Ids that are missing or do not belong to a TextView are ignored.
        if (v instanceof TextView) {
            ((TextView) v).setText(text);
        }
    }

    public void setVisibleView(int id, boolean visible) {
        View v = findViewById(id);
        if (v != null) {
            // GONE rather than INVISIBLE, so a hidden view also frees its space in the layout.
            v.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showInformDialog(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .create().show();
    }

    public void hideKeyboard() {
        View focus = getCurrentFocus();
        // With no focused view, the decor view's token is used; it belongs to the same window, so
        // the keyboard can still be hidden.
        if (focus == null) {
            focus = getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new LoadingDialog(this);
        }
        mProgressDialog.show();
    }

    /**
     * May be called from any thread.
     */
    public void hideProgressDialog() {
        // The dismiss is posted to the UI thread. The isShowing check makes a call harmless when
        // the dialog was never created or is already hidden.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * A chooser that offers only the given apps.
     */
    public Intent generateCustomChooserIntent(Intent prototype, String[] packages) {
        // packages needs at least one entry: packages[0] becomes the chooser's main target and the
        // rest go in EXTRA_INITIAL_INTENTS. For example, three packages give one main intent and a
        // two-element others array. Each intent is a new copy, so the prototype itself is left
        // unchanged.
        Parcelable[] others = new Parcelable[packages.length - 1];
        for (int i = 1; i < packages.length; i++) {
            others[i - 1] = new Intent(prototype).setPackage(packages[i]);
        }
        Intent chooser = Intent.createChooser(new Intent(prototype).setPackage(packages[0]), "Share with");
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, others);
        return chooser;
    }

    /**
     * Stand-in for the push service's tag call, which can't run here: the tag is only logged.
     */
    public void xTremePushTag(String tag, String value) {
        Log.d(TAG, "push tag " + tag + "=" + value);
    }

    /**
     * Shows a downloaded file in the device's gallery: scanned where it is below SDK 33; from 33 on
     * it sits in the app's cache, so it is copied into the shared Downloads.
     */
    public void addFileToGallery(String path) {
        File file = new File(path);
        if (!SdkVerUtil.is33plus) {
            MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, null);
            return;
        }
        // The Downloads row is named after the file, and its MIME type is guessed from the
        // extension; for example, photo.jpg gives image/jpeg.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, URLConnection.guessContentTypeFromName(file.getName()));
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
        Uri uri = getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        // A null Uri means no row was created, and the copy is skipped.
        if (uri == null) {
            return;
        }
        // try-with-resources closes both streams; an IOException is only printed and never reaches
        // the caller.
        try (InputStream in = new FileInputStream(file); OutputStream out = getContentResolver().openOutputStream(uri)) {
            IOUtil.transferTo(in, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean hasSupport() {
        // True when either the e-mail or the phone is non-empty.
        return !TextUtils.isEmpty(WZApplication.photographerInfo.emailSupport)
                || !TextUtils.isEmpty(WZApplication.photographerInfo.sapakPhone);
    }

    /**
     * Support by e-mail or by phone; with both, the user picks one.
     */
    public void openSupportMenu() {
        final PhotographerInfo info = WZApplication.photographerInfo;
        // With no phone, mail opens whether or not emailSupport is set; with a phone but no
        // e-mail, the dialer opens; with both, a two-item dialog asks.
        if (TextUtils.isEmpty(info.sapakPhone)) {
            MenuListFragment.openGmail(this);
        } else if (TextUtils.isEmpty(info.emailSupport)) {
            callSupport();
        } else {
            new AlertDialog.Builder(this)
                    .setItems(new String[]{info.txtContactUsEmail, info.txtContact}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Item 0 is the e-mail text and item 1 the contact text, matching the
                            // array order above.
                            if (which == 0) {
                                MenuListFragment.openGmail(BaseActivity.this);
                            } else {
                                callSupport();
                            }
                        }
                    })
                    .create().show();
        }
    }

    private void callSupport() {
        // ACTION_DIAL only fills in the number in the dialer; the user still places the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + WZApplication.photographerInfo.sapakPhone)));
    }

    /**
     * True when one of the newer selection features (moodboard, quick album, normal selection)
     * replaces the legacy bottom bar.
     */
    public boolean shouldHideLegacyBottomLayout() {
        return WZApplication.userInfo.isFeatureMoodBoardEnable()
                || WZApplication.userInfo.isFeatureQuickAlbumEnable()
                || WZApplication.userInfo.isFeatureNormalSelectionEnable();
    }

    /**
     * The user asks to finish the selection: each feature goes on when its rule allows it and
     * otherwise says what is missing.
     */
    public void onCreateAlbumDesignOrFinishSelectionClick() {
        UserInfo user = WZApplication.userInfo;
        // The features are checked in a fixed order (moodboard, normal selection, quick album), so
        // only the first enabled one acts; with none enabled, nothing happens.
        if (user.isFeatureMoodBoardEnable()) {
            if (user.isAbleToGoToDesignAlbumScreen()) {
                startActivity(CreateDesignAlbumActivity.newIntent(this));
            } else {
                new WarningNotEnoughImagesToCreateDesignAlbumDlg(this).show();
            }
        } else if (user.isFeatureNormalSelectionEnable()) {
            if (user.isAbleToFinishSelection()) {
                new DoneSelectionDlg(this, new Runnable() {
                    @Override
                    public void run() {
                        // After confirmation, the complete-product task is started and the user is
                        // marked done with showTheme reset to 0 right after execute() is called;
                        // then the order-complete dialog shows.
                        new CompleteProductTask(getActivity(), true).execute();
                        WZApplication.userInfo.setDoneGallery(true);
                        WZApplication.userInfo.showTheme = 0;
                        startSuccessfulFinishSelectionDialog();
                    }
                }).show();
            } else {
                // The normal-selection shortfall uses the same warning dialog as the moodboard
                // case.
                new WarningNotEnoughImagesToCreateDesignAlbumDlg(this).show();
            }
        } else if (user.isFeatureQuickAlbumEnable()) {
            if (user.isAbleToFinishSelectionForQuickAlbum()) {
                new ConfirmationToCreateQuickAlbumDlg(this, new Runnable() {
                    @Override
                    public void run() {
                        startActivity(QuickAlbumSlideShowActivity.newIntent(getActivity()));
                    }
                }).show();
            } else {
                // The warning gets the current number of images in scrollableImagePreviewSet.
                new WarningNotEnoughImageToCreateQuickAlbumDlg(this, user.scrollableImagePreviewSet.size()).show();
            }
        }
    }

    public void showMoodboardFinishSelectionConfirmationDlg() {
        // Confirming opens the design-album screen; the third argument is passed as null.
        new ConfirmationToGoMoodboardDlg(this, new Runnable() {
            @Override
            public void run() {
                startActivity(CreateDesignAlbumActivity.newIntent(getActivity()));
            }
        }, null).show();
    }

    /**
     * Back to a fresh gallery, in place of the selection screens.
     */
    public void startSuccessfulFinishSelection() {
        Intent intent = new Intent(this, UserGalleryActivity.class);
        // The gallery starts in a cleared task, so none of the selection screens stay below it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void startSuccessfulFinishSelectionDialog() {
        // Returning to the gallery happens only through the dialog's onSucces callback.
        new OrderCompleteDlg(this, new OrderCompleteDlg.OnOrderCompleteListener() {
            @Override
            public void onSucces() {
                startSuccessfulFinishSelection();
            }
        }).show();
    }
}
